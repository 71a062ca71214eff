/*
 * Validates an Assist session key or SDK token against a regional server. If the server rejects it
 * with certain codes, the check moves on through later data centres. Once a server accepts it, the
 * code fetches the session's auth parameters and joins the session. Constructing ServerConfig
 * starts this flow at once: init picks a starting IDC and sends either a key check
 * (checkWithGivenDCServer) or a token check (checkWithGivenDCServerToken). On success, either
 * check hands its result to onTokenValidationSuccess and then initAuthentication. Retryable errors
 * go through currentDCFailedCallNextDC, a seeOther reply redirects to the host held in
 * givenDCServer, and results reach the app only through AssistSession.INSTANCE callbacks.
 */
package com.zoho.assist.customer.api

import android.widget.Toast
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.SessionStartFailure
import com.zoho.assist.customer.api.model.AuthenticateResponse
import com.zoho.assist.customer.api.model.Representation
import com.zoho.assist.customer.api.model.TokenValidation
import com.zoho.assist.customer.model.Meeting
import com.zoho.assist.customer.model.ValidateResult
import com.zoho.assist.customer.util.AuthResponse
import com.zoho.assist.customer.util.ConstantStrings
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.GeneralUtils
import com.zoho.assist.customer.util.Log
import com.zoho.assist.customer.util.Utils
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Creating an instance has side effects. Before the constructor returns, init validates sessionKey
 * and enqueues a network request, so AssistSession.INSTANCE.sdkToken, isServerToken and callbacks
 * must already be set. Results arrive later on Retrofit callbacks, not as return values.
 */
internal class ServerConfig(var sessionKey: String, clientId: String?, var isNetworkReconnected: Boolean) {
    /**
     * Holds the IDC of the latest check, set when the request is sent rather than when it
     * succeeds. Kotlin runs property initialisers and init in source order, so this must stay
     * above init. Otherwise this IDC.com initialiser would run after init and overwrite the value
     * init's first check set.
     */
    internal var dcServer = IDC.com
    /**
     * Base URL used for IDC.other. It starts as Constants.API_BASE_URL and is replaced by the host
     * from a seeOther reply.
     */
    private var givenDCServer = Constants.API_BASE_URL

    /**
     * in is a Kotlin keyword, so it needs backticks. The fallback chain never reaches local, pre
     * or other, and other's URL comes from givenDCServer rather than a fixed suffix.
     */
    enum class IDC {
        com, eu, `in`, local, pre, au, cn, jp, ca, uk, other
    }

