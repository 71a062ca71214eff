package com.zoho.assist.customer.model

import com.google.gson.annotations.SerializedName

/**
 * Agent settings telling whether confirmation is needed for file transfer,
 * clipboard and screenshot.
 * @property {Int} confirmationNeededForFileTransfer - whether confirmation is needed for file
 * transfer. Defaults to 0.
 * @property {Int} confirmationNeededForClipboard - whether confirmation is needed for clipboard
 * access. Defaults to 0.
 * @property {Int} confirmationNeededForScreenShot - whether confirmation is needed for taking a
 * screenshot. Defaults to 0.
 */
data class AgentSettings(
    @SerializedName("ConfirmationNeededForFileTransfer") var confirmationNeededForFileTransfer : Int = 0,
    @SerializedName("ConfirmationNeededForClipboard") var confirmationNeededForClipboard : Int = 0,
    @SerializedName("ConfirmationNeededForScreenShot") var confirmationNeededForScreenShot : Int = 0,
)
