package app.veltafen.companionapp.ui.steps

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Loads drawables for the steps' markers.
 */
object VectorDrawableUtils {

    /** The drawable [drawableResId], tinted with [color]; a copy, so other users keep their tint. */
    @JvmStatic
    fun getDrawable(context: Context, drawableResId: Int, color: Int): Drawable =
        ContextCompat.getDrawable(context, drawableResId)!!.mutate().apply { setTint(color) }
}
