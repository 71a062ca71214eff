// Stand-in for the Zebra EMDK (not served), written from the app's calls. The device service is
// always there: the manager opens at once.
package com.symbol.emdk

import android.content.Context

/** Gives the EMDK features; handed to the listener when it opens. */
class EMDKManager private constructor() {

    enum class FEATURE_TYPE { PROFILE }

    /** Told when the manager opens and closes. */
    interface EMDKListener {
        fun onOpened(manager: EMDKManager)
        fun onClosed()
    }

    private var listener: EMDKListener? = null

    fun getInstance(type: FEATURE_TYPE): Any = when (type) {
        FEATURE_TYPE.PROFILE -> ProfileManager()
    }

    fun release() {
        listener?.onClosed()
        listener = null
    }

    companion object {
        @JvmStatic
        fun getEMDKManager(context: Context, listener: EMDKListener): EMDKResults {
            val manager = EMDKManager()
            manager.listener = listener
            listener.onOpened(manager)
            return EMDKResults(EMDKResults.STATUS_CODE.SUCCESS)
        }
    }
}
