/*
 * Defines the JSON request bodies as immutable Kotlin data classes nested in Request. Each class
 * maps its constructor properties to JSON keys through Jackson annotations on the backing fields.
 * Each also tells Jackson to skip unknown properties when reading. The classes share no state and
 * need no call order.
 */
package com.jalvalix.rasp.impl.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Acts only as a namespace: it declares no members besides the nested classes.
 */
class Request {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ApplicationCertifier constructor(

            @field:JsonProperty("system") val system: String,
            @field:JsonProperty("version") val version: String,
            @field:JsonProperty("package") val `package`: String,
            @field:JsonProperty("key") val key: String
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CheckLicense constructor(

            @field:JsonProperty("accessKey") val accessKey: String,
            @field:JsonProperty("id") val id: String
    )

    /**
     * The three digests are kept as separate strings, and size is a Long, so values beyond Int
     * range fit.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CreateApplication constructor(

            @field:JsonProperty("package") val `package`: String,
            @field:JsonProperty("system") val system: String,
            @field:JsonProperty("version") val version: String,
            @field:JsonProperty("codeVersion") val codeVersion: String,
            @field:JsonProperty("sha1") val sha1: String,
            @field:JsonProperty("md5") val md5: String,
            @field:JsonProperty("sha256") val sha256: String,
            @field:JsonProperty("name") val name: String,
            @field:JsonProperty("size") val size: Long,
            @field:JsonProperty("native") val native: Boolean
    )

    /**
     * JSON key names come only from the annotations, so reordering constructor parameters leaves
     * the JSON format unchanged.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Enroll constructor(

            @field:JsonProperty("system") val system: String,
            @field:JsonProperty("systemVersion") val systemVersion: String,
            @field:JsonProperty("accessKey") val accessKey: String,
            @field:JsonProperty("secretKey") val secretKey: String,
            @field:JsonProperty("enrollmentKey") val enrollmentKey: String,
            @field:JsonProperty("product") val product: String
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GenerateCertificate constructor(

            @field:JsonProperty("csr") val csr: String,
            @field:JsonProperty("check") val check: String
    )

    /**
     * Unlike CheckLicense, this body carries secretKey alongside accessKey and id.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class GenerateToken constructor(

            @field:JsonProperty("accessKey") val accessKey: String,
            @field:JsonProperty("secretKey") val secretKey: String,
            @field:JsonProperty("id") val id: String
    )
}
