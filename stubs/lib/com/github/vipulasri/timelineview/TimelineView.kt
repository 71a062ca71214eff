// Stand-in for the timelineview library (not served), written from the app's calls: a view that
// draws a step's marker with the line above and below it, as its place in the list asks.
package com.github.vipulasri.timelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/** A marker on a vertical line; the first item has no line above, the last none below. */
class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val linePaint = Paint().apply { color = 0xFF9E9E9E.toInt(); strokeWidth = 4f }
    private var marker: Drawable? = null
    private var lineType = LineType.NORMAL

    /** Sets which lines are drawn from the type [getTimeLineViewType] gave. */
    fun initLine(viewType: Int) {
        lineType = viewType
        invalidate()
    }

    fun setMarker(marker: Drawable?) {
        this.marker = marker
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height) / 2
        val cx = width / 2f
        val top = (height - size) / 2
        if (lineType != LineType.START && lineType != LineType.ONLYONE) canvas.drawLine(cx, 0f, cx, top.toFloat(), linePaint)
        if (lineType != LineType.END && lineType != LineType.ONLYONE) canvas.drawLine(cx, (top + size).toFloat(), cx, height.toFloat(), linePaint)
        marker?.let {
            it.setBounds((cx - size / 2).toInt(), top, (cx + size / 2).toInt(), top + size)
            it.draw(canvas)
        }
    }

    /** The line types, by place in the list. */
    object LineType {
        const val NORMAL = 0
        const val START = 1
        const val END = 2
        const val ONLYONE = 3
    }

    companion object {
        /** The line type of the item at [position] in a list of [totalSize]. */
        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int): Int = when {
            totalSize == 1 -> LineType.ONLYONE
            position == 0 -> LineType.START
            position == totalSize - 1 -> LineType.END
            else -> LineType.NORMAL
        }
    }
}
