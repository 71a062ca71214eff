// Stand-in for the Zebra EMDK (not served), written from the app's calls. It checks an MX
// profile document as the device would before applying it: every characteristic needs a type and
// every parm a name; an applied profile is kept by name.
package com.symbol.emdk

import org.w3c.dom.Document
import org.w3c.dom.Element

/** Applies MX profiles. */
class ProfileManager {

    enum class PROFILE_FLAG { SET }

    fun processProfile(profileName: String?, flag: PROFILE_FLAG, doc: Document): EMDKResults {
        if (profileName.isNullOrEmpty()) return EMDKResults(EMDKResults.STATUS_CODE.EMPTY_PROFILENAME)
        val errors = StringBuilder()
        val characteristics = doc.getElementsByTagName("characteristic")
        for (i in 0 until characteristics.length) {
            val element = characteristics.item(i) as Element
            if (element.getAttribute("type").isEmpty()) {
                errors.append("<characteristic-error type=\"\" desc=\"Missing type\"/>")
            }
        }
        val parms = doc.getElementsByTagName("parm")
        for (i in 0 until parms.length) {
            val element = parms.item(i) as Element
            if (element.getAttribute("name").isEmpty()) {
                errors.append("<parm-error name=\"\" desc=\"Missing name\"/>")
            }
        }
        if (errors.isNotEmpty()) {
            return EMDKResults(EMDKResults.STATUS_CODE.CHECK_XML, "<wap-provisioningdoc>$errors</wap-provisioningdoc>")
        }
        applied[profileName] = doc
        return EMDKResults(EMDKResults.STATUS_CODE.SUCCESS)
    }

    companion object {
        /** The profiles applied on this device, by name. */
        val applied: MutableMap<String, Document> = mutableMapOf()
    }
}
