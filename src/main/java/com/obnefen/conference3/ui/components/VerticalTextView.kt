/*
 * The two overrides must agree: onMeasure gives the view a width equal to the text's height, and
 * onDraw turns the canvas so the text layout fills that rotated box.
 */
package com.obnefen.conference3.ui.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView turned 90° counter-clockwise, read from bottom to top: it measures with width and
 * height swapped and draws its text layout on a rotated canvas.
 */
class VerticalTextView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(ctx, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures with the constraints swapped, then swaps the result back. Text measuring 200 px
        // wide and 40 px tall yields a view 40 px wide and 200 px tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout ?: return
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        textLayout.draw(canvas)
        canvas.restore()
    }
}
