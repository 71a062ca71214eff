/*
 * Keeps one shared set of applications with pending report work. Callers add an application, check
 * it with taskEnqueued and remove it. taskUnlaunched is true only while the set is empty. Adding
 * an equal application twice keeps one entry.
 */
package com.jalvalix.rasp.impl.report

import com.jalvalix.rasp.sdk.model.ApplicationMetadata

class ReportProcess private constructor() {
    private val taskApplicationList: MutableSet<ApplicationMetadata> = mutableSetOf()

    fun addAppToProcess(application: ApplicationMetadata) {
        taskApplicationList.add(application)
    }

    fun removeAppFromProcess(application: ApplicationMetadata) {
        taskApplicationList.remove(application)
    }

    fun taskEnqueued(application: ApplicationMetadata): Boolean {
        return taskApplicationList.contains(application)
    }

    fun taskUnlaunched(): Boolean {
        return taskApplicationList.isEmpty()
    }


    companion object {
        val instance: ReportProcess by lazy {
            ReportProcess()
        }
    }
}