    init {
        // Only 9- and 10-character keys go on to a request. Any other length, including empty,
        // ends with onSessionStartFailed and nothing is sent.
        if (sessionKey.length == 9 || sessionKey.length == 10) {
            if (sessionKey.length == 10) {
                // The fourth character of a 10-character key selects the data centre
                when (sessionKey[3]) {
                    '1' -> {
                        // The plain key check runs when there is no SDK token or it is not a
                        // server token. Only a non-empty server token takes the token path. Each
                        // branch below repeats this same test for its own IDC. Inside apply, this
                        // is the IDC value, while checkWithGivenDCServer still resolves to the
                        // enclosing ServerConfig.
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.eu.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.eu.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }

                    '2' -> {
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.`in`.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.`in`.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }

                    '3' -> {
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.au.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.au.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }

                    '4' -> {
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.cn.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.cn.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }

                    '5' -> {
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.jp.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.jp.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }

                    '6' -> {
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.ca.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.ca.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }

                    '7' -> {
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.uk.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.uk.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }

                    else -> {
                        // Any other fourth character, for example '0' or a letter, starts at com.
                        if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                            IDC.com.apply {
                                checkWithGivenDCServer(
                                    sessionKey,
                                    this
                                )
                            }
                        else
                            IDC.com.apply {
                                checkWithGivenDCServerToken(
                                    sessionKey,
                                    this,
                                    AssistSession.INSTANCE.sdkToken ?: ""
                                )
                            }

                    }
                }
            } else {
                // A 9-character key has no data centre digit, so the starting IDC comes from
                // Constants.API_BASE_URL through getIdc.
                if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken)
                    checkWithGivenDCServer(sessionKey, getIdc())
                else
                    checkWithGivenDCServerToken(sessionKey, getIdc(), AssistSession.INSTANCE.sdkToken!!)
            }
        } else {
            // The message is written onto INVALID_SESSION_KEY itself before it is passed on, so it
            // carries the text for the key rejected most recently.
            val failure = SessionStartFailure.INVALID_SESSION_KEY
            // For example, an 8-character key 12345678 gets the message "12345678 is not a valid
            // key".
            if (sessionKey.isNotEmpty())
                failure.message = "$sessionKey is not a valid key"
            else
                failure.message = "Session key must not be empty"

            AssistSession.INSTANCE.callbacks?.onSessionStartFailed(failure)
        }
    }

    /**
     * Maps an IDC to the host used by every request in this class. local shares the com host, pre
     * adds a prefix before Constants.DOMAIN, and ca appends a different suffix to the trimmed
     * domain. other returns givenDCServer, so IDC.other uses whatever host the last seeOther reply
     * set.
     */
    internal fun getBaseUrl(idc: IDC): String {
        return when (idc) {
            IDC.com -> "https://" + Constants.DOMAIN + ".com"
            IDC.eu -> "https://" + Constants.DOMAIN + ".eu"
            IDC.local -> "https://" + Constants.DOMAIN + ".com"
            IDC.pre -> "https://pre" + Constants.DOMAIN + ".com"
            IDC.`in` -> "https://" + Constants.DOMAIN + ".in"
            IDC.au -> "https://" + Constants.DOMAIN + ".com.au"
            IDC.cn -> "https://" + Constants.DOMAIN + ".com.cn"
            IDC.jp -> "https://" + Constants.DOMAIN + ".jp"
            IDC.ca -> "https://" + Constants.DOMAIN.trim() + "one.ca"
            IDC.uk -> "https://" + Constants.DOMAIN.trim() + ".uk"
            IDC.other -> givenDCServer
            else -> Constants.API_BASE_URL
        }
    }

    private fun getIdc(): IDC {
        return when {
            Constants.API_BASE_URL.contains(".local") -> IDC.local
            Constants.API_BASE_URL.contains("//pre") -> IDC.pre
            Constants.API_BASE_URL.contains(".com") -> IDC.com
            Constants.API_BASE_URL.contains(".eu") -> IDC.eu
            Constants.API_BASE_URL.contains(".in") -> IDC.`in`
            Constants.API_BASE_URL.contains(".au") -> IDC.au
            Constants.API_BASE_URL.contains(".cn") -> IDC.cn
            Constants.API_BASE_URL.contains(".jp") -> IDC.jp
            Constants.API_BASE_URL.contains(".ca") -> IDC.ca
            Constants.API_BASE_URL.contains(".uk") -> IDC.uk
            else -> IDC.com
        }
    }

    /**
     * func: move to next DC
     */
    private fun currentDCFailedCallNextDC(currentDC: IDC): Boolean {
        // Each branch starts a new asynchronous check for the next IDC and returns true at once,
        // meaning a retry is under way. False means the chain is exhausted and the caller must
        // report the error itself. The order is com, eu, in, au, cn, jp, ca, uk. For example, a
        // key whose fourth character is 5 starts at jp, then tries ca, then uk, and only after uk
        // fails is an error sent. Earlier DCs in the chain are never tried.
        Log.v(TAG, "Current DC ($currentDC) Failed, checking next")
        when (currentDC) {
            IDC.com -> {
                Log.v(TAG, "Attempt in IDC.eu")
                (AssistSession.INSTANCE.sdkToken ?: "").also {
                    // The token and isServerToken are read again for every hop. If they change
                    // while a retry is pending, later hops can switch between the key check and
                    // the token check.
                    if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken) {
                        checkWithGivenDCServer(sessionKey, IDC.eu)
                    }else
                        checkWithGivenDCServerToken(sessionKey,IDC.eu,it)

                }
                return true
            }
            IDC.eu -> {
                Log.v(TAG, "Attempt in IDC.in")
                (AssistSession.INSTANCE.sdkToken ?: "").also {
                    if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken) {
                        checkWithGivenDCServer(sessionKey, IDC.`in`)
                    }else
                        checkWithGivenDCServerToken(sessionKey, IDC.`in`, it)

                }
                return true
            }
            IDC.`in` -> {
                Log.v(TAG, "Attempt in IDC.au")
                (AssistSession.INSTANCE.sdkToken ?: "").also {
                    if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken) {
                        checkWithGivenDCServer(sessionKey, IDC.au)
                    }else
                        checkWithGivenDCServerToken(sessionKey, IDC.au, it)

                }
                return true
            }
            IDC.au -> {
                Log.v(TAG, "Attempt in IDC.cn")
                (AssistSession.INSTANCE.sdkToken ?: "").also {
                    if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken) {
                        checkWithGivenDCServer(sessionKey, IDC.cn)
                    }else
                        checkWithGivenDCServerToken(sessionKey, IDC.cn,it)

                }
                return true
            }
            IDC.cn -> {
                Log.v(TAG, "Attempt in IDC.cn")
                (AssistSession.INSTANCE.sdkToken ?: "").also {
                    if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken) {
                        checkWithGivenDCServer(sessionKey, IDC.jp)
                    }else
                        checkWithGivenDCServerToken(sessionKey, IDC.jp, it)

                }
                return true
            }
            IDC.jp -> {
                Log.v(TAG, "Attempt in IDC.jp")
                (AssistSession.INSTANCE.sdkToken ?: "").also {
                    if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken) {
                        checkWithGivenDCServer(sessionKey, IDC.ca)
                    }else
                        checkWithGivenDCServerToken(sessionKey, IDC.ca,it)

                }

                return true
            }
            IDC.ca -> {
                Log.v(TAG, "Attempt in IDC.ca")
                (AssistSession.INSTANCE.sdkToken ?: "").also {
                    if (AssistSession.INSTANCE.sdkToken.isNullOrEmpty() || !AssistSession.INSTANCE.isServerToken) {
                        checkWithGivenDCServer(sessionKey, IDC.uk)
                    }else
                        checkWithGivenDCServerToken(sessionKey, IDC.uk,it)

                }
                return true
            }
            IDC.uk -> {
                // uk ends the chain. local, pre and other also fall to else and return false,
                // though callers already handle local and pre before calling.
                Log.v(TAG, "Attempted and failed in all DC")
                return false
            }
            else -> {
                Log.v(TAG, "Attempted and failed in all DC")
                return false
            }
        }
    }

    /**
     * Sends the key check for one IDC. dcServer is set first, so it names this IDC while the call
     * is pending. If getValidateService returns null, nothing is enqueued and no callback fires.
     */
    private fun checkWithGivenDCServer(session: String, server: IDC) {
        dcServer = server
        val validateService: AssistValidation? = ApiCall.INSTANCE.getValidateService(getBaseUrl(server))
        validateService?.validateKey(session, true)?.enqueue(object :
            Callback<ValidateResult> {

            override fun onResponse(call: Call<ValidateResult>, response: Response<ValidateResult>) {
                // A body with a response object is handled in this order: a seeOther redirect,
                // then an error object, otherwise success with the meeting. A missing body or
                // response object is reported as SOMETHING_WENT_WRONG.
                val validateResult = response.body()
                if (validateResult?.response != null) {
                    if (validateResult.response?.result?.meeting?.seeOther!=null) {
                        givenDCServer = if (validateResult.response?.result?.meeting?.seeOther!=null) "https://" + validateResult.response?.result?.meeting?.seeOther
                        else GenerateUrls.EU_ASSIST_LIVE_HOME
                        // The server may return a different key for the redirect. It is stored on
                        // AssistSession so that initAuthentication uses it for IDC.other; if the
                        // reply has no key, the current one is kept.
                        AssistSession.INSTANCE.sessionKey = validateResult.response?.result?.meeting?.key?:session

                        // Recurses with IDC.other, and repeats for each further seeOther.
                        // IDC.other is not in the fallback chain, so a retryable error from the
                        // redirected host goes straight to the error callback.
                        checkWithGivenDCServer(AssistSession.INSTANCE.sessionKey!!, IDC.other)
                    } else if (validateResult.response?.error != null) {
                        if (validateResult.response?.error!=null) {
                            // The HTTP status is checked first, then the code in the body; a match
                            // on 500, 1000, 1011 or 2000 in either triggers the fallback. The ||
                            // chain short-circuits. local and pre report the error with no
                            // fallback, and every other DC calls currentDCFailedCallNextDC and
                            // reports only when it returns false.
                            val responseCode = response.code()
                            if (responseCode == 500||responseCode== 1000||responseCode ==1011||
                                responseCode==2000) {
                                if (server == IDC.local || server == IDC.pre || !currentDCFailedCallNextDC(server))
                                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(response.code(),response.message()), AssistSession.ApiResponse.ERROR)
                                // Returning here keeps the body's error from also being reported
                                // while the next DC is tried.
                                return
                            }

                            try {
                                if(validateResult.response?.error != null && validateResult.response?.error?.code != null) {
                                    when(validateResult.response?.error?.code) {
                                        "500", "1000", "1011", "2000" -> {
                                            if (server == IDC.local || server == IDC.pre || !currentDCFailedCallNextDC(server))
                                                if(validateResult != null)
                                                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(validateResult!!.response?.error?.code,validateResult!!.response?.error?.message),AssistSession.ApiResponse.ERROR)
                                            return
                                        }
                                    }
                                }
                                // Any other body error code is final and is reported without
                                // trying another DC.
                                AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(validateResult!!.response?.error?.code,validateResult!!.response?.error?.message),AssistSession.ApiResponse.ERROR)

                            } catch (e: IllegalStateException) {
                            } catch (e: JsonSyntaxException) {
                            } catch (e: IOException) {
                            }
                        }
                    }
                    else {
                        // onTokenValidationSuccess only enqueues the init request. SUCCESS is
                        // therefore sent before authentication and joinSession finish.
                        validateResult.response?.result?.meeting?.let { onTokenValidationSuccess(it,server) }
                        AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onSuccess(), AssistSession.ApiResponse.SUCCESS)
                    }
                } else {
                    Log.e(AssistSession.TAG, "ERROR:$validateResult")
                    AssistSession.INSTANCE.callbacks?.onValidationResponse(ConstantStrings.SOMETHING_WENT_WRONG, AssistSession.ApiResponse.ERROR)
                }
            }

            // Transport failures are not retried on another DC. isNetAvailable only chooses
            // between code -1 "Internal Error" and the NETWORK code.
            override fun onFailure(call: Call<ValidateResult>, t: Throwable) {
                if (GeneralUtils.isNetAvailable())
                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                 else
                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError("NETWORK", "NETWORK ERROR"), AssistSession.ApiResponse.ERROR)
            }
        })
    }

    /**
     * Token form of the check. It sends the SDK token, device type, SDK version, OS version and
     * session key. The raw body is parsed with Gson here, so success and error bodies can both be
     * read as AuthenticateResponse. Success handling and retry codes match checkWithGivenDCServer,
     * but there is no seeOther redirect on this path.
     */
    private fun checkWithGivenDCServerToken(session: String, server: IDC, token: String) {
        dcServer = server
        val sdkVersion = Utils.getSDKVersion()
        // The device type is sent as one of two fixed strings, Tablet or Smartphone.
        val deviceType = if (GeneralUtils.isTablet()) "Tablet" else "Smartphone"
        val osVersion = GeneralUtils.getOSVersion()
        try {
            val validateService = ApiCall.INSTANCE.getValidateService(getBaseUrl(server))
            validateService?.validateToken(token, deviceType, sdkVersion, osVersion, session)
                ?.enqueue(object :
                    Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        val gson = GsonBuilder().create()
                        if (response.isSuccessful) {
                            try {
                                // ResponseBody.string() reads and closes the stream, so the body
                                // can be parsed only once.
                                val authResponse =
                                    gson.fromJson(response.body()?.string(), AuthenticateResponse::class.java)
                                onTokenValidationSuccess(authResponse,server)
                                AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onSuccess(), AssistSession.ApiResponse.SUCCESS)
                            } catch (e: IOException) {
                                AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                            }
                        } else {
                            try {
                                // The error body is parsed before the status test, so a non-JSON
                                // error body is caught below even when the status code would have
                                // triggered a retry.
                                val authResponse = gson.fromJson(response.errorBody()?.string(), AuthenticateResponse::class.java)
                                val responseCode = response.code()
                                if (responseCode == 500||responseCode== 1000||responseCode ==1011||
                                    responseCode==2000) {
                                    if (server == IDC.local || server == IDC.pre || !currentDCFailedCallNextDC(server))
                                        AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(response.code(),response.message()), AssistSession.ApiResponse.ERROR)
                                    return
                                }
                                if (authResponse?.error != null) {
                                    // Matching uses errorCode when present, otherwise the numeric
                                    // code converted to text. For example, an error with no
                                    // errorCode and code 1011 matches "1011" and starts the
                                    // fallback.
                                    when (if(authResponse?.error?.errorCode!=null) (authResponse?.error?.errorCode?.let { authResponse?.error?.errorCode }) else (authResponse?.error?.code?.let { authResponse?.error?.code.toString() })){
                                        "500", "1000", "1011", "2000" -> {
                                            if (server == IDC.local || server == IDC.pre || !currentDCFailedCallNextDC(server))
                                                // When the chain is exhausted, a null message makes
                                                // the !! throw, and the catch sends a generic
                                                // "internal error" instead.
                                                try {
                                                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(if(authResponse?.error?.errorCode!=null) (authResponse?.error?.errorCode?.let { authResponse?.error?.errorCode }) else (authResponse?.error?.code?.let { authResponse?.error?.code }), authResponse?.error?.message!!),AssistSession.ApiResponse.ERROR)
                                                } catch (e: Exception) {
                                                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError("Error", "internal error"), AssistSession.ApiResponse.ERROR)
                                                }
                                            return
                                        }
                                        else -> {
                                            // Non-retryable codes are reported with the server's
                                            // message, or the HTTP reason phrase when the body has
                                            // none.
                                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(if(authResponse?.error?.errorCode!=null) (authResponse?.error?.errorCode?.let { authResponse?.error?.errorCode })!! else (authResponse?.error?.code), authResponse?.error?.message ?: response.message()),AssistSession.ApiResponse.ERROR)
                                        }
                                    }
                                } else {
                                    // An error body that parses but has no error object gets the
                                    // generic -1 error.
                                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                                }
                            }catch (error: AssertionError) {
                                // Each catch here logs and reports the same -1 "Internal Error"; a
                                // parse failure never leads to the DC fallback.
                                Log.e(TAG, "ErrorBody is null", error)
                                AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                            } catch (e: IllegalStateException) { // errorBody maybe null/not string
                                Log.e(
                                    TAG,
                                    "IllegalStateException for errorbody: " + response.errorBody()
                                        ?.string(), e
                                )
                                AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                            } catch (e: JsonSyntaxException) { // errorBody is not JSON response
                                Log.e(
                                    TAG,
                                    "JsonSyntaxException for errorbody: " + response.errorBody()
                                        ?.string(), e
                                )
                                AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                            } catch (e: IOException) { // errorBody IO error
                                Log.e(
                                    TAG,
                                    "IOException for errorbody: " + response.errorBody()?.string(),
                                    e
                                )
                                AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        if (GeneralUtils.isNetAvailable()) {
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(
                                -1,"Internal Error"), AssistSession.ApiResponse.ERROR)
                        } else {
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError("NETWORK", "NETWORK ERROR"), AssistSession.ApiResponse.ERROR)
                        }
                    }
                })
        } catch (e: Exception) {
            // Catches anything thrown while building the service or enqueuing. The Retrofit
            // callbacks run later, outside this try.
            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1,"Internal Error"), AssistSession.ApiResponse.ERROR)
        }
    }

    /**
     * Accepts either result type. An AuthenticateResponse comes from the token path and its
     * representation is stored. A Meeting comes from the key path and is stored as is. Either way
     * AssistSession.INSTANCE.apiDetails is replaced, and group, authKey and auth type are read
     * from it before initAuthentication runs for the same IDC. Any other type leaves apiDetails
     * unchanged, group empty and both keys null.
     */
    fun onTokenValidationSuccess(authResponse: Any, idc: IDC) {
        var group: String = ""
        var authKey: String? = null
        var auth_type: String? = null
        Log.v("ServerConfig", "Token validation succeeded")

        if (authResponse is AuthenticateResponse) {
            AssistSession.INSTANCE.apiDetails = authResponse.representation
            group = (AssistSession.INSTANCE.apiDetails as Representation).group.toString()
            authKey = (AssistSession.INSTANCE.apiDetails as Representation).authKey
            auth_type = (AssistSession.INSTANCE.apiDetails as Representation).authType
        }
        if(authResponse is Meeting) {
            AssistSession.INSTANCE.apiDetails = authResponse
            // Meeting fields may be null: a null group becomes an empty string, and null keys stay
            // null.
            group = if ((AssistSession.INSTANCE.apiDetails as Meeting).group!=null)((AssistSession.INSTANCE.apiDetails as Meeting).group).toString() else ""
            authKey = if((AssistSession.INSTANCE.apiDetails as Meeting).authkey!=null)(AssistSession.INSTANCE.apiDetails as Meeting).authkey.toString() else null
            auth_type = if((AssistSession.INSTANCE.apiDetails as Meeting).authType!=null)(AssistSession.INSTANCE.apiDetails as Meeting).authType.toString() else null
        }
        // The flag is negated here, so initAuthentication receives true when isNetworkReconnected
        // is false.
        initAuthentication(idc, !isNetworkReconnected, group, authKey, auth_type)
    }

    /**
     * Requests the session init parameters from the host of the IDC that accepted the key. It
     * passes the token, auth type, client id and gateway path to AssistSession.onTokenApiSuccess.
     */
    private fun initAuthentication(idc: IDC, isNetworkReconnect: Boolean, group: String, authKey: String?,auth_type: String?) {
        Log.i("NEW_FLOW","initAuthentication : ")
        val validateService: AssistValidation? = ApiCall.INSTANCE.getValidateService(getBaseUrl(idc))
        // For IDC.other, a seeOther reply may have replaced the key, so the AssistSession copy is
        // used; if that is null, the constructor key is used.
        validateService?.initSession(if (idc == IDC.other) AssistSession.INSTANCE.sessionKey ?: sessionKey else sessionKey)
            ?.enqueue(object : Callback<AuthResponse> {

                override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
                    val gson = GsonBuilder().create()
                    if (response.isSuccessful) {
                        if (response.body() != null) {

                            // A 2xx reply can still carry an error object. Only a reply without
                            // one reaches onTokenApiSuccess.
                            if(response.body()!!.error ==null) {
                                var access_token = response.body()!!.representation?.initParams?.authToken
                                var auth_type =  response.body()!!.representation?.initParams?.authType
                                var client_id = response.body()!!.representation?.initParams?.clientId
                                var gateWay = response.body()!!.representation?.gatewayPath
                                // The value passed is the negated isNetworkReconnected property,
                                // not the isNetworkReconnect parameter; the two match only because
                                // onTokenValidationSuccess passes the same negation.
                                AssistSession.INSTANCE.onTokenApiSuccess(!isNetworkReconnected,group,access_token,auth_type,gateWay,client_id)
                            }
                            else {
                                if(response.body()!!.error != null) {
                                    Log.i("ServerConfig", "ErrorBody CODE : "+ response.body()!!.error!!.code+" : "+response.body()!!.error?.message)
                                    // The server's message is shown as a long Toast using the
                                    // AssistSession context, then sent as an error with code -1.
                                    Toast.makeText(AssistSession.INSTANCE.getContext(),response.body()!!.error?.message,Toast.LENGTH_LONG).show()
                                    AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, response.body()!!.error?.message.toString()), AssistSession.ApiResponse.ERROR)
                                }
                            }
                        }
                        else {
                            // A 2xx reply with no body reports "Auth Internal Error".
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, "Auth Internal Error"), AssistSession.ApiResponse.ERROR)
                        }
                    } else {
                        try {

                            // A non-2xx init response shows a Toast with the server's
                            // message and sends an error callback. The session is not joined.
                            // An internal error is sent when reading or parsing the error body throws.
                            val authResponse = gson.fromJson(response.errorBody()?.string(), AuthResponse::class.java)
                            if (authResponse != null) {
                                if(authResponse?.error != null) {
                                    Log.i("ServerConfig", "ErrorBody CODE : "+ authResponse?.error!!.code+" : "+authResponse?.error?.message)
                                    Toast.makeText(AssistSession.INSTANCE.getContext(),authResponse?.error?.message,Toast.LENGTH_LONG).show()
                                }
                            }
                            // If the body parsed but has no error message, the error text falls
                            // back to "Internal Error".
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, authResponse?.error?.message ?: "Internal Error"), AssistSession.ApiResponse.ERROR)

                        }catch (error: AssertionError) {
                            Log.e(TAG, "ErrorBody is null", error)
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, "Internal Error"), AssistSession.ApiResponse.ERROR)
                        } catch (e: IllegalStateException) { // errorBody maybe null/not string
                            Log.e(TAG, "IllegalStateException for errorbody: " + response.errorBody()?.string(), e)
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, "Internal Error"), AssistSession.ApiResponse.ERROR)
                        } catch (e: JsonSyntaxException) { // errorBody is not JSON response
                            Log.e(TAG, "JsonSyntaxException for errorbody: " + response.errorBody()?.string(), e)
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, "Internal Error"), AssistSession.ApiResponse.ERROR)
                        } catch (e: IOException) { // errorBody IO error
                            Log.e(TAG, "IOException for errorbody: " + response.errorBody()?.string(), e)
                            AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, "Internal Error"), AssistSession.ApiResponse.ERROR)
                        }
                        return
                    }
                    // joinSession runs after every 2xx onResponse outcome, including error bodies and
                    // a missing body, but never after a non-2xx reply or from onFailure.
                    AssistSession.INSTANCE.joinSession()
                }

                // No DC retry and no joinSession follow a transport failure. The network check
                // only picks the error code.
                override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
                    if (GeneralUtils.isNetAvailable()) {
                        Log.e("API Error",t.message.toString())
                        AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError(-1, "Internal Error"), AssistSession.ApiResponse.ERROR)
                    } else {
                        AssistSession.INSTANCE.callbacks?.onValidationResponse(TokenValidation().onError("NETWORK", "NETWORK ERROR"), AssistSession.ApiResponse.ERROR)
                    }
                }
            })
    }

    companion object {
        private const val TAG = "ServerConfig"
    }
}
