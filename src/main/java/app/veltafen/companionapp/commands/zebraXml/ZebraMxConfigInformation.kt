/*
 * Holds the URL of the Zebra MX configuration XML to download.
 */
package app.veltafen.companionapp.commands.zebraXml

data class ZebraMxConfigInformation(
    val xmlUrl: String
)
