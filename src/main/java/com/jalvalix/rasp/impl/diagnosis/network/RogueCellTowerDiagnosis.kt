/*
 * Queries the API's rogue cell tower search with the current operator's MCC and MNC. Only an HTTP
 * 404 from that call makes the result true. A successful call, missing connectivity, an empty
 * operator string or other errors leave it false.
 */
package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.service.APIService
import com.jalvalix.rasp.sdk.exception.ServerError

import kotlinx.coroutines.coroutineScope

import retrofit2.HttpException

class RogueCellTowerDiagnosis (
    val rasp: RASP
)
{
    val context: Context = rasp.configuration.context
    suspend fun run() = coroutineScope {
        var result = false

        if (rasp.diagnostic.network.networkConnectivityIsEnabled()){
            val tel = context.getSystemService( Context.TELEPHONY_SERVICE) as TelephonyManager
            val telNetOper = tel.networkOperator

            if (!TextUtils.isEmpty(telNetOper)) {
                // The operator string is the MCC followed by the MNC, so "310260" gives mcc 310
                // and mnc 260; parse errors here are outside the try and reach the caller.
                val mcc = Integer.parseInt(telNetOper.substring(0, 3))
                val mnc = Integer.parseInt(telNetOper.substring(3))
                try {
                    val api = APIService.make(rasp)
                    api.searchRogueCellTower(mcc, mnc)
                } catch (httpException: HttpException){
                    result = (httpException.code() == 404)
                } catch (e:Exception){
                    ServerError().message?.let {
                        Log.e("RogueCellTowerDiagnosis", it)
                    }
                }
            }
        }

        result
    }
}
