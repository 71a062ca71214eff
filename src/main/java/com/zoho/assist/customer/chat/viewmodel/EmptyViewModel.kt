/*
 * Supplies empty-state content from an EmptyView: animation file, texts, pixel sizes and an
 * optional action label. The binding adapters below loop a Lottie asset and set view sizes. Action
 * side padding lives in observable fields that the action-text getter fills.
 */
package com.zoho.assist.customer.chat.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zoho.assist.customer.model.EmptyView
import com.zoho.assist.customer.socket.convertDpToPixel

/**
 * <code>EmptyViewModel</code> class is the ViewModel class for the empty view
 */
class EmptyViewModel (val emptyView: EmptyView, val app: Application) : AndroidViewModel(app) {

    fun getEmptyViewResource(): String {
        return emptyView.resourceFileName
    }

    fun getEmptyViewText(): String {
        return emptyView.emptyText
    }

    /**
     * Maps the flag to VISIBLE or GONE, so a missing sub text takes no space.
     */
    fun getSubTextAvailable(): Int {
        return if (emptyView.subTextAvailable) View.VISIBLE else View.GONE
    }

    fun getSubText(): String {
        return emptyView.subText
    }

    fun getWidth() = convertDpToPixel(emptyView.width, app)

    fun getHeight() = convertDpToPixel(emptyView.height, app)

    fun getActionVisibility() = emptyView.actionVisibility

    /**
     * Non-empty text also sets both action paddings to 15 dp, so they stay 0 until this runs with
     * text, and nothing here resets them.
     */
    fun getActionText() = if (emptyView.actionText.length > 0) {
                                                actionPaddingStart.set(convertDpToPixel(15F, app))
                                                actionPaddingEnd.set(convertDpToPixel(15F, app))
                                                emptyView.actionText
                                            }
                            else "";

    var actionPaddingStart: ObservableField<Float> = ObservableField(0F)

    var actionPaddingEnd: ObservableField<Float> = ObservableField(0F)
}

/**
 * Plays the named Lottie asset from the assets folder in a loop.
 */
@BindingAdapter("lottieFileName")
fun setLottieFileName(view: LottieAnimationView, fileName: String?) {
    // A null or empty name returns early and leaves any current animation untouched.
    if (fileName.isNullOrEmpty()) return
    view.setAnimation(fileName)
    view.repeatCount = LottieDrawable.INFINITE
    view.playAnimation()
}

/** Sets the view's layout width in pixels. */
@BindingAdapter("layout_width")
fun setLayoutWidth(view: View, width: Float) {
    // Does nothing while layout params are null; toInt truncates, so 120.7 becomes 120 px, and
    // reassigning the params requests a new layout.
    view.layoutParams?.let {
        it.width = width.toInt()
        view.layoutParams = it
    }
}

/** Sets the view's layout height in pixels. */
@BindingAdapter("layout_height")
fun setLayoutHeight(view: View, height: Float) {
    // Same handling as setLayoutWidth, applied to height.
    view.layoutParams?.let {
        it.height = height.toInt()
        view.layoutParams = it
    }
}
