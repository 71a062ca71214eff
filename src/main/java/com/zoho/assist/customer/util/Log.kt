/*
 * Provides a logging facade with Android-style level methods that forward every message to
 * SDKLogger, plus an optional append-to-file path. The level methods format the text as " tag :
 * msg" and return 0 or -1 based on isDebugging and per-level constants. When permission is
 * granted, appendLog posts the text to a dedicated HandlerThread. Its worker picks a directory on
 * external or app-specific storage and appends one line to assist.log. The private path helpers
 * build a similar assist/logs layout through createDirectory, which reports failures back through
 * e().
 */
package com.zoho.assist.customer.util

import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

import com.zoho.assist.customer.AssistSDKApplication
import com.zoho.assist.customer.AssistSession

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat

import kotlin.jvm.JvmStatic

object Log {

    /**
     * Every per-level flag is false, so each level method returns -1 whatever isDebugging holds,
     * while SDKLogger still receives every message.
     */
    private const val DEBUGGING_VERBOSE = false
    private const val DEBUGGING_DEBUG = false
    private const val DEBUGGING_INFO = false
    private const val DEBUGGING_WARNING = false
    private const val DEBUGGING_ERROR = false

    private const val WRITE_TO_LOG_FILE = true
    /**
     * 5 * 1,048,576 = 5,242,880 bytes.
     */
    private const val MAX_FILE_SIZE = 1024 * 1024 * 5
    private const val SDK_LOG_DIRECTORY = "assist"
    private const val LOG_FILE_NAME = "sdklog%g.txt"

    /**
     * Built on first access to Log; its init starts the thread and prepares the worker before any
     * appendLog call can queue text.
     */
    private val handler = FileHandler("handler")
    private const val LOG_SIZE = 1024 * 1024

    var useJLogger = true

    @JvmStatic
    fun v(
        tag: String,
        msg: String,
        tr: Throwable? = null
    ): Int {
        // Tag and message are joined with a leading space and " :  ", e.g. tag "Net" and msg "up"
        // become " Net :  up".
        SDKLogger.verbose( " $tag :  $msg", tr)
        // 0 needs both isDebugging and the level flag; with the flag false this yields -1.
        return if (isDebugging && DEBUGGING_VERBOSE) {
            0
        } else {
            -1
        }
    }

    @JvmStatic
    fun d(
        tag: String,
        msg: String,
        tr: Throwable? = null
    ): Int {
        SDKLogger.debug(" $tag :  $msg", tr)
        return if (isDebugging && DEBUGGING_DEBUG) {
            0
        } else {
            -1
        }
    }

    @JvmStatic
    fun i(
        tag: String,
        msg: String,
        tr: Throwable? = null
    ): Int {
        SDKLogger.info( " $tag :  $msg", tr)
        return if (isDebugging && DEBUGGING_INFO) {
            0
        } else {
            -1
        }
    }

    @JvmStatic
    fun w(
        tag: String,
        msg: String,
        tr: Throwable? = null
    ): Int {
        // Warnings go to SDKLogger at error level, the same as e().
        SDKLogger.error( " $tag :  $msg", tr)
        return if (isDebugging && DEBUGGING_WARNING) {
            0
        } else {
            -1
        }
    }

    @JvmStatic
    fun w(
        tag: String,
        tr: Throwable
    ): Int {
        // This overload passes the tag alone, without the " tag :  msg" formatting; the throwable
        // carries the detail.
        SDKLogger.error( tag, tr)
        return if (isDebugging && DEBUGGING_WARNING) {
            0
        } else {
            -1
        }
    }

    @JvmStatic
    fun e(
        tag: String,
        msg: String,
        tr: Throwable? = null
    ): Int {
        SDKLogger.error( " $tag :  $msg", tr)
        return if (isDebugging && DEBUGGING_ERROR) {
            0
        } else {
            -1
        }
    }

