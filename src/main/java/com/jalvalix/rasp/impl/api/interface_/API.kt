/*
 * Declares the Retrofit endpoints of the backend: device tokens, application and binary
 * registration, enrollment and certificates, hardware and report lookups, license checks,
 * categorized URL lists, rogue cell-tower search and a ping. Every method suspends, so calls must
 * run inside a coroutine, and Retrofit turns each typed request into JSON and maps the reply onto
 * the matching Response type.
 */
package com.jalvalix.rasp.impl.api.interface_

import com.jalvalix.rasp.impl.api.Request
import com.jalvalix.rasp.impl.api.Response
import java.time.Instant
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface API {

    @POST("/v2/authentication/device-token")
    suspend fun generateToken(@Body request: Request.GenerateToken): Response.GenerateToken

    @POST("/v2/applications")
    suspend fun createApplication(@Body request: Request.CreateApplication): Response.CreateApplication

    @POST("/v2/application-binaries")
    suspend fun uploadBinary(@Body body: RequestBody): Response.UploadBinary

    /**
     * Returns the Retrofit Response wrapper, so a non-2xx reply does not throw and the caller must
     * check the status and read the body itself.
     */
    @POST("/v2/enrollments")
    suspend fun enroll(@Body request: Request.Enroll): retrofit2.Response<Response.Enroll>

    @GET("/v2/hardwares/{id}/lastKnownOperatingSystem")
    suspend fun lastKnownOperatingSystem(
        @Path("id") id: String?
    ): Response.LastKnownOperatingSystem

    /**
     * Retrofit leaves out any query parameter passed as null, so callers can filter on any subset
     * of the four fields.
     */
    @GET("/v2/device-application-reports")
    suspend fun retrieveDeviceApplicationReport(
        @Query("signature") signature: String? = null,
        @Query("system") system: String? = null,
        @Query("package") packageName: String? = null,
        @Query("version") version: String? = null
    ): Response.RetrieveDeviceApplicationReport

    @GET("/v2/authentication/jwt-public-key")
    suspend fun fetchPublicKey(): Response.FetchPublicKey

    @POST("/v2/authentication/license")
    suspend fun checkLicense(@Body request: Request.CheckLicense): Response.CheckLicense

    @POST("/v2/enrollments/certificates")
    suspend fun generateCertificate(@Body request: Request.GenerateCertificate): Response.GenerateCertificate

    @GET("/v2/hardwares")
    suspend fun searchHardware(
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("model") model: String
    ): List<Response.SearchHardware>

    /**
     * Kotlin fills in the defaults at the call site, so a bare call asks for the first 50 phishing
     * entries changed since syncDate.
     */
    @GET("/v2/categorized-url")
    suspend fun downloadCategorizedURLs(
        @Query("lastSyncDate") syncDate: Instant,
        @Query("skip") skip: Int = 0,
        @Query("take") take: Int = 50,
        @Query("exclusive") exclusive: Int = 0,
        @Query("category") category: String = "phishing"
    ): Response.CategorizedURLs

    /**
     * Returns the raw body without conversion, and the caller must read and close it.
     */
    @GET("/v2/categorized-url-snapshot")
    suspend fun downloadCategorizedURLSnapshot(): ResponseBody

    @GET("/v2/cell-tower")
    suspend fun searchRogueCellTower(
        @Query("mcc") mcc: Int,
        @Query("mnc") mnc: Int
    ): Response.SearchRogueCellTower

    @POST("/v1/app-certifier/token")
    suspend fun generateAppCertifier(@Body request: Request.ApplicationCertifier): Response.ApplicationCertifierResponse

    @GET("/ping")
    suspend fun ping()
}
