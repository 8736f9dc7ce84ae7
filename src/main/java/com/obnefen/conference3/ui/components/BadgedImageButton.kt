/*
 * Draws a number badge over the top-right corner of an image button. Assigning number turns it
 * into badge text or none, which is measured once in setBadgeText and drawn as a filled circle
 * with centred text on each onDraw. Each paint is rebuilt when its colour property changes, and
 * marginDp and radiusDp are read at draw time.
 */
package com.obnefen.conference3.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.obnefen.conference3.R
import com.obnefen.conference3.util.ext.dp
import com.obnefen.conference3.util.ext.half
import kotlin.math.max

class BadgedImageButton @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageButton(ctx, attrs, defStyleAttr) {

    private var textX = 0f
    private var textY = 0f
    /**
     * Negative values are stored as 0, and only positive values show a badge, so 0 hides it. For
     * example, 150 gives "99+", 7 gives "7", and -3 stores 0 and clears the text.
     */
    var number: Int = 0
        set(value) {
            field = max(value, 0)
            val txt: String? = if (value > 0) {
                when {
                    field > 99 -> "99+"
                    else -> field.toString()
                }
            } else null
            setBadgeText(txt)
        }
    var badgeTextColor: Int = color(android.R.color.white)
        set(value) {
            field = value
            fgPaint = provideFgPaint()
        }
    var badgeBackgroundColor: Int = color(R.color.gotoconf_bg)
        set(value) {
            field = value
            bgPaint = provideBgPaint()
        }
    var marginDp = 4
    var radiusDp = 8

    private var badgeText: String? = null
    /**
     * These paints must stay declared after the colour properties, because initialisers run top to
     * bottom and the paints read those colours.
     */
    private var bgPaint = provideBgPaint()
    private var fgPaint = provideFgPaint()

    init {
        number = 0
        val padding = 12.dp()
        setPadding(padding, padding, padding, padding)
        background = ContextCompat.getDrawable(ctx, R.drawable.bg_ripple_transparent)
    }

    private fun setBadgeText(value: String?) {
        this.badgeText = value
        value?.let {
            val rect = Rect()
            textX = fgPaint.measureText(value)
            fgPaint.getTextBounds(value, 0, value.length, rect)
            // Bounds are relative to the baseline, so -top is the text's height above it; onDraw
            // uses this height with textX to centre the text in the circle.
            textY = (-rect.top).toFloat()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            badgeText?.let {
                val radius = radiusDp.dp().toFloat()
                val margin = marginDp.dp().toFloat()
                // Badge circle sits in the top-right corner
                val cx = canvas.width - radius - margin
                // With the defaults, the centre sits (radiusDp + marginDp).dp(), which is 12.dp(),
                // in from the top and right edges.
                val cy = radius + margin

                val tx = cx - textX.half()
                val ty = cy + textY.half()

                canvas.drawCircle(cx, cy, radius, bgPaint)
                canvas.drawText(it, tx, ty, fgPaint)
            }
        }
    }

    private fun provideBgPaint(): Paint = Paint().apply {
        color = badgeBackgroundColor
    }

    private fun provideFgPaint(): Paint = Paint().apply {
        textSize = 22f
        // The new Paint has no typeface yet, so this yields the default family in bold.
        typeface = Typeface
            .create(typeface, Typeface.BOLD)
        color = badgeTextColor
    }

    private fun color(@ColorRes colorId: Int) = ContextCompat.getColor(context, colorId)
}
