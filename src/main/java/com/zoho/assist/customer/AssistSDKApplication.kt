/*
 * Tracks which activity is on screen and whether the app is in the foreground, and shares this
 * with the rest of the SDK through companion fields. Activity lifecycle callbacks store weak
 * references to the latest started and resumed activities and their window manager. A process
 * lifecycle observer and a delayed check after each pause set the background flags. onCreate must
 * run first, because it stores the shared context and registers both listeners.
 */
package com.zoho.assist.customer

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.zoho.assist.customer.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

open class AssistSDKApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver{
    lateinit var mainHandler : Handler

    companion object{
        const val ZebraManufacturer = "Zebra Technologies"
        var context : Context ?= null
        internal var currentActivityReference : WeakReference<Activity> ?= null
        internal var startActivityReference : WeakReference<Activity>?= null
        internal var windowManager : WeakReference<WindowManager>?= null
        var versionMX : String = "0.0"
        internal var isAppBackground : Boolean = true

        private val applicationBackgrounded: AtomicBoolean = AtomicBoolean(true)

        /**
         * True when the number of running tasks returned, capped at 10, is anything other than
         * one, including zero.
         */
        internal val isAppRunning: Boolean
            get() {
                val manager =
                        context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var counter = 0;
                for(task in manager.getRunningTasks(10)) {
                    counter++
                }
                if(counter != 1)
                    return true
                return false
            }
        /**
         * Compares dotted numeric versions one segment at a time and returns 1, -1 or 0, counting
         * a missing segment as 0; for example "8.2" against "8.10" matches 8 with 8, then finds 2
         * below 10 and returns -1, while "1.0" against "1" returns 0.
         */
        fun versionCompare(v1 : String,
                           v2 : String): Int
        {
            // index pointer for each string
            var i1 = 0
            var i2 = 0
            // compare the dot-separated numbers one by one
            while (i1 < v1.length || i2 < v2.length)
            {
                var num1 = 0
                while (i1 < v1.length && v1[i1] != '.') {
                    // Builds the segment value one digit at a time, so "10" gives 1 and then 10.
                    num1 = num1 * 10 + (v1[i1] - '0')
                    i1++
                }
                var num2 = 0
                while (i2 < v2.length && v2[i2] != '.') {
                    num2 = num2 * 10 + (v2[i2] - '0')
                    i2++
                }
                Log.i("ZEBRA", " " + num1 + ": " + num2 + " " )

                if (num1 > num2) {
                    Log.i("ZEBRA"," Version : 1" )
                    return 1
                }
                if (num2 > num1) {
                    Log.i("ZEBRA", " Version : -1")

                    return -1
                }
                // Steps past the dot; moving beyond the end does no harm because every loop checks
                // the length first.
                i1++
                i2++
            }
            Log.i("ZEBRA", " Version : 0" )

            return 0
        }
    }
    /**
     * Instance accessor for the shared context that onCreate stores.
     */
    val context: Context?
        get() = Companion.context
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Log.i("AppController", "Foreground")
        isAppBackground = false

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        Log.d("AppController", "Background")
        isAppBackground = true

    }
    fun minusOneSecond() {

    }

    override fun onCreate() {
        super.onCreate()
        // Stored before the listeners are registered, so code reading the companion context sees
        // this application once creation has run.
        Companion.context = this

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes every configuration change on to the session singleton.
        AssistSession.INSTANCE.onConfigurationChanged(newConfig)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        try{
            System.out.println("Running activity Start====>>> ")
            // Weak references keep the companion from holding finished activities in memory; the
            // window manager is taken from the latest started activity here and taken again on
            // resume.
            startActivityReference = WeakReference(activity)
            windowManager = WeakReference(startActivityReference?.get()?.windowManager)
            determineForegroundStatus()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try{
            currentActivityReference = WeakReference(activity)
            windowManager = WeakReference(currentActivityReference?.get()?.windowManager)
            System.out.println("Running activity Resume====>>> ${currentActivityReference?.get()}")

            determineForegroundStatus()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        try{

            determineBackgroundStatus()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try{
            // Clears the reference only when the stopped activity is the stored one: switching
            // from A to B resumes B before A stops, so clearing it every time would drop B.
            if(currentActivityReference?.get() == activity ){
                currentActivityReference=null
            }
            if(startActivityReference?.get() == activity ){
                startActivityReference=null
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
    /**
     * Instance flag read by both determine methods; it starts true, so the first start or resume
     * reports foreground.
     */
    private val applicationBackgrounded: AtomicBoolean = AtomicBoolean(true)
    private val INTERVAL_BACKGROUND_STATE_CHANGE: Long = 750
    private fun determineForegroundStatus() {
        // Calls onEnterForeground once per change of state; later resumes while already in the
        // foreground do nothing.
        if (applicationBackgrounded.get()) {
            onEnterForeground()
            applicationBackgrounded.set(false)
        }
    }
    private fun determineBackgroundStatus() {
        // treat the app as backgrounded only if no activity resumed within the interval
        Handler().postDelayed({
            if (!applicationBackgrounded.get() && currentActivityReference == null) {
                applicationBackgrounded.set(true)
                onEnterBackground()

            }
        }, INTERVAL_BACKGROUND_STATE_CHANGE)
    }

    /**
     * Once posted, calls minusOneSecond and then posts itself again every 1000 ms on mainHandler,
     * which must be initialized before the first post.
     */
    private val updateTextTask: Runnable = object : Runnable {
        override fun run() {
            minusOneSecond()
            mainHandler.postDelayed(this, 1000)

        }
    }
}
