package com.zoho.assist.customer

import android.app.Application
import com.zoho.assist.customer.api.ServerConfig
import com.zoho.assist.customer.model.ImageData
import com.zoho.assist.customer.socket.splitToWords
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The remote-assistance SDK's rules that hold without a server: protocol words, the data centre a
 * session key names, and the binary frame of a screen image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistSdkRulesTest {

    @Test
    fun protocolLineSplitsIntoWords() {
        assertEquals(listOf("CMD", "CHAT", "MSG", "-1", "hi%20there"), "CMD CHAT MSG -1 hi%20there\n".splitToWords())
    }

    @Test
    fun fourthCharacterOfTenCharacterKeyChoosesDataCentre() {
        AssistSession.INSTANCE.setContext(RuntimeEnvironment.getApplication())
        assertEquals(ServerConfig.IDC.jp, ServerConfig("1235678901", null, false).dcServer)
        assertEquals(ServerConfig.IDC.eu, ServerConfig("1231678901", null, false).dcServer)
        assertEquals(ServerConfig.IDC.com, ServerConfig("123X678901", null, false).dcServer)
    }

    @Test
    fun imageFrameCarriesHeaderBytesAndEnd() {
        ImageData.imageCounter = 0
        val image = ImageData(byteArrayOf(1, 2, 3), 4, 2, 0, 4, 0L, 4, 2)
        val header = "ZB type IB imageTimeId 1 size 3 top_left_x 0 top_left_y 0 bottom_right_x 4 bottom_right_y 2\n"
        val expected = header.toByteArray(Charsets.ISO_8859_1) + byteArrayOf(1, 2, 3) + "\nZB END".toByteArray(Charsets.ISO_8859_1)
        assertEquals("1", image.imageId)
        assertArrayEquals(expected, image.getFrame())
    }
}
