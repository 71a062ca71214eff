package com.jalvalix.rasp.sdk

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.jalvalix.rasp.RASP
import com.jalvalix.rasp.impl.api.AuthManager
import com.jalvalix.rasp.impl.api.Request
import com.jalvalix.rasp.impl.api.Response
import com.jalvalix.rasp.impl.api.service.APIService
import com.jalvalix.rasp.impl.report.ReportProcess
import com.jalvalix.rasp.sdk.api.Enrollment
import com.jalvalix.rasp.sdk.enumeration.ApplicationReportStatus
import com.jalvalix.rasp.sdk.enumeration.Characteristic
import com.jalvalix.rasp.sdk.enumeration.Detected
import com.jalvalix.rasp.sdk.enumeration.NetworkStatus
import com.jalvalix.rasp.sdk.enumeration.SystemStatus
import com.jalvalix.rasp.sdk.exception.ApplicationReportInProgress
import com.jalvalix.rasp.sdk.exception.ApplicationUploadError
import com.jalvalix.rasp.sdk.exception.InvalidPackageSignature
import com.jalvalix.rasp.sdk.license.LicensedFeatures
import com.jalvalix.rasp.sdk.license.RASPAdvancedLicense
import com.jalvalix.rasp.sdk.license.RASPDeviceLicense
import com.jalvalix.rasp.sdk.model.ApplicationMetadata
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jwts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.zip.GZIPInputStream
import kotlin.jvm.internal.Ref

/**
 * Entry point to the server API, grouped by store.
 */
class API(rasp: RASP) {

    private val self = this

    /**
     * Network store
     *
     */
    data class Network(val rasp: RASP) {

        /**
         * Update the device network status on the server
         *
         * @param status the network status to update
         * @param value whether the status is detected
         * @return `true` if operation was successful, otherwise, `false`
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         *
         */
        suspend fun updateStatus(status: NetworkStatus, value: Detected): Boolean = coroutineScope {
            // The license is checked first, so InsufficientLicenseException is thrown before any
            // request is sent.
            rasp.license.checkLicense(
                LicensedFeatures.CHECK_ACTIVATION_LICENSE_AVAILABILITY
            )

            // This throws NullPointerException when rasp.enrollment is null.
            rasp.enrollment!!.updateStatus(status.status, value.value)
        }

