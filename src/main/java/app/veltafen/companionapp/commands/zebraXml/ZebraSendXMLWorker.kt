/*
 * Applies a device profile from an XML file in the app's external Downloads folder through the
 * Zebra EMDK profile manager, run as a WorkManager background job. doWork reads the file name and
 * command id from input data, starts EMDK through initEMDK, and parses the file into a DOM. It
 * then finds the parm named ProfileName, waits for the opened manager and hands the document to
 * processProfile with the SET flag. Outcomes go to the feedback service and, through reportEvent,
 * to a queued ReportWorker job. The EMDK manager is shared in a field between the listener
 * callbacks and doWork, and is released in doWork's finally block.
 */
package app.veltafen.companionapp.commands.zebraXml

import android.content.Context
import android.os.Environment
import android.util.Xml

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import app.veltafen.companionapp.commands.ReportWorker
import app.veltafen.companionapp.di.injectMonitoringService
import app.veltafen.companionapp.handlers.ConfigHandler
import app.veltafen.eu.library.di.injectFeedbackService
import app.veltafen.eu.library.feedback.State

import com.symbol.emdk.EMDKManager
import com.symbol.emdk.EMDKResults
import com.symbol.emdk.ProfileManager

import java.io.File
import java.io.StringReader

import javax.xml.parsers.DocumentBuilderFactory

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.w3c.dom.Document
import org.w3c.dom.Node
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ZebraSendXMLWorker(
    val appContext: Context,
    params: WorkerParameters
) :
    CoroutineWorker(appContext, params) {

    /**
     * Written only by the listener callbacks in initEMDK; read after emdkOpened completes and
     * released on every exit from doWork.
     */
    private var emdkManager: EMDKManager? = null

    /**
     * getEMDKManager delivers the manager through a callback rather than its return value, so
     * doWork awaits this before using emdkManager; it completes with the manager on open or with
     * null on close.
     */
    private val emdkOpened = CompletableDeferred<EMDKManager?>()

    companion object {
        // The file name under this key is resolved against the app's external Downloads directory.
        const val XML_FILE_NAME_KEY = "xml-file-name"
    }

    private val config = ConfigHandler.getInstance()

    private val monitoringService = injectMonitoringService()

    private val feedbackService = injectFeedbackService(appContext)

    override suspend fun doWork(): Result {
        // Missing keys become empty strings; an empty file name fails at once, while an empty
        // command id is still sent as the command name.
        val xmlFileName = inputData.getString(XML_FILE_NAME_KEY) ?: ""
        val commandId = inputData.getString("command-id") ?: ""

        if (xmlFileName.isEmpty()) {
            feedbackService.reportErrorState(State.PUSH_ZEBRA_MX_CONFIG, "No file provided.")
            reportEvent(commandId, "No file provided.")
            return Result.failure()
        }

        var statusString = ""

        try {
            val result = initEMDK()
            // Only a SUCCESS start continues. A null result, after an exception captured in
            // initEMDK, or any other status takes the else branch, which reports an error but
            // still returns success.
            if (result !== null && result.statusCode === EMDKResults.STATUS_CODE.SUCCESS) {
                val inputXmlFile = File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), xmlFileName)
                val doc = parseXML(inputXmlFile)

                val list = doc.getElementsByTagName("parm")
                // NodeList is not Iterable, so it is mapped by index into a Kotlin list; the first
                // parm whose name attribute is "ProfileName" wins and later matches are ignored.
                val nodes = (0..<list.length).map { list.item(it) }
                val profileNameNode = nodes.firstOrNull { node ->
                    node.nodeType == Node.ELEMENT_NODE &&
                            node.attributes.getNamedItem("name")?.nodeValue == "ProfileName"
                }

                if (profileNameNode == null) {
                    feedbackService.reportErrorState(State.PUSH_ZEBRA_MX_CONFIG,  "Profile Name Node not found in xml file.")
                    reportEvent(commandId, "Profile Name Node not found in xml file.")
                    return Result.failure()
                }

                // A missing value attribute leaves this null; it is passed to processProfile as is
                // and appears as "null" in the messages below.
                val profileName = profileNameNode.attributes.getNamedItem("value")?.nodeValue
                // emdkManager is set once the listener's onOpened has run, which is awaited here. If
                // EMDK closed instead, results stays null, the status branches are skipped, and only
                // an event with an empty extra is sent.
                emdkOpened.await()
                val results = emdkManager?.let { emdk ->
                    (emdk.getInstance(EMDKManager.FEATURE_TYPE.PROFILE) as ProfileManager).processProfile(
                        profileName,
                        ProfileManager.PROFILE_FLAG.SET,
                        doc
                    )
                }

                if (results != null) {
                    when (results.statusCode) {
                        EMDKResults.STATUS_CODE.SUCCESS -> {
                            feedbackService
                                .reportInfoState(
                                    State.PUSH_ZEBRA_MX_CONFIG,
                                    message = "Profile $profileName successfully applied."
                                )
                            reportEvent(commandId, "Profile $profileName successfully applied.")
                            // Returning here means this reportEvent carries the success message,
                            // and the shared event and file delete at the end of the block do not
                            // run on this path.
                            return Result.success()
                        }

                        EMDKResults.STATUS_CODE.CHECK_XML -> {
                            // The raw result XML is kept as the event extra whether or not it
                            // parses.
                            statusString = results.statusString
                            try {
                                val list = parseXMLResult(statusString)
                                // No collected errors counts as applied; otherwise, for example,
                                // two parm-error tags give "Profile update failed (2 error(s))."
                                // with both entries joined as details.
                                if (list.none()) {

                                    feedbackService
                                        .reportInfoState(
                                            State.PUSH_ZEBRA_MX_CONFIG,
                                            message = "Profile $profileName successfully applied.",
                                            details = "Check xml reported no issue"
                                        )
                                } else {
                                    feedbackService.reportErrorState(
                                        State.PUSH_ZEBRA_MX_CONFIG,
                                        message = "Profile update failed (${list.size} error(s)).",
                                        details = list.joinToString()
                                    )
                                }

                            } catch (e: XmlPullParserException) {
                                feedbackService.reportErrorState(
                                    State.PUSH_ZEBRA_MX_CONFIG,
                                    message = "Failed to parse EMDK results."
                                )
                                monitoringService.capture(e)
                            }
                        }

                        else -> {
                            // statusString stays empty here, so the event sent below has an empty
                            // extra.
                            feedbackService.reportErrorState(
                                State.PUSH_ZEBRA_MX_CONFIG,
                                message = results.statusCode.name,
                                details = results.extendedStatusMessage
                            )
                        }
                    }
                }
                // Reached for CHECK_XML, for other status codes and for a null results value.
                reportEvent(commandId, statusString)
                inputXmlFile.delete()
            } else {
                feedbackService.reportErrorState(
                    State.PUSH_ZEBRA_MX_CONFIG,
                    message = "Failed to start EMDK instance."
                )
            }
        } finally {
            // Also runs when parseXML throws; that exception is not caught in doWork and leaves it
            // after the release.
            emdkManager?.release()
        }
        // Reached for error outcomes too, so WorkManager records success even when an error was
        // reported through feedback.
        return Result.success()
    }

    /**
     * Each call enqueues its own one-time ReportWorker job, which WorkManager holds until a
     * network connection is available.
     */
    private fun reportEvent(commandId: String, extra: String = "") {
        val reportWorker = OneTimeWorkRequest.Builder(ReportWorker::class.java)
        reportWorker.setInputData(
            workDataOf(
                "command-type-key" to "push-zebra-mx-config",
                "command-name-key" to commandId,
                "command-extra-key" to extra
            )
        )
        reportWorker.setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        val workRequest = reportWorker.build()
        WorkManager.getInstance(appContext).enqueue(workRequest)
    }

    @Throws(XmlPullParserException::class)
    private fun parseXMLResult(xml: String): List<String> {
        val resultList = ArrayList<String>()
        val parser: XmlPullParser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var event = parser.getEventType()
        while (event != XmlPullParser.END_DOCUMENT) {
            // getName is null for text and document events, hence the nullable type.
            val name: String? = parser.getName()
            when (event) {
                XmlPullParser.START_TAG -> {
                    if (name == "parm-error") {
                        resultList.add(
                            " (Name: " +
                                    parser.getAttributeValue(null, "name") +
                                    ", Error Description: " +
                                    parser.getAttributeValue(null, "desc") +
                                    ")"
                        )
                    } else if (name == "characteristic-error") {
                        resultList.add(
                            " (Type: " +
                                    parser.getAttributeValue(null, "type") +
                                    ", Error Description: " +
                                    parser.getAttributeValue(null, "desc") +
                                    ")"
                        )
                    }
                }
            }
            event = parser.next()
        }
        return resultList
    }

    /**
     * Uses default factory settings; the returned DOM is passed unchanged to processProfile, and a
     * missing or malformed file throws.
     */
    private fun parseXML(profileXmlFile: File): Document {
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        val docBuilder = documentBuilderFactory.newDocumentBuilder()
        return docBuilder.parse(profileXmlFile)
    }

    /**
     * Calls getEMDKManager on the IO dispatcher. Its result only tells whether the request
     * started, while the manager arrives later through onOpened. Any exception is captured and
     * turned into null, which doWork treats as a failed start.
     */
    private suspend fun initEMDK() : EMDKResults? = withContext(Dispatchers.IO) {
        try {
            EMDKManager.getEMDKManager(appContext, object : EMDKManager.EMDKListener {
                override fun onOpened(manager: EMDKManager) {
                    emdkManager = manager
                    emdkOpened.complete(manager)
                }

                override fun onClosed() {
                    emdkManager = null
                    // complete has no effect once the deferred is done, so a close after open
                    // clears the field but leaves the awaited value as the manager.
                    emdkOpened.complete(null)
                }

            })
        } catch (e: Exception) {
            monitoringService.capture(e)
            null
        }
    }
}
