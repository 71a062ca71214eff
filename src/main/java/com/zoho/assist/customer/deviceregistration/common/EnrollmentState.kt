/*
 * Tracks whether the device is unenrolled, enrolling or enrolled, and fans changes out to
 * listeners. A single instance takes its starting state from whether EnrollmentPersistence holds a
 * URS key. The internal setters change the state and notify state observers on the UI thread. The
 * separate result callbacks are called directly on the caller's thread with success or failure
 * events.
 */
package com.zoho.assist.customer.deviceregistration.common

import android.content.Context
import com.zoho.assist.customer.deviceregistration.util.runOnUiThread

class EnrollmentState private constructor() {
    private var currentState = EnrollmentStatus.UN_ENROLLED
    private val observers = mutableListOf<OnEnrollmentStateChanged>()
    private val enrollmentResultCallbacks = mutableListOf<EnrollmentResultCallback>()

    interface EnrollmentResultCallback {
        fun onEnrollmentSuccess()
        fun onEnrollmentFailure(e: Exception)
        fun onEnrollmentEncApiKeyFetchFailure(e: Exception)
    }

    /**
     * A stored non-empty URS key means the device was already enrolled. Otherwise the state stays
     * UN_ENROLLED, and IS_ENROLLING is never restored from storage.
     */
    private fun setInitialState(context: Context) {
        currentState = if (EnrollmentPersistence.getUrsKey(context) != null) {
            EnrollmentStatus.ENROLLED
        } else {
            EnrollmentStatus.UN_ENROLLED
        }
    }

    /**
     * The assignment and the scheduling of notification happen under the instance lock. The
     * UI-thread block reads currentState only when it runs, so observers see the state current at
     * that time.
     */
    private fun update(state: EnrollmentStatus) = synchronized(this) {
        currentState = state
        notifyObservers()
    }

    internal fun setIsEnrolling() = update(EnrollmentStatus.IS_ENROLLING)

    internal fun setEnrolled() = update(EnrollmentStatus.ENROLLED)

    internal fun setUnEnrolled() = update(EnrollmentStatus.UN_ENROLLED)
    val isDeviceEnrolled: Boolean get() = currentState == EnrollmentStatus.ENROLLED
    fun isDeviceUnenrolled(): Boolean = currentState == EnrollmentStatus.UN_ENROLLED
    fun isDeviceEnrolling(): Boolean = currentState == EnrollmentStatus.IS_ENROLLING

    /**
     * Unlike state changes, result callbacks run synchronously on whichever thread calls these
     * methods, in the order they were registered.
     */
    internal fun onEnrollmentSuccess() {
        enrollmentResultCallbacks.forEach { enrollmentResultCallback ->
            enrollmentResultCallback.onEnrollmentSuccess()
        }
    }

    internal fun onEnrollmentFailed(e: Exception) {
        enrollmentResultCallbacks.forEach { enrollmentResultCallback ->
            enrollmentResultCallback.onEnrollmentFailure(e)
        }
    }

    internal fun onEnrollmentEncApiKeyFetchFailed(e: Exception) {
        enrollmentResultCallbacks.forEach { enrollmentResultCallback ->
            enrollmentResultCallback.onEnrollmentEncApiKeyFetchFailure(e)
        }
    }
    fun addStateChangeListener(onEnrollmentStateChanged: OnEnrollmentStateChanged) {
        observers.add(onEnrollmentStateChanged)
    }

    fun addResultCallBackListener(enrollmentResultCallback: EnrollmentResultCallback) {
        enrollmentResultCallbacks.add(enrollmentResultCallback)
    }

    /**
     * Each observer receives exactly one of its three methods, chosen by the current state.
     */
    private fun notifyObservers() {
        runOnUiThread {
            observers.forEach { observer ->
                when (currentState) {
                    EnrollmentStatus.IS_ENROLLING -> observer.onDeviceEnrolling()
                    EnrollmentStatus.ENROLLED -> observer.onDeviceEnrolled()
                    EnrollmentStatus.UN_ENROLLED -> observer.onDeviceUnenrolled()
                }
            }
        }
    }

    enum class EnrollmentStatus {
        UN_ENROLLED,
        IS_ENROLLING,
        ENROLLED,
    }

    interface OnEnrollmentStateChanged {
        fun onDeviceEnrolled()

        fun onDeviceEnrolling()

        fun onDeviceUnenrolled()
    }

    companion object {
        @Volatile
        private var instance: EnrollmentState? = null

        /**
         * The first call creates the instance and reads persistence with the given context. Later
         * calls return that same instance and ignore their context, so a state stored after
         * creation is not re-read here.
         */
        fun getInstance(context: Context): EnrollmentState {
            if (instance == null) {
                instance = EnrollmentState().apply {
                    setInitialState(context)
                }
            }
            return instance!!
        }
    }
}
