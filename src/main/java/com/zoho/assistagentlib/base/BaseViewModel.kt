/*
 * Abstract base that gives application-scoped view models a public Application property.
 */
package com.zoho.assistagentlib.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Readable as app without the generic cast that getApplication needs.
     */
    val app: Application = app
}
