/*
 * Static factories build an Android CloseGuard or wrap an IOException unchecked, callable from
 * Java through JvmStatic.
 */
package okio

import android.util.CloseGuard
import java.io.IOException
import java.io.UncheckedIOException

object NioSystemFileSystemApiModelOutline0 {
    @JvmStatic
    fun newCloseGuard(): CloseGuard {
        return CloseGuard()
    }

    @JvmStatic
    fun newUncheckedIOException(e: IOException): UncheckedIOException {
        // The given IOException becomes the cause.
        return UncheckedIOException(e)
    }
}
