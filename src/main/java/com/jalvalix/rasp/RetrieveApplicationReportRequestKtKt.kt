@file:kotlin.jvm.JvmName("RetrieveApplicationReportRequestKtKt")

package com.jalvalix.rasp

/**
 * ```
 * *
 * RetrieveApplicationReportRequest describes the inputs to retrieve the report of an application
 * ```
 *
 * Protobuf type `RetrieveApplicationReportRequest`
 */
@kotlin.jvm.JvmName("-initializeretrieveApplicationReportRequest")
public inline fun retrieveApplicationReportRequest(block: RetrieveApplicationReportRequestKt.Dsl.() -> kotlin.Unit): RetrieveApplicationReportRequest =
    RetrieveApplicationReportRequestKt.Dsl._create(RetrieveApplicationReportRequest.newBuilder()).apply { block() }._build()
/**
 * ```
 * *
 * RetrieveApplicationReportRequest describes the inputs to retrieve the report of an application
 * ```
 *
 * Protobuf type `RetrieveApplicationReportRequest`
 */
public inline fun RetrieveApplicationReportRequest.copy(block: RetrieveApplicationReportRequestKt.Dsl.() -> kotlin.Unit): RetrieveApplicationReportRequest =
    RetrieveApplicationReportRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * getApplication returns a default instance when the field is unset, so this checks presence first
 * and gives null instead. A set but empty message still comes back as non-null.
 */
public val RetrieveApplicationReportRequestOrBuilder.applicationOrNull: ApplicationMetadataModel?
  get() = if (hasApplication()) getApplication() else null
