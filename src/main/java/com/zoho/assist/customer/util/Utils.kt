/*
 * Keeps process-wide settings in a companion object, builds two view animations and works out the
 * SDK version string. setHighImageQuality sets the image quality flag and imageQuality reads it
 * back. The animations are returned unstarted, for callers to attach to views.
 */
package com.zoho.assist.customer.util

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import java.util.Properties

/**
 * Utils class holds image quality and default settings and creates Animation objects.
 */
class Utils {
    companion object {
        /**
         * Mutable and shared across the process; setupDefaultParams replaces it with a fresh map
         * holding one entry whose value is the string true.
         */
        var defaults = HashMap<String, Any>()

        var isHighQuality = true

        val imageQuality: Boolean
            get() = this.isHighQuality

        fun setHighImageQuality(ishighQuality: Boolean) {
            this.isHighQuality = ishighQuality
        }

        private fun setupDefaultParams() {
            defaults = HashMap()
            defaults[FirebaseRemoteConfigFetch.ELO_VIEW_MODE_ENABLED] = "true"
        }

        /**
         * Slides the view down by 30% of its own height over 200 ms. REVERSE mode makes each
         * repeat run the opposite way, so a count of 2 plays down, up, down.
         */
        fun getBounceAnimation(count: Int): Animation {
            val animation =
                    TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.3f)
            animation.duration = 200
            animation.repeatCount = count
            animation.repeatMode = Animation.REVERSE
            animation.interpolator = AccelerateInterpolator()
            return animation
        }

        /**
         * Turns the view a full circle around its centre every 600 ms, repeating without end, and
         * begins 2000 ms after the animation is started.
         */
        @JvmStatic fun getRotationAnimation(): Animation {
            val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 600
            animation.repeatCount = Animation.INFINITE
            animation.startOffset = 2000
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.repeatMode = Animation.INFINITE
            return animation
        }

        /**
         * Get the SDK version based on the maven pom.properties file
         * @return {String} SDK version
         */
        @Synchronized
        fun getSDKVersion(): String {
            var version: String?

            // try to load from maven properties first
            try {
                val p = Properties()
                val `is` = javaClass.getResourceAsStream("/META-INF/maven/com.zoho.assist/customer/pom.properties")
                if (`is` != null) {
                    // use closes the stream after loading, including when load throws.
                    `is`.use { p.load(it) }
                    // If the file exists but has no version key, this gives an empty string rather
                    // than null. The package fallback is then skipped, and the method ends with
                    // the fixed value.
                    version = p.getProperty("version", "")
                } else {
                    version = null
                }
            } catch (e: Exception) {
                version = null
            }

            // fallback to using Java API
            if (version == null) {
                val aPackage = javaClass.`package`
                if (aPackage != null) {
                    version = aPackage.implementationVersion
                    if (version == null) {
                        version = aPackage.specificationVersion
                    }
                }
            }

            if (version == null) {
                // we could not compute the version so use a blank
                version = ""
            }

            if (version.length == 0 || version == "0.0") {
                version = "1.2.21"
            }

            return version
        }
    }
}
