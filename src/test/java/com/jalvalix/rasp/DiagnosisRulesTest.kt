package com.jalvalix.rasp

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jalvalix.rasp.impl.diagnosis.network.CustomHostDiagnosis
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hosts-file rule of the runtime-protection SDK, run on files the test writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class DiagnosisRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun hosts(vararg lines: String): File = folder.newFile().apply { writeText(lines.joinToString("\n")) }

    @Test
    fun loopbackOnlyHostsFileIsNotCustom() {
        assertFalse(CustomHostDiagnosis(context, hosts("127.0.0.1 localhost", "::1 ip6-localhost", "")).run())
    }

    @Test
    fun anyOtherEntryMakesHostsFileCustom() {
        assertTrue(CustomHostDiagnosis(context, hosts("127.0.0.1 localhost", "10.0.0.5 api.example.org")).run())
    }
}
