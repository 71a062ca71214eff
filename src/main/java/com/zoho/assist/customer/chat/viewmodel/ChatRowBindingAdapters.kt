/*
 * Data-binding adapters for chat text views: one applies a background resource, the other pins the
 * view to its RelativeLayout parent's start or end edge from a "true"/"false" string.
 */
@file:JvmName("ChatRowViewModelKt")

package com.zoho.assist.customer.chat.viewmodel

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:background")
fun setBackgroundResource(textView: TextView, resource: Int) {
    // A zero resource is skipped, so the view keeps its current background.
    if (resource != 0) {
        textView.setBackgroundResource(resource)
    }
}

@BindingAdapter("android:layout_alignToEnd")
fun setAlignEnd(textView: TextView, toAlignEnd: String) {
    // Only the exact, case-sensitive string "true" aligns to end; any other value aligns to start.
    if(toAlignEnd.equals("true")) {
        var lp = (textView.getLayoutParams()) as RelativeLayout.LayoutParams
        lp.removeRule(RelativeLayout.ALIGN_PARENT_START)
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        textView.layoutParams = lp
    }
    else {
        var lp = (textView.getLayoutParams()) as RelativeLayout.LayoutParams
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
        lp.addRule(RelativeLayout.ALIGN_PARENT_START)
        textView.layoutParams = lp
    }
}
