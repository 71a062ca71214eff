/*
 * Exposes three device-management migration operations (start a migration, fetch one attempt, list
 * all attempts), each as a ListenableFuture wrapper that runs a matching suspend function on one
 * shared coroutine scope. Starting a migration runs a fixed sequence of local checks, and each
 * failed check logs a public-layer failure event and then throws. When every check passes, a
 * binder RPC goes to a service in the clouddpc package, and the response flags are mapped to a
 * failure reason and an exception. Every call makes its own flowData, and all events for that call
 * pass through sendEvent, which builds one event per layer and hands it to firelogLogger together
 * with that flowData.
 */
package com.google.android.gms.internal.amapi

import android.Manifest
import android.accounts.AccountManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.content.ContextCompat

import com.google.android.managementapi.dpcmigration.DpcMigrationAccessWifiStatePermissionMissingException
import com.google.android.managementapi.dpcmigration.DpcMigrationAndroidDevicePolicyNotInstalledException
import com.google.android.managementapi.dpcmigration.DpcMigrationApiLevelException
import com.google.android.managementapi.dpcmigration.DpcMigrationAwaitingMigrationException
import com.google.android.managementapi.dpcmigration.DpcMigrationClient
import com.google.android.managementapi.dpcmigration.DpcMigrationDeviceIdMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationDpcPackageNameMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationDpcPackageSignatureMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationInternalException
import com.google.android.managementapi.dpcmigration.DpcMigrationManagedAccountException
import com.google.android.managementapi.dpcmigration.DpcMigrationManagementModeMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationTokenExpiredException
import com.google.android.managementapi.dpcmigration.DpcMigrationTokenParseException
import com.google.android.managementapi.dpcmigration.DpcMigrationTokenSignatureException
import com.google.android.managementapi.dpcmigration.DpcMigrationUnknownException
import com.google.android.managementapi.dpcmigration.DpcMigrationWifiRemovalRequestedOnCompanyOwnedDeviceException
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest
import com.google.android.managementapi.dpcmigration.model.GetDpcMigrationAttemptRequest
import com.google.android.managementapi.notification.NotificationReceiverService
import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.guava.future

/**
 * Implementation of [DpcMigrationClient].
 */
class DpcMigrationClientImpl(private val context: Context) : DpcMigrationClient {
    /**
     * Built once per instance when the object is constructed, and used by all three operations.
     * The channel targets a fixed component in the clouddpc package, so each RPC reaches that
     * service rather than anything in the calling app.
     */
    private val migrationRpcClient =
        DpcMigrationStub(
            BinderEndpoints.createChannel(
                context,
                ComponentName(
                    "com.google.android.apps.work.clouddpc",
                    "com.google.android.apps.work.clouddpc.vanilla.dpcmigration.services.DpcMigrationEndpointService",
                ),
            ),
            ClientCallOptions.DEFAULT,
        )

    /**
     * Each future is launched on this scope. Cancelling a returned future, or one that fails,
     * ends only the coroutine behind it: the SupervisorJob keeps the later calls running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Every event built in sendEvent is handed to this object together with the call's flowData.
     * It is declared before devicePolicyManager, so it is already initialised when that
     * initializer logs a failure event.
     */
    private val firelogLogger = zziq(context)

    /** Generates FlowData for tracking */
    private val flowDataGenerator: zzin = zzin()