        /**
         * Downloads the Categorized URL Snapshot.
         *
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun downloadCategorizedURLSnapshot() {
            coroutineScope {
                rasp.license.checkLicense(
                    LicensedFeatures.NETWORK_THREATS_ATTEMPTS_ACCESS_RISKY_CONTENT
                )

                val result: ResponseBody =
                    APIService.make(rasp).downloadCategorizedURLSnapshot()

                // The snapshot is gzip compressed
                val destination = withContext(Dispatchers.IO) {
                    // The GZIPInputStream constructor already reads the gzip header from the
                    // response stream, which is why it is built on Dispatchers.IO.
                    GZIPInputStream(result.byteStream())
                }

                // Rows are streamed from the decompressed input into the row handler, which
                // receives this Network store.
                csvReader(CsvReaderConfigurator)
                    .open(
                        destination,
                        SnapshotOpener(this@Network)
                    )
            }
        }

        /**
         * Download again the categorized urls snapshot based on the last update interval
         *
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun updateCategorizedURLSnapshot() {
            coroutineScope {
                val preferences = rasp.preferences

                // The key is written by downloadCategorizedURLs; -1 means it has never been
                // written.
                val lastSyncDate = preferences.getLong(
                    "lastCategorizedURISyncDate",
                    -1L
                )
                // Refresh at most every 12 hours
                if (lastSyncDate >= 0) {
                    // 43200000 ms is 12 × 60 × 60 × 1000, i.e. 12 hours. With no stored date the
                    // download always runs.
                    if (Instant.now().toEpochMilli() - lastSyncDate < 43200000) {
                        return@coroutineScope
                    }
                }

                downloadCategorizedURLSnapshot()
            }
        }

        /**
         * Download categorized url from server since the given date and store them in database
         *
         * @param syncDate the date from which the urls are downloaded
         * @return `true` if operation was successful, otherwise, `false`
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun downloadCategorizedURLs(syncDate: Instant): Boolean = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.NETWORK_THREATS_ATTEMPTS_ACCESS_RISKY_CONTENT
            )

            try {
                // This round-trips through the ISO-8601 text from Instant.toString, which
                // Instant.parse reads back to the same instant; the DateTimeParseException handler
                // guards this step. The sync date taken after the first page is saved only once
                // every page has been stored.
                val formattedDate =
                    Instant.parse(syncDate.toString())
                //Getting urls
                val response =
                    APIService.make(rasp)
                        .downloadCategorizedURLs(formattedDate, take = 2000)
                // Memorize the new sync date, saved once the urls are stored
                val newSyncDate = Instant.now().toEpochMilli()
                // Getting urls size for requests
                val sizeUrl: Int = response.count

                Log.d("RASP-DEMO", "[downloadCategorizedURLs] There are $sizeUrl urls available")

                // A zero count saves the new sync date and reports success.
                if (sizeUrl == 0) {
                    rasp.preferences.edit().putLong("lastCategorizedURISyncDate", newSyncDate).apply()
                    return@coroutineScope true
                }
                // Get All urls if the size if over the given lim
                val newUrls = response.results

                Log.d("RASP-DEMO", "[downloadCategorizedURLs] formatted Date: $formattedDate")

                // Paging example: with a count of 4500, the first request already returned up to
                // 2000 entries. Cursors 2000 and 4000 are then fetched while size goes 2500 → 500
                // → -1500, giving ceil(4500 / 2000) = 3 requests in all. newUrls must be mutable
                // because later pages are appended to it.
                var cursor = 2000
                var size = sizeUrl - 2000
                while (size > 0) {
                    // 2 seconds wait
                    delay(2000)
                    val responseWhile =
                        APIService.make(rasp)
                            .downloadCategorizedURLs(
                                formattedDate,
                                cursor,
                                take = 2000
                            )

                    newUrls.addAll(responseWhile.results)
                    size -= 2000
                    cursor += 2000
                }

                Log.d("RASP-DEMO", "[downloadCategorizedURLs] new urls size ${newUrls.size}")
                // Pages are stored only once all have been fetched. A failing page lands in the
                // catch below, and then nothing is stored.
                rasp.database.open(UriListImporter(newUrls))
                rasp
                    .preferences
                    .edit()
                    .putLong("lastCategorizedURISyncDate", newSyncDate)
                    .apply()

                true
            } catch (timeError: DateTimeParseException) {
                // This handler must stay before the general Exception handler, which would
                // otherwise absorb this exception.
                Log.e(
                    "RASP-DEMO",
                    "[downloadCategorizedURLs] error: DateTimeParseException ${timeError.message}"
                )
                false
            } catch (e: Exception) {
                Log.e("RASP-DEMO", "[downloadCategorizedURLs] error: ${e.message}")
                false
            }
        }
    }

    /**
     * Application store
     *
     */
    data class Application(val rasp: RASP) {

        /**
         * The Android application context.
         */
        val context: Context = rasp.configuration.context

        /**
         * The Android application's package information.
         */
        val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 requires the flags wrapped in PackageInfoFlags; both branches pass the same
            // flag value.
            context.applicationContext.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(1)
            )
        } else {
            // The int overload is deprecated from API 33 but is the only one available below it.
            @Suppress("DEPRECATION")
            context.applicationContext.packageManager.getPackageInfo(
                context.packageName,
                1
            )
        }

        /**
         * The Android application's version code.
         */
        val versionCode = packageInfo.versionCode.toString()

        /**
         * The Android application's package name.
         */
        val packageName: String = context.packageName

        /**
         * The Android application's SHA1 developer certificate.
         */
        val sha1DevCertif = getApplicationSignatures()[0]

