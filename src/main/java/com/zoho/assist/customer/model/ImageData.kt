package com.zoho.assist.customer.model

import com.zoho.assist.customer.protocol.ImageProtocolHandler
import com.zoho.assist.customer.socket.WebSocketClient
import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Constants

/**
 * One compressed screen frame and the binary message that carries it. Each frame takes the next
 * [imageCounter] value as its id, which the viewer's ack names.
 */
class ImageData(
    val imageBytes: ByteArray,
    val width: Int,
    val height: Int,
    val rowPadding: Int,
    val pixelStride: Int,
    val timeStamp: Long,
    val screenWidth: Int,
    val screenHeight: Int
) {
    val imageId: String = (++imageCounter).toString()

    /**
     * The message: a header line "ZB type IB imageTimeId <id> size <n> top_left_x 0 top_left_y 0
     * bottom_right_x <w> bottom_right_y <h>\n" in ISO-8859-1, the image bytes, then "\nZB END".
     */
    fun getFrame(): ByteArray {
        val header = listOf(
            Constants.ZB, Constants.ZB_TYPE, Constants.ZB_IMAGE_BYTES,
            Constants.ZB_IMAGE_TIME, imageId,
            Constants.ZB_SIZE, imageBytes.size.toString(),
            Constants.ZB_NIMAGEDATA_TOPX, "0", Constants.ZB_NIMAGEDATA_TOPY, "0",
            Constants.ZB_NIMAGEDATA_BOTX, width.toString(), Constants.ZB_NIMAGEDATA_BOTY, height.toString()
        ).joinToString(Constants.WHITE_SPACE) + Constants.NEW_LINE
        val charset = charset(Constants.ISO_8859_1)
        return header.toByteArray(charset) + imageBytes + (Constants.NEW_LINE + Constants.ZB_END).toByteArray(charset)
    }

    /** Sends the frame over the session socket and starts waiting for its ack. */
    fun sendImageByte() {
        WebSocketClient.writeBytesToSocket(getFrame(), arrayListOf("image $imageId"))
        ConnectionParams.isfirstZBSent = true
        ImageProtocolHandler.onImageSent(this)
    }

    companion object {
        /** Ids handed out so far; the projection callback sets it back to 0 for a new sharing. */
        @JvmStatic
        var imageCounter: Int = 0
    }
}
