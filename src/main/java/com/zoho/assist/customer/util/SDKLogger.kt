/*
 * Routes the SDK's log calls into a java.util.logging Logger named after LOG_TAG, which writes to
 * the console and, when a writable external directory can be found, to rotating files. The lazily
 * built INSTANCE sets up its logger at INFO level on construction. The companion functions forward
 * to private methods that map each call to a logging Level and prefix the caller's source file and
 * line. setLogLevel later changes the level of the logger and every attached handler, and
 * getAllFileNames gives the names the rotating file handler writes.
 */
package com.zoho.assist.customer.util

import android.os.Environment
import com.zoho.assist.customer.AssistSDKApplication
import com.zoho.assist.customer.AssistSession
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.logging.ConsoleHandler
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.Logger

open class SDKLogger {

    /**
     * Set by initSystemLogger; if getting the logger throws, it stays null and every later log
     * call is dropped through the safe calls.
     */
    private var systemLogger: Logger? = null

    /**
     * Class names skipped when searching the stack for the caller: this class, its companion
     * object's class and the two Log classes. The printed location is therefore the first frame
     * outside the logging path.
     */
    private val fqcnIgnore: List<String> = listOf(SDKLogger::class.java.name, SDKLogger.javaClass.name, Log::class.java.name, android.util.Log::class.java.name)

    init {
        initSystemLogger(Level.INFO)
    }

    companion object {
        private const val LOG_TAG = "SDKLogger"
        private const val LOG_SIZE = 1048576 //in bytes
        /**
         * The file handler replaces %g with a generation number, giving customer_sdklog0.txt,
         * customer_sdklog1.txt and so on.
         */
        private const val LOG_FILE_NAME = "customer_sdklog%g.txt"
        private const val SDK_DIRECTORY = "assistSDK"
        val INSTANCE: SDKLogger by lazy {
            SDKLogger()
        }


        /**
         * log verbose level info
         */
        fun verbose(logMessage: String, tr: Throwable? = null) {
            INSTANCE.logVerbose(logMessage, tr)
        }

        /**
         * log debug level info
         */
        fun debug(logMessage: String, tr: Throwable? = null) {
            INSTANCE.logDebug(logMessage, tr)
        }

        /**
         * log info level info
         */
        fun info(logMessage: String, tr: Throwable? = null) {
            INSTANCE.logInfo(logMessage, tr)
        }

        /**
         * log error level info
         */
        fun error(logMessage: String, tr: Throwable? = null) {
            INSTANCE.logError(logMessage, tr)
        }

        /**
         * log wtf level info
         */
        fun wtf(logMessage: String, tr: Throwable? = null) {
            INSTANCE.logWtf(logMessage, tr)
        }

        /**
         * When a logger exists, the new level is set on each handler as well as on the logger,
         * because a record must pass both checks. For example, lowering to FINE lets through debug
         * calls that the default INFO level filtered out. Failures go only to the Android log.
         */
        fun setLogLevel(logLevel: Level){
            try{
                if (INSTANCE.systemLogger == null) {
                    INSTANCE.initSystemLogger(logLevel)
                } else {
                    INSTANCE.systemLogger!!.handlers.forEach{
                        it.level = logLevel
                    }
                    INSTANCE.systemLogger?.level = logLevel
                }
            } catch (e: Exception){
                android.util.Log.e(Logger::class.java.name, "Exception in setting log level ${e.message}")
            }
        }


    }

    /**
     * fileName prefix
     */
    private fun fileName():String {
        return LOG_FILE_NAME
    }

    /**
     * tag for logs
     */
    private fun logTag():String {
        return LOG_TAG
    }

    /**
     * file size (Default: 1MB)
     */
    private fun fileSize():Int {
        return LOG_SIZE
    }

    /**
     * number of log files generated
     */
    private fun numberOfFiles():Int {
        return 3
    }