        /**
         * The report retrieval process singleton.
         */
        private val reportRetrievalProcess = ReportProcess.instance

        private companion object {
            /**
             * Guards the check and registration of an application in the report process.
             */
            val reportProcessMutex = Mutex()
        }

        // The delays between different calls of report
        private val reportStatusRetrievalDelays = arrayOf(
            1L, 60L, 60L, 60L, 60L, 60L, 300L, 300L, 300L, 300L,
            300L, 300L, 300L, 300L, 300L, 300L, 300L, 900L, 900L, 900L,
            900L, 900L, 900L, 900L, 900L
        )


        /**
         * Generate certifier JWT token for application security validation.
         *
         * @return the generated JWT certifier token.
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun getCertifierToken(): String = coroutineScope {
            // The certifier binds the platform, version code, package name and the first signature
            // hash.
            rasp.license.checkLicense(LicensedFeatures.APPLICATION_THREATS_GET_CERTIFIER_TOKEN)

            AuthManager
                .generateApplicationCertifier(
                    rasp,
                    "Android",
                    versionCode,
                    packageName,
                    sha1DevCertif,
                )
        }

        /**
         * Transform a bytes array to an hexadecimal string.
         *
         * @param bytes the bytes to transform
         * @return an hexadecimal representation of the input bytes
         */
        private fun toHex(bytes: ByteArray): String {
            // Bytes are joined with no separator.
            return bytes.joinToString("") { HexByteFormatter(it) }
        }