    /**
     * Resolved during construction. If the service is missing, an initialize-client failure event
     * is logged with null flowData and the constructor throws, so no instance exists without a
     * DevicePolicyManager. This relies on firelogLogger and the companion logger being initialised
     * first.
     */
    private val devicePolicyManager =
        ContextCompat.getSystemService(context, DevicePolicyManager::class.java) ?: run {
            val exception = IllegalStateException("DevicePolicyManager is null")
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_INITIALIZE_CLIENT,
                zzaxl.API_LAYER_PUBLIC,
                null,
                false,
                false,
                eventFailureReason =
                zzayd.MIGRATION_FAILURE_REASON_NULL_DEVICE_POLICY_MANAGER,
            )
            throw exception
        }
    /**
     * The calling app's own package. It is used for the owner checks and the company-owned checks,
     * and it is compared against the package of both component names the caller passes in.
     */
    private val packageName = context.getPackageName()

    /**
     * Verifies the caller and the request, then starts migrating device management to the
     * Android Management API.
     */
    override fun migrateDeviceManagementToAndroidManagementApi(
        notificationServiceComponentName: ComponentName,
        adminComponentName: ComponentName,
        migrationRequest: DpcMigrationRequest,
    ): ListenableFuture<DpcMigrationAttempt> {
        // The coroutine starts on Dispatchers.Default. Any exception thrown by the suspend
        // version, including the validation exceptions, completes the returned future
        // exceptionally instead of being thrown to the caller.
        return scope.future {
            migrateDeviceManagementToAndroidManagementApiAwait(
                notificationServiceComponentName,
                adminComponentName,
                migrationRequest,
            )
        }
    }

    /**
     * Verifies the caller and the request, then starts migrating device management to the
     * Android Management API.
     */
    override suspend fun migrateDeviceManagementToAndroidManagementApiAwait(
        notificationServiceComponentName: ComponentName,
        adminComponentName: ComponentName,
        migrationRequest: DpcMigrationRequest,
    ): DpcMigrationAttempt {
        // Generate new flowData for tracing
        val flowData = zzin.zza(zzuo.DPC_MIGRATION)

        // getting token name for logging
        var tokenName = ""
        // This first parse only supplies a name for the resourceName of later events. A parse
        // failure is ignored and tokenName keeps its initial value. The token is parsed again
        // further down, where a failure stops the migration.
        try {
            tokenName =
                TokenParser.parseMigrationToken(migrationRequest.migrationToken, null).zzh()
        } catch (e: InvalidTokenException) {
            // cannot get token name, calls below will fail
        }

        // Entry event, sent before any validation, so every attempt logs an entry even when the
        // first check fails. Later failure events in this method use the same flowData and
        // resourceName.
        sendEventForLayer(
            zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
            zzaxl.API_LAYER_PUBLIC,
            flowData,
            true,
            false,
            eventFailureReason = null,
            resourceName = tokenName,
        )

        // do the sync checks
        val migrationToken = migrationRequest.migrationToken
        // This is the first check. An empty token throws a plain IllegalArgumentException rather
        // than one of the DpcMigration exceptions, and it skips every check after it.
        if (migrationToken.isEmpty()) {
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_PUBLIC,
                flowData,
                false,
                false,
                zzayd.MIGRATION_FAILURE_REASON_EMPTY_TOKEN_EXCEPTION,
                resourceName = tokenName,
            )
            throw IllegalArgumentException("Migration token cannot be empty.")
        }
        // The nested ifs fail only when the app is neither device owner nor profile owner. Being
        // either one is enough to continue.
        if (!devicePolicyManager.isDeviceOwnerApp(packageName)) {
            if (!devicePolicyManager.isProfileOwnerApp(packageName)) {
                sendEventForLayer(
                    zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                    zzaxl.API_LAYER_PUBLIC,
                    flowData,
                    false,
                    false,
                    zzayd.MIGRATION_FAILURE_REASON_SECURITY_EXCEPTION,
                    resourceName = tokenName,
                )
                throwPermissionDenied()
            }
        }

        // Devices below API 28 (P) are rejected here, before the admin component, the receiver or
        // the clouddpc package is examined.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_PUBLIC,
                flowData,
                false,
                false,
                zzayd.MIGRATION_FAILURE_REASON_API_LEVEL_EXCEPTION,
                resourceName = tokenName,
            )
            throw DpcMigrationApiLevelException
        }

        // Throws IllegalArgumentException after logging its own failure event, so nothing further
        // runs when the admin component belongs to another package or is not an active admin.
        verifyAdminComponent(adminComponentName, tokenName, flowData)

        // Only the package is compared here. The class is then loaded, checked to be a
        // NotificationReceiverService subclass and matched against an exported manifest service,
        // in that order, and each step uses its own failure reason.
        if (notificationServiceComponentName.packageName != packageName) {
            reportStartFailureForToken(
                this@DpcMigrationClientImpl,
                flowData,
                tokenName,
                zzayd.MIGRATION_FAILURE_REASON_NOTIFICATION_RECEIVER_COMPONENT_NAME_EXCEPTION,
            )
            throw IllegalArgumentException(
                "notificationReceiverComponentName should have packageName=" + packageName
            )
        }

        val notificationReceiverClass: Class<*> =
            try {
                // The class name is resolved by reflection in this process. A name that the app's
                // code does not contain fails here, before the manifest is consulted.
                Class.forName(notificationServiceComponentName.className)
            } catch (e: ClassNotFoundException) {
                reportStartFailureForToken(
                    this@DpcMigrationClientImpl,
                    flowData,
                    tokenName,
                    zzayd.MIGRATION_FAILURE_REASON_NOTIFICATION_RECEIVER_COMPONENT_NAME_EXCEPTION,
                )
                throw IllegalArgumentException(
                    "Cannot find class notificationReceiverComponentName refers to",
                    e,
                )
            }

        // isAssignableFrom is also true when the class is NotificationReceiverService itself, not
        // only for its subclasses.
        if (!NotificationReceiverService::class.java.isAssignableFrom(notificationReceiverClass)) {
            reportStartFailureForToken(
                this@DpcMigrationClientImpl,
                flowData,
                tokenName,
                zzayd.MIGRATION_FAILURE_REASON_NOTIFICATION_RECEIVER_DOES_NOT_SUBCLASS,
            )
            throw IllegalArgumentException(
                "notificationReceiverComponentName should refer to a component name which is subclass of NotificationReceiverService."
            )
        }

        // Get all services that belong to our package
        val pkgInfo =
            context.packageManager.getPackageInfo(
                context.getPackageName(),
                PackageManager.GET_SERVICES,
            )
        // The !! requires the package to declare at least one service. If it declares none, this
        // throws NullPointerException and no failure event is logged.
        val services: List<ServiceInfo> = pkgInfo.services!!.toList()

        // Filter the list to match the one we have been given
        if (
            services
                .find {
                    // Package and class must both equal the given component, and the service must
                    // also be exported. A service that matches but is not exported still fails
                    // with the not-exported reason.
                    notificationServiceComponentName ==
                        ComponentName.createRelative(it.packageName, it.name) &&
                            it.exported
                } == null
        ) {
            reportStartFailureForToken(
                this@DpcMigrationClientImpl,
                flowData,
                tokenName,
                zzayd.MIGRATION_FAILURE_REASON_NOTIFICATION_RECEIVER_SERVICE_NOT_EXPORTED,
            )
            throw IllegalArgumentException(
                "notificationReceiverComponentName must be a service which is registered in the manifest and exported."
            )
        }

        logger.info("verified notificationReceiverComponentName")

        // verify that CloudDPC is installed
        try {
            // Only whether clouddpc exists matters. The returned ApplicationInfo is discarded, and
            // NameNotFoundException is the only outcome that leads to a failure.
            context.packageManager.getApplicationInfo("com.google.android.apps.work.clouddpc", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_PUBLIC,
                flowData,
                false,
                false,
                zzayd.MIGRATION_FAILURE_REASON_CLOUDDPC_NOT_INSTALLED,
                resourceName = tokenName,
            )
            throw DpcMigrationAndroidDevicePolicyNotInstalledException
        }

        logger.info("verify clouddpcInstalled")

        run {
            // Removing configured Wi-Fi networks may not be requested on company-owned devices.

            val noNetworkRemovalRequestedOnCompanyOwned =
                (!devicePolicyManager.isCompanyOwnedDevice(packageName)
                        || migrationRequest.configuredWifiNetworks.isEmpty())
            // This fails only when isCompanyOwnedDevice returns true and configuredWifiNetworks is
            // non-empty. An empty list always passes.
            if (!noNetworkRemovalRequestedOnCompanyOwned) {
                sendEventForLayer(
                    zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                    zzaxl.API_LAYER_PUBLIC,
                    flowData,
                    false,
                    false,
                    zzayd.MIGRATION_FAILURE_REASON_NETWORK_REMOVAL_REQUESTED_ON_COMPANY_OWNED,
                    resourceName = tokenName,
                )
                throw DpcMigrationWifiRemovalRequestedOnCompanyOwnedDeviceException
            }
        }

        logger.info("Verified noNetworkRemovalRequestedOnCompanyOwned")

        // On API levels 31 and 32, ACCESS_WIFI_STATE is required unless the device is
        // company-owned.

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Example: on API 31 or 32, a device that is not company-owned and lacks
            // ACCESS_WIFI_STATE fails here. On API 30 or API 33 and above, the whole check is
            // skipped.
            if (!devicePolicyManager.isCompanyOwnedDevice(packageName)) {
                if (
                    context.checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    sendEventForLayer(
                        zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                        zzaxl.API_LAYER_PUBLIC,
                        flowData,
                        false,
                        false,
                        zzayd.MIGRATION_FAILURE_REASON_ACCESS_WIFI_STATE_PERMISSION_MISSING,
                        resourceName = tokenName,
                    )
                    throw DpcMigrationAccessWifiStatePermissionMissingException
                }
            }
        }

        logger.info("verified accessWifiStatePermission")

        // Verify token

        val payload: ParsedToken =
            try {
                // This second parse of the same token is the one that matters: a failure here
                // stops the migration. The failure event passes a literal resource name instead of
                // tokenName.
                TokenParser.parseMigrationToken(migrationRequest.migrationToken, null)
            } catch (e: InvalidTokenException) {
                reportStartFailure(
                    this@DpcMigrationClientImpl,
                    flowData,
                    zzayd.MIGRATION_FAILURE_REASON_TOKEN_PARSE_EXCEPTION,
                    "",
                )
                throw DpcMigrationTokenParseException
            }

        run {
            // Check if the LaForge account exists. If it doesn't exist, the managed Google account
            // is not onboarded and the migration is not started.

            val accounts =
                AccountManager.get(context).getAccountsByType("com.google.work").toList()
            // The value read from the parsed token is compared by exact string equality against
            // the names of all accounts of type com.google.work.
            val expectedLaForgeAccount = payload.zzg()

            // Both branches use the same failure reason and differ only in the message. The
            // resource name comes from payload.zzh(), the same call that produced tokenName
            // earlier.
            if (expectedLaForgeAccount.isEmpty()) {
                reportStartFailure(
                    this@DpcMigrationClientImpl,
                    flowData,
                    zzayd.MIGRATION_FAILURE_REASON_MANAGED_ACCOUNT_EXCEPTION,
                    payload.zzh(),
                )
                throw DpcMigrationManagedAccountException(
                    "The migration token is invalid as it does not contain a Managed Google Play Account name."
                )
            } else if (accounts.none { account -> account.name == expectedLaForgeAccount }) {
                reportStartFailure(
                    this@DpcMigrationClientImpl,
                    flowData,
                    zzayd.MIGRATION_FAILURE_REASON_MANAGED_ACCOUNT_EXCEPTION,
                    payload.zzh(),
                )
                throw DpcMigrationManagedAccountException(
                    "The Managed Google Play Account that was expected on the device was not found: ${expectedLaForgeAccount}"
                )
            }
        }

        logger.info("verified laForgeAccount")

        // Start migration

        val startRequest =
            zzec.zzc(
                migrationRequest,
                notificationServiceComponentName,
                adminComponentName,
                flowData,
            )
        // Declared without a value. The catch block always throws, so the compiler knows the
        // variable is assigned once the try completes normally.
        val migrateResponse: zzgq
        // The wire entry event is inside the try. If the call throws CallStatusException, a wire
        // failure and a public failure are logged in that order. Any other exception type
        // propagates with no failure event.
        try {
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_WIRE,
                flowData,
                true,
                false,
                eventFailureReason = null,
                resourceName = tokenName,
            )
            // The request built by zzec.zzc already carries flowData, so the remote side receives
            // the same flowData that these events use.
            migrateResponse = migrationRpcClient.startMigration(startRequest, zzzh())
        } catch (exception: CallStatusException) {
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_WIRE,
                flowData,
                false,
                false,
                zzayd.MIGRATION_FAILURE_REASON_INTERNAL_EXCEPTION,
                resourceName = tokenName,
            )
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_PUBLIC,
                flowData,
                false,
                false,
                zzayd.MIGRATION_FAILURE_REASON_INTERNAL_EXCEPTION,
                resourceName = tokenName,
            )
            throw DpcMigrationInternalException(exception)
        }
        // Wire-layer result event, sent on every normal return from the RPC, including responses
        // that are then rejected below.
        sendEventForLayer(
            zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
            zzaxl.API_LAYER_WIRE,
            flowData,
            false,
            true,
            eventFailureReason = null,
            resourceName = tokenName,
        )

        // conditionally convert errors into runtime exceptions

        if (!migrateResponse.zze()) {
            // The reason chain and the throw below test the flags in the same order, so the logged
            // reason always matches the exception thrown. If several flags are set, the first one
            // in the order wins. Example: with zzm() and zzl() both true, the token-parse reason
            // is logged and DpcMigrationTokenParseException is thrown. With no flag set, the
            // reason is UNSPECIFIED and DpcMigrationUnknownException is thrown.
            val reason =
                if (migrateResponse.zzm()) {
                    zzayd.MIGRATION_FAILURE_REASON_TOKEN_PARSE_EXCEPTION
                } else if (migrateResponse.zzn()) {
                    zzayd.MIGRATION_FAILURE_REASON_TOKEN_SIGNATURE_EXCEPTION
                } else if (migrateResponse.zzd()) {
                    zzayd.MIGRATION_FAILURE_REASON_API_LEVEL_EXCEPTION
                } else if (migrateResponse.zzh()) {
                    zzayd.MIGRATION_FAILURE_REASON_DEVICE_ID_MISMATCH_EXCEPTION
                } else if (migrateResponse.zzk()) {
                    zzayd.MIGRATION_FAILURE_REASON_MANAGEMENT_MODE_MISMATCH_EXCEPTION
                } else if (migrateResponse.zzi()) {
                    zzayd.MIGRATION_FAILURE_REASON_DPC_PACKAGE_NAME_MISMATCH_EXCEPTION
                } else if (migrateResponse.zzj()) {
                    zzayd.MIGRATION_FAILURE_REASON_DPC_PACKAGE_SIGNATURE_MISMATCH_EXCEPTION
                } else if (migrateResponse.zzg()) {
                    zzayd.MIGRATION_FAILURE_REASON_AWAITING_MIGRATION_EXCEPTION
                } else if (migrateResponse.zzl()) {
                    zzayd.MIGRATION_FAILURE_REASON_TOKEN_EXPIRED_EXCEPTION
                } else {
                    zzayd.MIGRATION_FAILURE_REASON_UNSPECIFIED
                }
            // The public failure event is sent before the throw, so it is the last event logged
            // for a rejected response.
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_PUBLIC,
                flowData,
                false,
                false,
                reason,
                resourceName = tokenName,
            )
            // throw specific error
            throw when {
                // Keep this order identical to the reason chain above, or the logged reason and
                // the thrown exception could disagree when more than one flag is set.
                migrateResponse.zzm() -> DpcMigrationTokenParseException
                migrateResponse.zzn() -> DpcMigrationTokenSignatureException
                migrateResponse.zzd() -> DpcMigrationApiLevelException
                migrateResponse.zzh() -> DpcMigrationDeviceIdMismatchException
                migrateResponse.zzk() ->
                    DpcMigrationManagementModeMismatchException

                migrateResponse.zzi() ->
                    DpcMigrationDpcPackageNameMismatchException

                migrateResponse.zzj() ->
                    DpcMigrationDpcPackageSignatureMismatchException

                migrateResponse.zzg() -> DpcMigrationAwaitingMigrationException
                migrateResponse.zzl() -> DpcMigrationTokenExpiredException
                else -> DpcMigrationUnknownException
            }
        }

        // The attempt is converted in two steps, through zzei.zza and then zzec.zzb. The same pair
        // of calls converts the attempt returned by getMigrationAttemptAwait.
        val migrationAttempt = zzec.zzb(zzei.zza(migrateResponse.zza()))

        var resultStatusCheckFailureEvent: zzayd? = null
        // An unexpected state does not throw. It only logs a warning and marks the final public
        // event as failed, and the attempt is still returned to the caller.
        if (migrationAttempt.state != DpcMigrationAttempt.State.PREPARING_FOR_MIGRATION) {
            resultStatusCheckFailureEvent = zzayd.MIGRATION_FAILURE_REASON_UNEXPECTED_MIGRATION_STATUS
            logger.warn(
                "Expected state for DpcMigrationAttempt is PREPARING_FOR_MIGRATION, but it was ${migrationAttempt.state}"
            )
        }

        // Example: if the state is PREPARING_FOR_MIGRATION, resultStatus is true and the reason is
        // null. For any other state, resultStatus is false and the reason is
        // UNEXPECTED_MIGRATION_STATUS.
        sendEventForLayer(
            zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
            zzaxl.API_LAYER_PUBLIC,
            flowData,
            false,
            resultStatusCheckFailureEvent == null,
            resultStatusCheckFailureEvent,
            resourceName = tokenName,
        )
        return migrationAttempt
    }

    /**
     * Obtains the DPC migration attempt on the device.
     */
    override fun getMigrationAttempt(
        getMigrationAttemptRequest: GetDpcMigrationAttemptRequest
    ): ListenableFuture<DpcMigrationAttempt?> {
        // Same pattern as migrateDeviceManagementToAndroidManagementApi: the suspend version runs
        // on the shared scope, and its exceptions complete the future exceptionally.
        return scope.future { getMigrationAttemptAwait(getMigrationAttemptRequest) }
    }

    /**
     * Obtains the DPC migration attempt on the device.
     */
    override suspend fun getMigrationAttemptAwait(
        getMigrationAttemptRequest: GetDpcMigrationAttemptRequest
    ): DpcMigrationAttempt? {
        // Generate new flowData for tracing
        val flowData = zzin.zza(zzuo.DPC_MIGRATION)

        // The request name is sent as flowName rather than resourceName, so get events fill the
        // first string field while start events fill the second.
        sendEvent(
            zzaya.MIGRATION_EVENT_TYPE_GET_MIGRATION,
            listOf(zzaxl.API_LAYER_PUBLIC),
            flowData,
            true,
            false,
            eventFailureReason = null,
            flowName = getMigrationAttemptRequest.name,
        )
        // The request is built in two stages. First a request holding only the name is built. It
        // is then converted by zzej.zza, reopened with zzI(), and rebuilt with flowData attached.
        val getAttemptRequestBuilder = zzeq.zza()
        getAttemptRequestBuilder.zza(getMigrationAttemptRequest.name)
        val getAttemptRequest = getAttemptRequestBuilder.zzn()

        // The !! throws NullPointerException if the converter returns null. That happens outside
        // the try, so no failure event is logged for it.
        val getAttemptRequest2 = zzej.zza.convert(getAttemptRequest)!!
        val getAttemptRequestBuilder2 = getAttemptRequest2.zzI()
        getAttemptRequestBuilder2.zza(flowData)
        val getAttemptRequestWithFlowData = getAttemptRequestBuilder2.zzn()

        val getAttemptResponse: zzfq

        try {
            sendEvent(
                zzaya.MIGRATION_EVENT_TYPE_GET_MIGRATION,
                listOf(zzaxl.API_LAYER_WIRE),
                flowData,
                true,
                false,
                eventFailureReason = null,
                flowName = getMigrationAttemptRequest.name,
            )
            // Only CallStatusException is caught below. Any other exception from the RPC
            // propagates without a failure event.
            getAttemptResponse =
                migrationRpcClient.getMigrationAttempt(getAttemptRequestWithFlowData, zzzh())
            // This wire success event is inside the try, so it is sent only when the RPC returns
            // normally.
            sendEvent(
                zzaya.MIGRATION_EVENT_TYPE_GET_MIGRATION,
                listOf(zzaxl.API_LAYER_WIRE),
                flowData,
                false,
                true,
                eventFailureReason = null,
                flowName = getMigrationAttemptRequest.name,
            )
        } catch (exception: CallStatusException) {
            // Only CallStatus.PERMISSION_DENIED is turned into a SecurityException. Every other
            // status is wrapped in DpcMigrationInternalException. Failure events go to
            // defaultLayers, so one call logs both the wire and public layers.
            if (exception.callStatus() == CallStatus.PERMISSION_DENIED) {
                sendEvent(
                    zzaya.MIGRATION_EVENT_TYPE_GET_MIGRATION,
                    defaultLayers,
                    flowData,
                    false,
                    false,
                    zzayd.MIGRATION_FAILURE_REASON_SECURITY_EXCEPTION,
                    flowName = getMigrationAttemptRequest.name,
                )

                throwPermissionDenied()
            } else {
                sendEvent(
                    zzaya.MIGRATION_EVENT_TYPE_GET_MIGRATION,
                    defaultLayers,
                    flowData,
                    false,
                    false,
                    zzayd.MIGRATION_FAILURE_REASON_INTERNAL_EXCEPTION,
                    flowName = getMigrationAttemptRequest.name,
                )
                throw DpcMigrationInternalException(exception)
            }
        }

        // The public result event is sent even when the response then yields null, so a missing
        // attempt still counts as a successful call.
        sendEvent(
            zzaya.MIGRATION_EVENT_TYPE_GET_MIGRATION,
            listOf(zzaxl.API_LAYER_PUBLIC),
            flowData,
            false,
            true,
            eventFailureReason = null,
            flowName = getMigrationAttemptRequest.name,
        )

        // When zzd() is false, the method returns null instead of throwing, and the future
        // completes with null.
        if (getAttemptResponse.zzd()) {
            return zzec.zzb(zzei.zza(getAttemptResponse.zza()))
        } else {
            return null
        }
    }

    /**
     * Obtains a list of all DPC migration attempts on the device.
     */
    override fun listMigrationAttempts():
            ListenableFuture<List<DpcMigrationAttempt>> {
        return scope.future { listMigrationAttemptsAwait() }
    }

    /**
     * Obtains a list of all DPC migration attempts on the device.
     */
    override suspend fun listMigrationAttemptsAwait():
            List<DpcMigrationAttempt> {
        // Generate new flowData for tracing
        val flowData = zzin.zza(zzuo.DPC_MIGRATION)

        // The list events carry neither resourceName nor flowName, because this call takes no
        // request.
        sendEvent(
            zzaya.MIGRATION_EVENT_TYPE_LIST_MIGRATIONS,
            listOf(zzaxl.API_LAYER_PUBLIC),
            flowData,
            true,
            false,
            eventFailureReason = null,
        )

        // flowData is the only field set on the list request.
        val listAttemptRequestBuilder = zzfs.zza()
        listAttemptRequestBuilder.zza(flowData)
        val listAttemptRequest = listAttemptRequestBuilder.zzn()

        val listAttemptResponse: zzfu
        try {
            sendEvent(
                zzaya.MIGRATION_EVENT_TYPE_LIST_MIGRATIONS,
                listOf(zzaxl.API_LAYER_WIRE),
                flowData,
                true,
                false,
                eventFailureReason = null,
            )
            // Unlike getMigrationAttemptAwait, no wire success event is sent inside the try. The
            // success event after the try goes to defaultLayers, covering both wire and public in
            // one call.
            listAttemptResponse =
                migrationRpcClient.listMigrationAttempts(listAttemptRequest, zzzh())
        } catch (exception: CallStatusException) {
            // Same status mapping as getMigrationAttemptAwait: PERMISSION_DENIED becomes
            // SecurityException, and every other status becomes DpcMigrationInternalException.
            if (exception.callStatus() == CallStatus.PERMISSION_DENIED) {
                sendEvent(
                    zzaya.MIGRATION_EVENT_TYPE_LIST_MIGRATIONS,
                    defaultLayers,
                    flowData,
                    false,
                    false,
                    zzayd.MIGRATION_FAILURE_REASON_SECURITY_EXCEPTION,
                )
                throwPermissionDenied()
            } else {
                sendEvent(
                    zzaya.MIGRATION_EVENT_TYPE_LIST_MIGRATIONS,
                    defaultLayers,
                    flowData,
                    false,
                    false,
                    zzayd.MIGRATION_FAILURE_REASON_INTERNAL_EXCEPTION,
                )
                throw DpcMigrationInternalException(exception)
            }
        }

        // Because defaultLayers lists the wire layer first, the wire result event is sent before
        // the public one.
        sendEvent(
            zzaya.MIGRATION_EVENT_TYPE_LIST_MIGRATIONS,
            defaultLayers,
            flowData,
            false,
            true,
            eventFailureReason = null,
        )

        // The whole response is converted to the returned list by zzec.zzd.
        return zzec.zzd(listAttemptResponse)
    }

    /**
     * Throw a SecurityException to indicate the caller does not have the correct permissions.
     *
     * <p>Wrapped in to a function so the compiler knows it will not return.
     */
    @Throws(SecurityException::class)
    private fun throwPermissionDenied(): Nothing {
        // The same exception is thrown for a local owner-check failure in the start flow and for a
        // PERMISSION_DENIED status returned by the get and list RPCs.
        throw SecurityException(
            "Permission denied. The most likely cause is that the caller is not a Device " +
                    "Owner or a\n Profile Owner (or, where applicable, a previous Device Owner or " +
                    "Profile Owner)"
        )
    }

    /**
     * Sends one event per entry in layers, in list order, and sends nothing for an empty list. The
     * three flags are independent: the call sites use (true, false, null) for entry, (false, true,
     * null) for success and (false, false, reason) for failure.
     */
    private fun sendEvent(
        eventType: zzaya,
        layers: List<zzaxl>,
        flowData: zzup?,
        enterStatus: Boolean,
        resultStatus: Boolean,
        eventFailureReason: zzayd?,
        resourceName: String? = null,
        flowName: String? = null,
    ) {
        for (layer in layers) {
            // A fresh builder is created for each layer, so no event shares builder state with
            // another. The only difference between the events is the layer.
            val eventBuilder = zzavz.zzc()
            val eventBuilderWrapper = DslBuilderB.wrap(eventBuilder)

            // Set the core values that should always be set.
            eventBuilderWrapper.setMigrationEventType(eventType)
            eventBuilderWrapper.setLayer(layer)

            // Set the failure reasons if it has failed
            if (eventFailureReason != null) {
                // The failure reason is wrapped in its own nested event, which is attached only
                // when a reason is given. A null reason leaves that slot unset.
                val deviceEventBuilder = zzavn.zzc()
                val deviceEventBuilderWrapper = DslBuilderC.wrap(deviceEventBuilder)
                deviceEventBuilderWrapper.setFailureReason(eventFailureReason)

                val deviceEvent = deviceEventBuilderWrapper.build()
                eventBuilderWrapper.setNestedDeviceEvent(deviceEvent)
            }

            // Set the enter status event
            if (enterStatus) {
                // A nested event with no fields is attached. Its presence alone records
                // enterStatus.
                val managementEventBuilder = zzavp.zzc()
                val managementEvent =
                    DslBuilderD.wrap(managementEventBuilder).build()
                eventBuilderWrapper.setNestedManagementEvent(managementEvent)
            }

            // Set the result status event
            if (resultStatus) {
                // Also empty. Its presence alone records resultStatus.
                val configEventBuilder = zzavr.zzc()
                val configEvent = DslBuilderE.wrap(configEventBuilder).build()
                eventBuilderWrapper.setNestedConfigEvent(configEvent)
            }

            // resourceName fills the second string and flowName fills the first. The start flow
            // passes only resourceName, and getMigrationAttemptAwait passes only flowName.
            if (resourceName != null) {
                eventBuilderWrapper.setSecondString(resourceName)
            }

            if (flowName != null) {
                eventBuilderWrapper.setFirstString(flowName)
            }

            val apiEvent = eventBuilderWrapper.build()

            logger.info("sending event $apiEvent")
            // flowData is null for the construction-time event, so the safe call logs null rather
            // than throwing.
            logger.info("with flow id ${flowData?.zzh()}")

            // All events of one call receive the same flowData object, and that is what ties them
            // together.
            firelogLogger.zzb(apiEvent, flowData)
        }
    }

    /** Convenience for special case of sending a single layer event. */
    private fun sendEventForLayer(
        eventType: zzaya,
        apiLayer: zzaxl,
        flowData: zzup?,
        enterStatus: Boolean,
        resultStatus: Boolean,
        eventFailureReason: zzayd?,
        resourceName: String? = null,
        flowName: String? = null,
    ) {
        // Only wraps the single layer in a list. The named defaults of resourceName and flowName
        // are passed through unchanged.
        sendEvent(
            eventType,
            listOf(apiLayer),
            flowData,
            enterStatus,
            resultStatus,
            eventFailureReason,
            resourceName,
            flowName,
        )
    }

    /**
     * Throws `IllegalArgumentException` if the [adminComponentName] is not valid.
     * It verifies if the package name is the same as the calling app and the component name is of an active admin.
     */
    private fun verifyAdminComponent(
        adminComponentName: ComponentName,
        tokenName: String,
        flowData: zzup,
    ) {
        // Check if component name is of the same package as the calling app
        if (context.packageName != adminComponentName.packageName) {
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_PUBLIC,
                flowData,
                false,
                false,
                zzayd.MIGRATION_FAILURE_REASON_ADMIN_COMPONENT_NAME_NOT_SAME_PACKAGE,
                resourceName = tokenName,
            )
            throw IllegalArgumentException(
                "adminComponentName must belong to the same package as the calling app."
            )
        }

        // Check if component name is of an active admin
        val activeAdmins = devicePolicyManager.getActiveAdmins() ?: emptyList()
        // If getActiveAdmins returns null, it becomes an empty list, so contains is false and the
        // check fails with the not-active-admin reason.
        if (!activeAdmins.contains(adminComponentName)) {
            sendEventForLayer(
                zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
                zzaxl.API_LAYER_PUBLIC,
                flowData,
                false,
                false,
                zzayd.MIGRATION_FAILURE_REASON_ADMIN_COMPONENT_NAME_NOT_ACTIVE_ADMIN,
                resourceName = tokenName,
            )
            throw IllegalArgumentException("adminComponentName must be an active admin.")
        }

        logger.info("Verified adminComponentName")
    }

    /**
     * Logs a public start failure on the given instance; callers pass this. The reason comes
     * before the token name, the reverse of reportStartFailureForToken. The two types differ, so
     * arguments swapped between the two helpers do not compile.
     */
    private fun reportStartFailure(
        dpcMigrationClientImpl: DpcMigrationClientImpl,
        flowData: zzup,
        failureResult: zzayd,
        tokenName: String,
    ) {
        dpcMigrationClientImpl.sendEventForLayer(
            zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
            zzaxl.API_LAYER_PUBLIC,
            flowData,
            false,
            false,
            eventFailureReason = failureResult,
            resourceName = tokenName,
        )
    }

    /**
     * Produces the same event as reportStartFailure. Only the parameter order differs, with the
     * token name before the reason.
     */
    private fun reportStartFailureForToken(
        dpcMigrationClientImpl: DpcMigrationClientImpl,
        flowData: zzup,
        tokenName: String,
        failureResult: zzayd,
    ) {
        dpcMigrationClientImpl.sendEventForLayer(
            zzaya.MIGRATION_EVENT_TYPE_START_MIGRATION,
            zzaxl.API_LAYER_PUBLIC,
            flowData,
            false,
            false,
            eventFailureReason = failureResult,
            resourceName = tokenName,
        )
    }

    companion object {
        /**
         * Shared by all instances and created with the companion, so it is ready before any
         * instance field initializer runs.
         */
        private val logger =
            AmapiLoggerFactory.create("AndroidDeviceManagementApiDpcMigrationClient")

        /**
         * The order matters: sendEvent iterates this list, so the wire event is always sent before
         * the public event.
         */
        private val defaultLayers =
            listOf(zzaxl.API_LAYER_WIRE, zzaxl.API_LAYER_PUBLIC)
    }
}
