package com.zoho.assist.customer.model

import android.view.View

/**
 * The empty-state row: a Lottie asset, its text, an optional subtext and action. Sizes are in dp.
 */
data class EmptyView(
    val resourceFileName: String,
    val emptyText: String,
    val subText: String = "",
    val subTextAvailable: Boolean = subText.isNotEmpty(),
    val actionText: String = "",
    val actionVisibility: Int = if (actionText.isNotEmpty()) View.VISIBLE else View.GONE,
    val width: Float = 150f,
    val height: Float = 150f
) : BaseModel
