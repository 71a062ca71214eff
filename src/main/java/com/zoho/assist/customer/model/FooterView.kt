package com.zoho.assist.customer.model

/**
 * The loading footer row: a Lottie asset and its label.
 */
data class FooterView(val resourceFileName: String, val text: String) : BaseModel
