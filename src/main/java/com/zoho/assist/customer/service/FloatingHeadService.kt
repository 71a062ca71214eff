package com.zoho.assist.customer.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.zoho.assist.customer.AssistSession
import com.zoho.assist.customer.util.Constants
import com.zoho.assist.customer.util.Log

/**
 * Shows the session's floating head over other apps while the host app is in the background: the
 * icon passed as FLOTING_ICON, dragged by touch, and a tap brings the host's activity back.
 */
class FloatingHeadService : Service() {

    private var windowManager: WindowManager? = null
    private var head: ImageView? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (head == null) {
            val icon = intent?.getIntExtra(Constants.FLOTING_ICON, AssistSession.INSTANCE.floatingHeadIcon)
                ?: AssistSession.INSTANCE.floatingHeadIcon
            try {
                showHead(icon)
            } catch (e: Exception) {
                Log.e(TAG, "Exception showing the floating head", e)
            }
        }
        return START_NOT_STICKY
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showHead(icon: Int) {
        val manager = getSystemService(WINDOW_SERVICE) as WindowManager
        val radius = AssistSession.INSTANCE.floatingHeadRadius
        val size = if (radius > 0) radius * 2 else WindowManager.LayoutParams.WRAP_CONTENT
        val params = WindowManager.LayoutParams(size, size,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT).apply {
            gravity = Gravity.TOP or Gravity.START
        }
        val view = ImageView(this).apply { setImageResource(icon) }
        var startX = 0f
        var startY = 0f
        var moved = false
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { startX = event.rawX - params.x; startY = event.rawY - params.y; moved = false }
                MotionEvent.ACTION_MOVE -> {
                    params.x = (event.rawX - startX).toInt()
                    params.y = (event.rawY - startY).toInt()
                    moved = true
                    manager.updateViewLayout(v, params)
                }
                MotionEvent.ACTION_UP -> if (!moved) openHostApp()
            }
            true
        }
        if (AssistSession.INSTANCE.shouldFloatingHeadRotate) {
            view.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 3000
                repeatCount = Animation.INFINITE
            })
        }
        manager.addView(view, params)
        windowManager = manager
        head = view
    }

    private fun openHostApp() {
        val activityClass = AssistSession.INSTANCE.activityClass ?: return
        startActivity(Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun onDestroy() {
        head?.let { view: View ->
            view.clearAnimation()
            windowManager?.removeView(view)
        }
        head = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "FloatingHeadService"
    }
}