    @JvmStatic
    fun wtf(
        tag: String,
        msg: String,
        tr: Throwable? = null
    ): Int {
        SDKLogger.wtf( " $tag :  $msg", tr)
        // wtf uses the error flag for its return value.
        return if (isDebugging && DEBUGGING_ERROR) {
            0
        } else {
            -1
        }
    }

    @JvmStatic
    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) {
            return ""
        }

        var e: Throwable? = tr
        // Walks the whole cause chain, e.g. an IOException caused by an UnknownHostException
        // yields an empty string.
        while (e != null) {
            if (e is UnknownHostException) {
                return ""
            }
            e = e.cause
        }

        // Otherwise the outermost throwable's full trace, causes included, is rendered into a
        // string.
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    var isDebugging = false

    fun appendLog(msg: String) {
       // Messages are dropped, not buffered, while permission is withheld; what = 0 matches
       // FileHandler's WRITE_TO_FILE, the only value the worker acts on.
       if(ConnectionParams.INSTANCE.permissionGranted){
           handler.queueTask(0,msg);
       }
    }

    private fun fileName(): String {
        return LOG_FILE_NAME
    }

    /**
     * One background looper runs the file writes, so they happen one at a time in queue order, off
     * the caller's thread.
     */
    class FileHandler(name: String) : HandlerThread(name) {
        lateinit var workerHandler: Handler

        fun queueTask(what: Int, msg: String) {
            // Text posted before prepareHandler has run is silently discarded.
            if (this::workerHandler.isInitialized) {
                workerHandler.obtainMessage(what, msg).sendToTarget()
            }
        }

        private fun prepareHandler() {
            // looper is available only after start(), which is why init starts the thread first.
            workerHandler = Handler(looper,object : Handler.Callback {
                override fun handleMessage(msg:Message): Boolean {
                    if (msg.what == WRITE_TO_FILE) {
                        // Resolves to FileHandler's private appendLog, which writes the file, not
                        // to Log.appendLog, so the text is not queued again.
                        appendLog(msg.obj as String)
                    }
                    // Returning false lets Handler fall through to its own handleMessage, which is
                    // not overridden here.
                    return false
                }
            } )

        }

        private fun fileSize(): Int {
            return LOG_SIZE
        }

        private fun appendLog(text: String) {
            if (WRITE_TO_LOG_FILE) {
                var storageDirectory: File? = Environment.getExternalStorageDirectory()
                // With a writable external root the base is <root>/assist/, or null if that
                // directory can't be created.
                val agentDirectoryPath: String? = if (storageDirectory!!.canWrite()) {
                    val dir = storageDirectory.absolutePath + (File.separator
                            + SDK_LOG_DIRECTORY + File.separator)
                    if (createDirectory(File(dir))) {
                        dir
                    } else {
                        null
                    }
                } else {
                    // Otherwise the app-specific external files directory is used, from
                    // AssistSDKApplication's context if set, else the session's; any exception
                    // leaves storageDirectory as the external root.
                    try {
                        storageDirectory = if (AssistSDKApplication.context != null) {
                            AssistSDKApplication.context
                                ?.getExternalFilesDir(null)
                        } else {
                            AssistSession.INSTANCE.getContext().getExternalFilesDir(
                                null
                            )
                        }
                    } catch (e: Exception) {
                        // keeps the external storage directory on failure
                    }
                    // getExternalFilesDir can return null, which makes agentDirectoryPath null
                    // here.
                    storageDirectory?.let { it.absolutePath + File.separator }
                }
                if (agentDirectoryPath != null) {
                    val logsDirectoryPath = agentDirectoryPath + "logs" + File.separator
                    createDirectory(File(logsDirectoryPath))
                }
                // The file is written under RemoteHelp/logs on external storage, or under the
                // fallback directory's logs when external storage can't be written.
                val directory = if (agentDirectoryPath != null && !Environment.getExternalStorageDirectory().canWrite()) {
                    File(agentDirectoryPath + "logs" + File.separator)
                } else {
                    File("${Environment.getExternalStorageDirectory().absolutePath}/RemoteHelp/logs/")
                }
                // The mkdirs result is ignored; a failure surfaces when the writer is opened, and
                // that exception is caught below.
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val logFile =
                    File(directory, "assist.log")
                if (!logFile.exists()) {
                    try {
                        logFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try { // true to set append to file flag
                    // Opened in append mode and closed after each message, so each call adds one
                    // line and nothing stays buffered between calls.
                    val buf = BufferedWriter(FileWriter(logFile, true))
                    try {
                        buf.append(text)
                        buf.newLine()
                    } finally {
                        buf.close()
                    }
                } catch (e: Exception) {
                    // Write failures are only printed; nothing reports them back to the code that
                    // queued the text.
                    e.printStackTrace()
                }
            }
        }

        private fun numberOfFiles(): Int {
            return 3
        }

        companion object {
            private const val WRITE_TO_FILE = 0
        }

        init {
            // The looper that prepareHandler binds to exists only once the thread has started.
            start()
            prepareHandler()
        }
    }

    /**
     * Example: with agentDirectory "/sd/assist/" and fileName "x.txt" this returns
     * "/sd/assist/logs/x.txt", or null when the logs directory can't be made.
     */
    private fun getFilePath(fileName: String): String? {
        val logsDir = getLogsDirectory("logs")
        return if (logsDir != null) {
            logsDir + fileName
        } else {
            null
        }
    }

    private fun getLogsDirectory(log: String): String? {
        val agentDir = agentDirectory
        if (agentDir != null) {
            val dirName = agentDir + log + File.separator
            val dir = File(dirName)
            if (!createDirectory(dir)) {
                return null
            }
            return dirName
        }
        return null
    }

    private val agentDirectory: String?
        private get() {
            // Same first choice as the worker: <root>/assist/ when the external root is writable,
            // else the app-specific files dir, where !! throws NullPointerException if that dir is
            // null.
            val sdcardDir = Environment.getExternalStorageDirectory()
            if (!sdcardDir.canWrite()) {
                val appDir = AssistSession.INSTANCE.getContext()
                    .getExternalFilesDir(null)
                return appDir!!.absolutePath + File.separator
            } else {
                val dirName = sdcardDir.absolutePath + File.separator + SDK_LOG_DIRECTORY + File.separator
                val topLevelDirectory = File(dirName)
                if (!createDirectory(topLevelDirectory)) {
                    return null
                }
                return dirName
            }
        }

    private fun createDirectory(dirToCreate: File): Boolean {
        if (!dirToCreate.exists()) {
            // An existing directory counts as success; only a failed mkdirs returns false, after
            // reporting through e().
            if (!dirToCreate.mkdirs()) {
                // Unable to create directory
                e("Create Directory", "Unable to create directory", null)
                return false
            }
        }
        return true
    }

    /**
     * Log Debug with tag.
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun d(tag: String, msg: String): Int {
        // Java callers don't see Kotlin default arguments, so these two-argument overloads let
        // them omit the throwable; two-argument Kotlin calls also resolve here.
        return d(tag, msg, null)
    }

    /**
     * Log Error with tag.
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun e(tag: String, msg: String): Int {
        return e(tag, msg, null)
    }

    /**
     * Log Info with tag.
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun i(tag: String, msg: String): Int {
        return i(tag, msg, null)
    }

    /**
     * Log Verbose with tag.
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun v(tag: String, msg: String): Int {
        return v(tag, msg, null)
    }

    /**
     * Log Warning with tag.
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun w(tag: String, msg: String): Int {
        return w(tag, msg, null)
    }

    /**
     * Log WTF with tag.

     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun wtf(tag: String, msg: String): Int {
        return wtf(tag, msg, null)
    }

    /**
     * The pattern gives day/month/four-digit year, " - ", then 24-hour time with seconds.
     */
    var sdf:SimpleDateFormat= SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
}
