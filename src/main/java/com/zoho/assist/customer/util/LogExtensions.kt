package com.zoho.assist.customer.util

/** Logs [msg] at info level with this string as the tag. */
fun String.i(msg: String, tr: Throwable? = null) = Log.i(this, msg, tr)

/** Logs [msg] at debug level with this string as the tag. */
fun String.d(msg: String, tr: Throwable? = null) = Log.d(this, msg, tr)

/** Logs [msg] at error level with this string as the tag. */
fun String.e(msg: String, tr: Throwable? = null) = Log.e(this, msg, tr)
