/*
 * Jackson maps the server's JSON replies into these typed results, one data class per reply shape,
 * all nested inside Response. Each class sets ignoreUnknown = true, so fields the server adds
 * beyond those declared are dropped rather than failing the read. @JsonProperty on each
 * constructor parameter binds a JSON key to that parameter. Nested classes such as SyncUri or
 * CreateApplicationPayload are filled in when their parent object is read. Three report classes
 * are also marked @Serializable, so kotlinx.serialization can encode and decode them besides
 * Jackson.
 */
package com.jalvalix.rasp.impl.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.jalvalix.rasp.sdk.model.ReportData
import com.jalvalix.rasp.sdk.model.ReportFeatures
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Response holds no state of its own and only groups the reply types, which callers name as
 * Response.FetchPublicKey and so on; the nested classes are not inner, so Jackson can build them
 * with no Response instance.
 */
class Response {
    // Fetch key
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FetchPublicKey(@JsonProperty("key") val key: String)

    // Application Certifier
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ApplicationCertifierResponse(@JsonProperty("token") val token: String)

    // Check license
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CheckLicense(@JsonProperty("valid") val valid: Boolean,
                            @JsonProperty("until") val until: Long)

    // Generate token
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GenerateToken(@JsonProperty("token") val token: String)

    // Create application
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CreateApplicationPayload(@JsonProperty("id") val id: String?,
                                        @JsonProperty("version") val version: String?,
                                        @JsonProperty("md5") val md5: String?,
                                        @JsonProperty("sha1") val sha1: String?,
                                        @JsonProperty("sha256") val sha256: String?,
                                        @JsonProperty("name") val name: String?,
                                        @JsonProperty("versionCode") val versionCode: String?,
                                        @JsonProperty("size") val size: String?)

    /**
     * The status and payload keys are read as written, while every field inside the payload is
     * nullable, so any of them may come back null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CreateApplication(@JsonProperty("status") val status: Int,
                                 @JsonProperty("payload") val payload: CreateApplicationPayload)

    // Upload binary
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class UploadBinary(@JsonProperty("id") val id: String)

    // Enroll
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Enroll(@JsonProperty("udid") val udid: String,
                      @JsonProperty("challenge") val challenge: String)

    /**
     * The certificate is kept as the raw string from the reply, and nothing in this class parses
     * or checks it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GenerateCertificate(@JsonProperty("certificate") val certificate: String)

    // Categorized URLs
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SyncUri(@JsonProperty("scheme") val scheme: String,
                       @JsonProperty("host") val host: String,
                       @JsonProperty("path") val path: String,
                       @JsonProperty("port") val port: Int)

    /**
     * Jackson turns lastModificationDate into a java.util.Date using whatever date handling its
     * mapper is set up with, and uri is read as a nested SyncUri object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SyncUriDescription(@JsonProperty("category") val category: String,
                                  @JsonProperty("active") val active: Boolean,
                                  @JsonProperty("lastModificationDate") val lastModificationDate: Date,
                                  @JsonProperty("uri") val uri: SyncUri)

    /**
     * The property is written `package` in backticks because package is a Kotlin keyword; the JSON
     * key is also "package". Only package and signature may be null here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Serializable
    data class RetrieveDeviceApplicationReportApplication(@JsonProperty("package") val `package`: String?,
                                                          @JsonProperty("version") val version: String,
                                                          @JsonProperty("system") val system: String,
                                                          @JsonProperty("signature") val signature: String?,
                                                          @JsonProperty("displayName") val displayName: String)

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Serializable
    data class RetrieveDeviceApplicationReportData(@JsonProperty("accesses") val accesses: ArrayList<ReportData>,
                                                   @JsonProperty("modified") val modified: ArrayList<ReportData>,
                                                   @JsonProperty("deleted") val deleted: ArrayList<ReportData>,
                                                   @JsonProperty("leaks") val leaks: ArrayList<ReportData>)

    /**
     * This is the outer report object. It carries both Jackson and kotlinx annotations, so the
     * same class works with either library, and the kotlinx side uses the property names as keys.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Serializable
    data class RetrieveDeviceApplicationReport(@JsonProperty("status") val status: String,
                                               @JsonProperty("application") val application: RetrieveDeviceApplicationReportApplication,
                                               @JsonProperty("data") val data: RetrieveDeviceApplicationReportData,
                                               @JsonProperty("features") val features: ArrayList<ReportFeatures>)

    /**
     * count is stored exactly as the server sends it and is never compared with the size of
     * results.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CategorizedURLs(@JsonProperty("count") val count: Int,
                               @JsonProperty("results") val results: ArrayList<SyncUriDescription>)

    // Hardware
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SearchHardware(@JsonProperty("pid") val pid: String?,
                              @JsonProperty("id") val id: String,
                              @JsonProperty("name") val name: String,
                              @JsonProperty("manufacturer") val manufacturer: String,
                              @JsonProperty("model") val model: String,
                              @JsonProperty("type") val type: String)

    /**
     * The property country_code keeps the snake_case form of its JSON key. Codes such as mcc and
     * mnc are kept as strings, not numbers.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SearchRogueCellTower(@JsonProperty("network") val network: String,
                                    @JsonProperty("country") val country: String,
                                    @JsonProperty("mcc") val mcc: String,
                                    @JsonProperty("iso") val iso: String,
                                    @JsonProperty("country_code") val country_code: String,
                                    @JsonProperty("mnc") val mnc: String)

    /**
     * releaseDate and securityPatchDate stay as plain strings here, unlike the Date field in
     * SyncUriDescription, so any date parsing is up to the caller.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class LastKnownOperatingSystem(@JsonProperty("name") val name: String,
                                        @JsonProperty("version") val version: String,
                                        @JsonProperty("developedBy") val developedBy: String,
                                        @JsonProperty("releaseDate") val releaseDate: String,
                                        @JsonProperty("softwareBuildNumber") val softwareBuildNumber: String,
                                        @JsonProperty("securityPatchDate") val securityPatchDate: String,
                                        @JsonProperty("model") val model: String)
}
