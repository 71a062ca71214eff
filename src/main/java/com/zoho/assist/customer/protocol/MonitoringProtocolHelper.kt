/*
 * Builds the text commands sent as CL_MONITOR messages. Each public method fills a fixed template:
 * the prefix "CMD CL_MONITOR" followed by a JSON-like body whose TYPE is CLIENT_STATS, LOG_EVENT
 * or TRACK_FEATURE. Arguments are joined by plain string concatenation and inserted as they are,
 * without escaping. The companion holds one lazily created shared instance, plus the key, status,
 * severity and data-type strings that callers pass in.
 */
package com.zoho.assist.customer.protocol

class MonitoringProtocolHelper {

    /**
     * VALUE is written unquoted and DATA_TYPE is NUMBER. For example, key "Agent_TIME_TO_INIT"
     * with value 1200 yields ... "VALUE" : 1200 , "DATA_TYPE" : "NUMBER" }.
     */
    fun getLongClientStatsProtocol(key:String, value:Long): String {
        return "CMD CL_MONITOR { \"TYPE\" : \"CLIENT_STATS\" , \"PARAM\" : \"" + key + "\" , \"VALUE\" : " + value +
                " , \"DATA_TYPE\" : \""+ NUMBER_DATA_TYPE+"\" }"
    }

    /**
     * Same template as the numeric form, except that VALUE is wrapped in quotes and DATA_TYPE is
     * STRING.
     */
    fun getClientStatsProtocol(key:String, value:String): String {
        return "CMD CL_MONITOR { \"TYPE\" : \"CLIENT_STATS\" , \"PARAM\" : \"" + key + "\" , \"VALUE\" : \"" + value +
                "\" , \"DATA_TYPE\" : \"$STRING_DATA_TYPE\" }"
    }

    /**
     * Delegates to the shared log template with SEVERITY set to INFO.
     */
    fun getInfoLogEventProtocol(key: String,value: String):String{
        return getLogEventProtocol(key,value, INFO_LOG)
    }

    /**
     * Same as the info form, but with SEVERITY set to CRITICAL.
     */
    fun getSevereLogEventProtocol(key: String,value: String):String{
        return getLogEventProtocol(key,value, CRITICAL_LOG)
    }

    /**
     * Shared body for both log-event forms, so the two differ only in the quoted SEVERITY field.
     */
    private fun getLogEventProtocol(key: String,value: String,severity: String):String{
        return "CMD CL_MONITOR { \"TYPE\" : \"LOG_EVENT\" , \"PARAM\" : \"" + key + "\" , \"VALUE\" : \"" + value +
                "\" , \"SEVERITY\" : \"$severity\" }"
    }

    /**
     * Writes the fields in a fixed order (NAME, ID, STATUS, MSG, STAGE), all quoted; the status
     * and stage values typically come from the companion constants.
     */
    fun getFeatureTrackingProtocol(name: String, id:String, status: String,msg: String, stage: String):String{
        return "CMD CL_MONITOR { \"TYPE\" : \"TRACK_FEATURE\" , \"NAME\" : \"" + name + "\" , \"ID\" : \"" + id +
                "\" , \"STATUS\" : \"" + status + "\" , \"MSG\" : \"" + msg + "\" , \"STAGE\" : \"" + stage + "\"}"
    }

    companion object {
        var helper: MonitoringProtocolHelper? = null
        /**
         * Creates the instance on first read and returns the same one afterwards. Because helper
         * is a public var, setting it to null makes the next read build a fresh instance.
         */
        val INSTANCE: MonitoringProtocolHelper
            get() {
                if (helper == null) {
                    helper = MonitoringProtocolHelper()
                }
                return helper!!
            }

        private const val COMMON_PREFIX = "Agent_"
        const val APP_VERSION_CLIENT_STATS = "Agent_AppVersion"
        const val OS_VERSION_CLIENT_STATS = "Agent_OsVersion"
        const val NETWORK_TYPE_CLIENT_STATS = "Agent_NetworkType"
        const val RES_CLIENT_STATS = "Agent_RES"
        const val VIEWER_DEVICE_MODEL = "Agent_DeviceModel"
        const val TIME_TO_INIT_CLIENT_STATS = "Agent_TIME_TO_INIT"
        const val TOTAL_RECONNECTS_CLIENT_STATS = "Agent_TOTAL_RECONNECT"

        const val FILE_TRANSFER_COMPLETED = " File_Transfer_Completed"
        const val RECEIVED_FIRST_PACK = "Received_First_Pack"
        const val RECEIVED_25 = "Received_25%"
        const val RECEIVED_50 = "Received_50%"
        const val RECEIVED_75 = "Received_75%"
        const val RECEIVED_100 = "Received_100%"
        const val REJECTED_BY_SENDER = "REJECTED_BY_SENDER"
        const val REJECTED_BY_RECEIVER = "REJECTED_BY_RECEIVER"
        const val STARTED_TO_SEND_FILE_BUFFER = "Started_To_Send_File_Buffer"

        const val FILE_TRANSFER_NAME = "FILETRANSFER"

        const val RANGE_MERGE_DATA_TYPE = "RANGE_MERGE"
        const val RANGE_DATA_TYPE = "RANGE"
        const val NUMBER_DATA_TYPE = "NUMBER"
        const val STRING_DATA_TYPE = "STRING"

        const val CRITICAL_LOG = "CRITICAL"
        const val MEDIUM_LOG = "MEDIUM"
        const val INFO_LOG = "INFO"

        const val TIME_TO_RECONNECT_LOG = "TIME_TO_RECONNECT"

        const val SUCCESS_FEATURE_STATUS = "SUCCESS"
        const val FAILED_FEATURE_STATUS = "FAILED"
        const val START_FEATURE_STATUS = "START"
        const val CANCELLED_FEATURE_STATUS = "CANCELLED"
        const val INFO_FEATURE_STATUS = "INFO"



    }
}