        /**
         * Get the Android application SHA1 developer certificates.
         *
         * @throws [com.jalvalix.rasp.sdk.exception.InvalidPackageSignature] when unable to retrieve the signature
         *
         * @return A list of hexadecimal package signatures.
         */
        fun getApplicationSignatures(): List<String> {
            try {
                val context: Context = rasp.configuration.context
                val packageName: String = context.packageName
                lateinit var signatures: Array<Signature>

                // Below API 28 only GET_SIGNATURES is available; from API 28 on, signingInfo also
                // reports key rotation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    @Suppress("DEPRECATION")
                    signatures =
                        context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!!
                } else {
                    val signingInfo = context.packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    ).signingInfo!!
                    // With several signers, the current signers are used. With one signer, the
                    // rotation history is used; it can hold more than one certificate, with the
                    // original first, and sha1DevCertif takes index 0.
                    signatures = if (signingInfo.hasMultipleSigners()) {
                        signingInfo.apkContentsSigners
                    } else {
                        signingInfo.signingCertificateHistory
                    }
                }
                return signatures.map {
                    // Each certificate gets its own 20-byte SHA-1 digest, turned into hex, and the
                    // list keeps the order of the signatures.
                    val md: MessageDigest = MessageDigest.getInstance("SHA-1")
                    md.update(it.toByteArray())
                    toHex(md.digest())
                }
            } catch (e: Exception) {
                // Any failure becomes InvalidPackageSignature and the cause is dropped, including
                // a null signatures array below API 28. Because sha1DevCertif calls this method,
                // constructing an Application can throw it.
                throw InvalidPackageSignature()
            }
        }


        /**
         * Upload the application binaries to the server.
         *
         * @param [application] the ApplicationMetadata to upload
         * @param [shrink] whether the binaries should be shrunk to lower network usage during upload, default is `true`
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         * @return unique identifier for the uploaded binary nonce
         *
         */
        suspend fun uploadApplication(
            application: ApplicationMetadata,
            shrink: Boolean = true
        ): String = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.APPLICATION_THREATS_DEVICE_RETRIEVE_REPORT
            )

            // Shrinking needs the application context; otherwise the raw binary is sent.
            val file = if (shrink) {
                application.shrink(rasp.configuration.context)
            } else {
                application.binary()
            }

            try {
                // Every upload failure, HTTP or not, is rethrown as ApplicationUploadError without
                // its cause.
                val nonce = APIService.makeBinaryUpload(rasp, file)

                nonce
            } catch (e: Exception) {
                throw ApplicationUploadError()
            }

        }

        /**
         * Retrieve a single device Application report.
         * A stored report is returned first; otherwise the report is requested from the server
         * and stored once its analysis is done.
         *
         * @param [application] the ApplicationMetadata for which we need the Device Application report
         * @throws [com.jalvalix.rasp.sdk.exception.ApplicationReportInProgress] when the report is not ready yet
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        @Deprecated(
            message = "Consider using the retrieveApplicationReportStatus method. You'll be able to follow the different states of the report and avoid duplications.",
            replaceWith = ReplaceWith("retrieveApplicationReportStatus(application,automaticUpload,shrink)"),
        )
        @Suppress("unused")
        suspend fun retrieveDeviceApplicationReport(application: ApplicationMetadata): Response.RetrieveDeviceApplicationReport =
            coroutineScope {

                rasp.license.checkLicense(
                    LicensedFeatures.APPLICATION_THREATS_DEVICE_RETRIEVE_REPORT
                )

                // First we try to retrieve a potentially stored report
                var storedReport: String? = null
                rasp.database.open { storedReport = Ref.ObjectRef<String?>().also { ref -> StoredReportLookup(ref, application)(it) }.element }

                if (storedReport != null) {
                    // storedReport is a captured var assigned inside a lambda, so the compiler
                    // cannot smart-cast it and !! is needed.
                    return@coroutineScope Json.decodeFromString(
                        Response.RetrieveDeviceApplicationReport.serializer(),
                        storedReport!!
                    )
                }

                // Else get the report from the api
                val api = APIService.make(rasp)

                val response = api
                    .retrieveDeviceApplicationReport(
                        system = "Android",
                        packageName = application.`package`,
                        version = application.version
                    )

                // If it is done, then situation is clear (a report has been found)
                if (response.status == "DONE") {
                    // Only finished reports are cached. Any other status throws
                    // ApplicationReportInProgress, which retrieveApplicationReportStatus treats as
                    // a reason to poll again.
                    rasp.database.open(ReportInsertion(application, response))
                    response
                } else {
                    // Else we just throw the exception.
                    throw ApplicationReportInProgress()
                }
            }

        /**
         * Retrieve a single device Application report.
         *
         * @param sha1 the report SHA1
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        @Deprecated(
            message = "Consider using the retrieveApplicationReportStatus method. You'll be able to follow the different states of the report and avoid duplications.",
            replaceWith = ReplaceWith("retrieveApplicationReportStatus(application,automaticUpload,shrink)"),
        )
        @Suppress("unused")
        suspend fun retrieveDeviceApplicationReport(sha1: String): Any = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.APPLICATION_THREATS_DEVICE_RETRIEVE_REPORT
            )

            try {
                // The result is either the server response or a status code string. It is "408"
                // when the host cannot be resolved, "400" or "404" as received, and "500" for any
                // other HTTP code. Other exceptions propagate.
                APIService.make(rasp).retrieveDeviceApplicationReport(signature = sha1)
            } catch (e: UnknownHostException) {
                "408"
            } catch (e: HttpException) {
                when (e.code()) {
                    400 -> e.code().toString()
                    404 -> e.code().toString()
                    else -> "500"
                }
            }

        }

        /**
         * Create the application on the server from its metadata.
         *
         * @param application the ApplicationMetadata to upload
         */
        private suspend fun createApplication(application: ApplicationMetadata): Any = coroutineScope {

            try {
                // HTTP failures are returned as a code string, like the lookup above; any other
                // exception reaches the caller.
                APIService.make(rasp).createApplication(
                    Request.CreateApplication(
                        application.`package`,
                        application.system,
                        application.version,
                        application.versionCode.toString(),
                        application.sha1(),
                        application.md5(),
                        application.sha256(),
                        name = application.name,
                        size = application.size(),
                        false,
                    )
                )
            } catch (e: HttpException) {
                when (e.code()) {
                    400 -> e.code().toString()
                    404 -> e.code().toString()
                    else -> "500"
                }
            }
        }

        /**
         * Retrieve a single device Application report. If upload is set to true and the report can't be found,
         * it AUTOMATICALLY creates the application on the server and uploads it for analysis.
         * This method will return a flow with a Pair containing a [ApplicationReportStatus] and an optional object
         * (an error code, a progress message or the [Response.RetrieveDeviceApplicationReport]) depending on the type of status.
         * It will also ensure only one process is running.
         *
         * @param [application] the application to retrieve the report of
         * @param [automaticUpload] whether the application should be automatically uploaded in case the backend is unable to find the report
         * @param [shrink] whether the application binaries should be shrunk before upload
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        @Suppress("DEPRECATION")
        suspend fun retrieveApplicationReportStatus(
            application: ApplicationMetadata,
            automaticUpload: Boolean = false,
            shrink: Boolean = true,
        ): Flow<Pair<ApplicationReportStatus, Any?>> = flow {

            // The flow is cold, so this check runs when the flow is collected, not when
            // retrieveApplicationReportStatus is called. A license failure is thrown to the
            // collector.
            rasp.license.checkLicense(
                LicensedFeatures.APPLICATION_THREATS_DEVICE_RETRIEVE_REPORT
            )

            // A second collection for an application still being processed emits DUPLICATE_PROCESS
            // and ends without any request to the server.
            // Every exit from this flow must call removeAppFromProcess. An entry left behind makes
            // later calls for the same application end at once with DUPLICATE_PROCESS.
            val alreadyEnqueued = reportProcessMutex.withLock {
                reportRetrievalProcess.taskEnqueued(application).also { enqueued ->
                    if (!enqueued) reportRetrievalProcess.addAppToProcess(application)
                }
            }
            if (alreadyEnqueued) {
                emit(Pair(ApplicationReportStatus.DUPLICATE_PROCESS, null))
                return@flow
            }
            // Whether the application has already been created on the server
            var applicationCreated = false
            // Delays are in seconds: one of 1, five of 60, eleven of 300 and eight of 900.
            // That gives at most 25 attempts and 1 + 300 + 3300 + 7200 = 10801 s of waiting
            // before TIMEOUT is emitted.
            for (delayValue in reportStatusRetrievalDelays) {
                try {
                    val response = coroutineScope {
                        // The wait comes before each attempt, so the first request is also
                        // delayed, by 1 s.
                        delay(delayValue * 1000L)
                        // This calls the deprecated overload, hence the DEPRECATION suppression on
                        // this method. A cached report makes it return without a request.
                        retrieveDeviceApplicationReport(application)
                    }
                    Log.d("Reports", "Gotten report of Correct Value $response from thread of delay $delayValue")
                    emit(Pair(ApplicationReportStatus.READY, response))
                    reportRetrievalProcess.removeAppFromProcess(application)
                    return@flow
                } catch (err: ApplicationReportInProgress) {
                    Log.d("RASP-DEMO", err.message.toString())
                    // This is not fatal; the loop keeps polling with the next delay.
                    emit(Pair(ApplicationReportStatus.ANALYSIS_IN_PROGRESS, err.message.toString()))
                } catch (e: UnknownHostException) {
                    emit(Pair(ApplicationReportStatus.UNEXPECTED_ERROR, "408"))
                    reportRetrievalProcess.removeAppFromProcess(application)
                    return@flow
                } catch (e: HttpException) {
                    when (e.code()) {
                        400 -> {
                            emit(Pair(ApplicationReportStatus.UNEXPECTED_ERROR, "400"))
                            reportRetrievalProcess.removeAppFromProcess(application)
                            return@flow
                        }
                        404 -> {
                            Log.d("Reports", "Uploading application's binaries")
                            // NOT_FOUND is emitted even when an upload follows. After the upload
                            // the loop moves on to the next delay and asks for the report again.
                            emit(Pair(ApplicationReportStatus.NOT_FOUND, "404"))
                            // If we don't want an automatic upload, then we close the flow
                            if (!automaticUpload) {
                                reportRetrievalProcess.removeAppFromProcess(application)
                                return@flow
                            }
                            try {
                                if (!applicationCreated) {
                                    // Create the application first, upload its binaries if that fails
                                    try {
                                        // createApplication turns HTTP errors into a code string
                                        // instead of throwing, so the upload fallback runs only on
                                        // other exceptions.
                                        createApplication(application)
                                    } catch (createError: Exception) {
                                        uploadApplication(application, shrink = shrink)
                                    }
                                    // This is set even when the fallback upload ran, so every
                                    // later 404 goes straight to uploading the binaries.
                                    applicationCreated = true
                                } else {
                                    uploadApplication(application, shrink = shrink)
                                }
                            } catch (uploadError: HttpException) {
                                Log.e(
                                    "Reports",
                                    "Uploading application error: ${uploadError.message} ${uploadError.stackTraceToString()}"
                                )
                                reportRetrievalProcess.removeAppFromProcess(application)
                                return@flow
                            } catch (uploadError: ApplicationUploadError) {
                                Log.e("Reports", "Uploading application error: ${uploadError.message}")
                                reportRetrievalProcess.removeAppFromProcess(application)
                                return@flow
                            }
                        }
                        else -> {
                            emit(Pair(ApplicationReportStatus.UNEXPECTED_ERROR, "500"))
                            reportRetrievalProcess.removeAppFromProcess(application)
                            return@flow
                        }
                    }
                }
            }
            // This is reached only after all 25 attempts ended either in progress or in a 404
            // followed by an upload.
            emit(Pair(ApplicationReportStatus.TIMEOUT, null))
            reportRetrievalProcess.removeAppFromProcess(application)
        }


        /**
         * Update all applications previously stored on the server that are still installed on the device.
         *
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun updateInstalledApplications(): Any = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.APPLICATION_THREATS_DEVICE_RETRIEVE_REPORT
            )

            val storedApps = rasp.toolkit.application.listInstalledApplications().toList()

            try {
                rasp.enrollment!!.updateInstalledApplications(ArrayList(storedApps))
            } catch (e: Exception) {
                // Failures are printed and swallowed; the function then returns Unit instead of
                // the update result.
                e.printStackTrace()
            }
        }

    }

    /**
     * System store
     *
     */
    data class System(val rasp: RASP) {

        /**
         * Update a device characteristic on the server.
         *
         * @param characteristic the characteristic to update
         * @param value the new value of the characteristic
         * @return `true` if operation was successful, otherwise, `false`
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun updateCharacteristic(characteristic: Characteristic, value: String): Boolean = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.CHECK_ACTIVATION_LICENSE_AVAILABILITY
            )

            rasp.enrollment!!.updateCharacteristic(characteristic.characteristic, value)
        }

        /**
         * Update the device system status on the server
         *
         * @param status the system status to update
         * @param value whether the status is detected
         * @return `true` if operation was successful, otherwise, `false`
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         *
         */
        suspend fun updateStatus(status: SystemStatus, value: Detected): Boolean = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.CHECK_ACTIVATION_LICENSE_AVAILABILITY
            )

            rasp.enrollment!!.updateStatus(status.status, value.value)
        }
    }

    /**
     * Misc store
     *
     */
    data class Misc(val rasp: RASP) {

        /**
         * Mutex to prevent race conditions while requesting, storing and checking the device token.
         */
        private val mutex = Mutex()

        /**
         * Generate a JWT token.
         *
         * @return the token, or `null` when the license allows no token generation.
         */
        suspend fun generateToken(): String? = coroutineScope {
            val license = rasp.license
            var token: String? = null
            // Both license types produce a token the same way. Any other license type leaves the
            // result null.
            if (license is RASPAdvancedLicense) {
                token = AuthManager.generateToken(
                    rasp, license.accessKey, license.secretKey, rasp.id
                )
            }
            if (license is RASPDeviceLicense) {
                token = AuthManager.generateToken(
                    rasp, license.accessKey, license.secretKey, rasp.id
                )
            }
            token
        }

        /**
         * Get the Device token, if it is stored, it retrieves it from there,
         * if it is not stored or it is expired, it requests one.
         * @return the token, or `null` on failure.
         */
        suspend fun token(): String? = coroutineScope {
            // The lock makes concurrent callers wait, so only one of them can refresh a missing or
            // expired token while the rest read the stored result. generateToken takes no lock
            // itself, so calling it here does not deadlock the non-reentrant Mutex.
            mutex.withLock {
                try {
                    // Getting the token from storage
                    var token = rasp.api.token

                    try {
                        token?.let {
                            // Parsing checks the signature against rasp.publicKey and the expiry,
                            // and a failed check triggers a new token. Any failure other than
                            // expiry is also logged.
                            Jwts
                                // Parser
                                .parser()
                                // Use SP public key
                                .setSigningKey(rasp.publicKey)
                                .build()
                                // Parse the token
                                .parse(it)
                        } ?: run {
                            // No token is stored yet.
                            token = generateToken()
                        }
                    } catch (e: ExpiredJwtException) {
                        // Refresh the expired token
                        token = generateToken()
                    } catch (e: Exception) {
                        // Otherwise, catch arbitrary Exception.
                        Log.e("RASP", "Error token generation: ${e.message}")
                        token = generateToken()
                    }

                    // The result, which may be null, replaces the stored token.
                    rasp.api.token = token
                    token
                } catch (e: Exception) {
                    // On any other failure the stored token is left unchanged and null is
                    // returned.
                    null
                }
            }
        }

        /**
         * Discover the SP's version.
         *
         * @return the version as a formatted string.
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun sayHello(): String? = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.CHECK_ACTIVATION_LICENSE_AVAILABILITY
            )

            rasp.enrollment!!.sayHello()
        }

        /**
         * Retrieve the SP's version informations.
         *
         * @return the version retrieved as a [com.jalvalix.rasp.sdk.api.Enrollment.RetrieveServerInformationResponse].
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun retrieveServerInfo(): Enrollment.RetrieveServerInformationResponse? = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.SERVER_GET_VERSION_INFORMATION
            )

            rasp.enrollment!!.retrieveServerInformation()
        }

        /**
         * Retrieve the SP's security policy.
         *
         * @return the security policy retrieved as a [com.jalvalix.rasp.sdk.api.Enrollment.RetrieveSecurityPolicyResponse].
         * @throws [com.jalvalix.rasp.sdk.exception.InsufficientLicenseException] in case the current license is not allowed
         */
        suspend fun retrieveSecurityPolicy(): Enrollment.RetrieveSecurityPolicyResponse? = coroutineScope {
            rasp.license.checkLicense(
                LicensedFeatures.SERVER_GET_DEVICE_SECURITY_POLICY
            )

            rasp.enrollment!!.retrieveSecurityPolicy()
        }

    }

    /**
     * Network store
     *
     */
    val networkModel by lazy(NetworkModelInitializer(rasp))

    /**
     * System issue store
     *
     */
    val systemModel by lazy(SystemModelInitializer(rasp))

    /**
     * Runtime issue store
     *
     */
    val runtimeCheck by lazy(RuntimeCheckInitializer(rasp))

    /**
     * Application issue store
     *
     */
    val applicationModel by lazy(ApplicationModelInitializer(rasp))

    /**
     * The application's store
     *
     */
    val application = Application(rasp)

    /**
     * The system store
     *
     */
    val system = System(rasp)

    /**
     * The device network store
     *
     */
    val network = Network(rasp)

    /**
     * The misc store
     *
     */
    val misc = Misc(rasp)

    /**
     * The device token.
     */
    var token: String? = null
        /**
         * This setter is private to API but visible to its nested stores, so Misc.token() can
         * write the token while outside code can only read it.
         */
        private set
}
