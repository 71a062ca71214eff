// Stand-in for the Zebra EMDK (not served), written from the app's calls.
package com.symbol.emdk

/** The outcome of an EMDK request. */
class EMDKResults(
    @JvmField val statusCode: STATUS_CODE,
    @JvmField val statusString: String = "",
    @JvmField val extendedStatusMessage: String = ""
) {
    enum class STATUS_CODE { SUCCESS, FAILURE, CHECK_XML, EMPTY_PROFILENAME }
}
