/*
 * Flags a possible rogue access point by comparing the active network's addressing with fixed
 * values: the IPv4 default gateway against two addresses, then the second link address against a
 * subnet. Link properties are read once when the object is built, so later network changes are not
 * seen.
 */
package com.jalvalix.rasp.impl.diagnosis.network

import android.content.Context
import android.net.ConnectivityManager

import com.jalvalix.rasp.RASP

import java.net.Inet6Address

import kotlinx.coroutines.coroutineScope

class RogueAccessPointDiagnosis(
    val rasp: RASP
){

    val context = rasp.configuration.context

    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val link = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)


    suspend fun run() = coroutineScope {
        identifyByGatewayIP() || identifyByIpRange()
    }


    private fun identifyByIpRange(): Boolean {
        try {
            val ip = (link ?: return false).linkAddresses[1].address.hostAddress!!.split(".").toTypedArray()

            val lastByte = ip[3]?.toInt()

            if (ip[0] == "172" && ip[1] == "16" && ip[2] == "42") {
                if (lastByte!! >= 100)
                    return true
            }
        } catch (e: Exception){ }

        return false
    }

    private fun identifyByGatewayIP(): Boolean {
        var result = false
        try {
            val routes = link?.routes ?: return result

            for( route in routes){
                if (route.isDefaultRoute && route.gateway !is Inet6Address){
                    val gateway = route.gateway.toString().split("/").toTypedArray()[1]
                    if (gateway == "172.16.42.42" || gateway == "172.16.42.1")
                        result = true
                }
            }
        }catch (e: Exception){ }

        return result
    }


}