    /**
     * provide logs directory
     */
    private fun getLogsDirectory(log: String):String? {
        // Appends the given subfolder name and a separator to the base directory, then creates
        // that folder. Returns null if the base is missing or mkdirs fails.
        val dirPath = getAgentDirectory()
        return if(dirPath != null) {
            val logDirectory = dirPath + log + File.separator
            if (createDirectory(File(logDirectory))) {
                logDirectory
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * base directory for logs
     */
    private fun getAgentDirectory():String? {
        // Uses an assistSDK folder at the root of external storage when that root is writable.
        // Otherwise it falls back to the app-specific external files directory, taken from the
        // application context if set, or else from the session's context. Returns null when no
        // external storage directory is reported.
        var extStorage: File? = Environment.getExternalStorageDirectory()
        val canWrite = extStorage?.canWrite() ?: return null
        var dirPath: String? = null
        if (!canWrite) {
            try {
                extStorage = if (AssistSDKApplication.context != null) {
                    AssistSDKApplication.context?.getExternalFilesDir(null)
                } else {
                    AssistSession.INSTANCE.getContext().getExternalFilesDir(null)
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }
            dirPath = extStorage?.absolutePath + File.separator
        } else if (extStorage != null) {
            val sdkDirectory = ""+extStorage.absolutePath+File.separator+ SDK_DIRECTORY +File.separator
            if (createDirectory(File(sdkDirectory))) {
                dirPath = sdkDirectory
            }
        }
        return dirPath
    }

    /**
     * create directory with path
     */
    private fun createDirectory(dirToCreate: File):Boolean {
        // Returns true for any path that already exists, without checking that it is a directory.
        // It returns false, after an Android log entry, only when mkdirs fails.
        return if(!dirToCreate.exists()) {
            if(dirToCreate.mkdirs()) {
                true
            } else {
                android.util.Log.e(LOG_TAG, "Unable to create directory")
                false
            }
        } else {
            true
        }
    }

    /**
     * file path for log file
     */
    private fun getFilePath(fileName: String):String? {
        val logDirectory  = getLogsDirectory("logs")
        return if (logDirectory != null) {
            ""+logDirectory + fileName
        } else {
            null
        }
    }

    /**
     * get list of main log file names (main log file and back up file if available)
     */
    protected fun getAllFileNames(): Array<String?> {
        // Expands %g for generations 0 up to numberOfFiles minus one, e.g. customer_sdklog0.txt
        // through customer_sdklog2.txt, matching the rotating handler's file names.
        val files = numberOfFiles()
        val prefix = fileName()
        val fileNames = arrayOfNulls<String>(files)
        for (index in 0..files - 1) {
            fileNames[index] = prefix.replace("%g", index.toString())
        }
        return fileNames
    }

    /**
     * log message with level
     * @param level should be a valid Level
     * @param msg log message
     * @param tr throwable object
     */
    private fun log(level: Level, msg: String, tr: Throwable? = null) {
        // A new Throwable captures the current stack. The first frame whose class is not in
        // fqcnIgnore is the code that called the logger, and its file and line form a prefix such
        // as (Session.kt:42).
        val traces = Throwable().stackTrace
        traces.first {
            !fqcnIgnore.contains(it.className)
        }.let {
            val location = "(" + it.fileName + ":" + it.lineNumber + ")"
            systemLogger?.log(level, "$location $msg")
            // The throwable's stack trace is rendered into a string and logged as a second record
            // at the same level.
            if (tr != null) {
                val sw = StringWriter()
                val pw = PrintWriter(sw, true )
                tr.printStackTrace(pw)
                pw.flush( )
                sw.flush()
                systemLogger?.log(level, sw.toString())
            }
        }
    }

    /**
     * logger object for writing logs
     */
    private fun initSystemLogger(level: Level) {
        try {
            val logManager = LogManager.getLogManager()
            // The logger is looked up by name, so every lookup with this tag shares one Logger and
            // its handlers.
            systemLogger = Logger.getLogger(logTag())
            // The file handler is added only when a path resolves. A failure opening it is
            // printed, and logging carries on with the console handler alone.
            val path = getFilePath(fileName())
            path?.let {
                try {
                    val fileHandler = FileHandler(path, fileSize(), numberOfFiles(), true)
                    fileHandler.formatter = FileLogFormatter()
                    fileHandler.level = level
                    systemLogger?.addHandler(fileHandler)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val consoleHandler = ConsoleHandler()
            consoleHandler.formatter = ConsoleLogFormatter()
            consoleHandler.level = level
            systemLogger?.addHandler(consoleHandler)
            // Parent handlers are switched off so records go only to the handlers added here and
            // are not printed again by the root logger.
            systemLogger?.useParentHandlers = false
            systemLogger?.level = level
            logManager.addLogger(systemLogger)
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * verbose level logs
     */
    private fun logVerbose(message: String, tr: Throwable? = null) {
        // Levels map as follows: verbose to FINEST, debug to FINE, info to INFO, error to WARNING
        // and wtf to SEVERE. At the default INFO level, verbose and debug records are discarded.
        log(Level.FINEST, message,  tr)
    }

    /**
     * debug level logs
     */
    private fun logDebug(message: String, tr: Throwable? = null) {
        log(Level.FINE, message,  tr)
    }

    /**
     * info level logs
     */
    private fun logInfo(message: String, tr: Throwable? = null) {
        log(Level.INFO, message,  tr)
    }

    /**
     * error level logs
     */
    private fun logError(message: String, tr: Throwable? = null) {
        log(Level.WARNING, message,  tr)
    }

    /**
     * wtf level logs
     */
    private fun logWtf(message: String, tr: Throwable? = null) {
        log(Level.SEVERE, message,  tr)
    }
}
