/*
 * Formats each log record as its logger name, bracketed level and message, ending in a newline.
 */
package com.zoho.assist.customer.util

import java.util.logging.Formatter
import java.util.logging.LogRecord

class ConsoleLogFormatter : Formatter() {

    override fun format(record: LogRecord): String {
        return (record.loggerName + ": ") + "["+record.level + "] " + formatMessage(record) + "\n"
    }
}
