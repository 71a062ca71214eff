@file:kotlin.jvm.JvmName("RetrieveApplicationReportResponseKtKt")

package com.jalvalix.rasp

/**
 * ```
 * *
 * RetrieveApplicationReportResponse is the result of analyze of an application and contains all behaviors details resulting after the app was analyzed
 * ```
 *
 * Protobuf type `RetrieveApplicationReportResponse`
 */
@kotlin.jvm.JvmName("-initializeretrieveApplicationReportResponse")
public inline fun retrieveApplicationReportResponse(block: RetrieveApplicationReportResponseKt.Dsl.() -> kotlin.Unit): RetrieveApplicationReportResponse =
    RetrieveApplicationReportResponseKt.Dsl._create(RetrieveApplicationReportResponse.newBuilder()).apply { block() }._build()
/**
 * ```
 * *
 * RetrieveApplicationReportResponse is the result of analyze of an application and contains all behaviors details resulting after the app was analyzed
 * ```
 *
 * Protobuf type `RetrieveApplicationReportResponse`
 */
public inline fun RetrieveApplicationReportResponse.copy(block: RetrieveApplicationReportResponseKt.Dsl.() -> kotlin.Unit): RetrieveApplicationReportResponse =
    RetrieveApplicationReportResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * ```
 * *
 * BehaviorEntry represent the behavior details of one application.
 * ```
 *
 * Protobuf type `BehaviorEntry`
 */
public inline fun RetrieveApplicationReportResponse.BehaviorEntry.copy(block: RetrieveApplicationReportResponseKt.BehaviorEntryKt.Dsl.() -> kotlin.Unit): RetrieveApplicationReportResponse.BehaviorEntry =
    RetrieveApplicationReportResponseKt.BehaviorEntryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * ```
 * *
 * DataEntry represent the data accessed by the application.
 * ```
 *
 * Protobuf type `DataEntry`
 */
public inline fun RetrieveApplicationReportResponse.DataEntry.copy(block: RetrieveApplicationReportResponseKt.DataEntryKt.Dsl.() -> kotlin.Unit): RetrieveApplicationReportResponse.DataEntry =
    RetrieveApplicationReportResponseKt.DataEntryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
