// Stand-in for the PhotoView library's com.github.chrisbanes.photoview.PhotoView: an image view that fits its picture and zooms it on setScale.
package com.github.chrisbanes.photoview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The picture is fitted into the view (centred, aspect kept); [setScale] then zooms it around a
 * point of the view. The zoom is kept when the picture is replaced.
 */
open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Fixed here, while the library's PhotoView lets setMaximumScale change it.
     */
    val maximumScale = 3f

    /** The zoom on top of the fitted picture: 1 shows it whole. */
    var scale = 1f
        private set

    // Set after the super constructor, which may already set a picture.
    private lateinit var zoom: Matrix

    init {
        zoom = Matrix()
        scaleType = ScaleType.MATRIX
    }

    /**
     * The only way to zoom here, as the library's pinch and double-tap gestures are absent.
     */
    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        // Clamped here, while the library throws IllegalArgumentException for scales outside its
        // range.
        val target = scale.coerceIn(1f, maximumScale)
        if (!animate) return zoomTo(target, focalX, focalY)
        ValueAnimator.ofFloat(this.scale, target).apply {
            addUpdateListener { zoomTo(it.animatedValue as Float, focalX, focalY) }
        }.start()
    }

    private fun zoomTo(scale: Float, focalX: Float, focalY: Float) {
        zoom.postScale(scale / this.scale, scale / this.scale, focalX, focalY)
        this.scale = scale
        updateMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val d = drawable ?: return
        if (!::zoom.isInitialized) return
        val fit = Matrix()
        fit.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, (width - paddingLeft - paddingRight).toFloat(), (height - paddingTop - paddingBottom).toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        fit.postConcat(zoom)
        imageMatrix = fit
    }
}
