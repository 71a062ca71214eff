/*
 * Formats each logging record as one line: a timestamp to the millisecond, the thread id and the
 * level, then the message with its parameters filled in by formatMessage.
 */
package com.zoho.assist.customer.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.logging.Formatter
import java.util.logging.LogRecord

class FileLogFormatter : Formatter() {

  override fun format(rec: LogRecord): String {
      return "[ "+DATEFORMATER.format(Date(rec.millis))+" ] [ " + rec.threadID + " ]" + " [" + rec.level + "] " + formatMessage(rec) + "\n"
  }

    companion object {
        private val DATEFORMATER = SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS")
    }
}
