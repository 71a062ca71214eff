package com.google.android.gms.internal.amapi

/**
 * A read-only [Iterator] that delegates to another [Iterator]; removal is not supported.
 */
class ReadOnlyIterator<T : Any>(delegate: Iterator<T>) : Iterator<T> by delegate
