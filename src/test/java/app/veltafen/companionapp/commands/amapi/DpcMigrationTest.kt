package app.veltafen.companionapp.commands.amapi

import android.accounts.Account
import android.accounts.AccountManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.veltafen.companionapp.TestApp
import app.veltafen.companionapp.hosts.backend.ManagedConfig
import app.veltafen.companionapp.hosts.dpc.DevicePolicyStandIn
import app.veltafen.companionapp.oem.samsung.AdminReceiver
import com.google.android.managementapi.dpcmigration.DpcMigrationAwaitingMigrationException
import com.google.android.managementapi.dpcmigration.DpcMigrationClientFactory
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest
import com.google.common.io.BaseEncoding
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The DPC migration client, answered by the Android Device Policy stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DpcMigrationTest {

    /** A message of length-delimited fields, numbered from 1. */
    private fun message(vararg fields: ByteString): ByteString {
        val out = ByteString.newOutput()
        val coded = CodedOutputStream.newInstance(out)
        fields.forEachIndexed { i, field -> coded.writeBytes(i + 1, field) }
        coded.flush()
        return out.toByteString()
    }

    @Test
    fun migrationIsStartedThenRefusedWhileUnderWay() {
        val app = TestApp.start(ManagedConfig.load("http://127.0.0.1:9/"))
        val admin = ComponentName(app, AdminReceiver::class.java)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).apply {
            setDeviceOwner(admin)
            setActiveAdmin(admin)
        }
        shadowOf(AccountManager.get(app)).addAccount(Account("admin@example.com", "com.google.work"))
        val payload = message(ByteString.copyFromUtf8("enterprises/e1/migrationTokens/t1"), ByteString.copyFromUtf8("admin@example.com"))
        val token = BaseEncoding.base64Url().encode(message(payload).toByteArray())
        val request = DpcMigrationRequest.builder().setMigrationToken(token).build()
        val receiver = ComponentName(app, AmapiNotificationReceiverService::class.java)

        DevicePolicyStandIn(app, receiver).start().use { dpc ->
            val client = DpcMigrationClientFactory.create(app)
            val attempt = client.migrateDeviceManagementToAndroidManagementApi(receiver, admin, request).get(5, TimeUnit.SECONDS)
            assertEquals(DpcMigrationAttempt.State.PREPARING_FOR_MIGRATION, attempt.state)
            assertEquals(token, dpc.migrationRequests.single().migrationToken)
            val refused = assertThrows(ExecutionException::class.java) {
                client.migrateDeviceManagementToAndroidManagementApi(receiver, admin, request).get(5, TimeUnit.SECONDS)
            }
            assertSame(DpcMigrationAwaitingMigrationException, refused.cause)
            // A refused call leaves the client working.
            assertEquals(attempt.state, client.listMigrationAttempts().get(5, TimeUnit.SECONDS).single().state)
        }
    }
}
