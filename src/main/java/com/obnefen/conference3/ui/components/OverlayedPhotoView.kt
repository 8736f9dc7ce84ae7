/*
 * Shows a zoomable map image with a pin, and optionally a name label, painted for each room in
 * pins. setImageBitmap keeps a pin-free copy in originalBitmap and displays a second copy with the
 * pins baked in. Assigning selectedRoom repaints a fresh copy so the selected room gets the larger
 * pin and the view zooms to it. This means selectedRoom may be assigned only after a non-null
 * bitmap has been set.
 */
package com.obnefen.conference3.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.apollographql.apollo.conference3.ConferenceVenueQuery.Room
import com.github.chrisbanes.photoview.PhotoView
import com.obnefen.conference3.R

class OverlayedPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PhotoView(context, attrs, defStyleAttr) {
    private val ENLARGE_RATIO = 4
    /**
     * Pins are rasterised at fixed pixel sizes: 96x160 when unselected and 160x256 when selected.
     */
    private val unselectedDimenX = ENLARGE_RATIO * 24
    private val unselectedDimenY = ENLARGE_RATIO * 40

    private val selectedDimenX = ENLARGE_RATIO * 40
    private val selectedDimenY = ENLARGE_RATIO * 64

    private val unselectedPinDrawable by lazy {
        resources.getDrawable(
            R.drawable.ic_unselected_location_pin,
            context.theme
        )
            .toBitmap(unselectedDimenX, unselectedDimenY)
    }

    private val selectedPinDrawable by lazy {
        resources.getDrawable(
            R.drawable.ic_selected_location_pin,
            context.theme
        )
            .toBitmap(selectedDimenX, selectedDimenY)
    }

    // Copy of the last set bitmap without pins, used to redraw the overlay
    private lateinit var originalBitmap: Bitmap

    var pins: List<Room> = listOf()
        set(value) {
            field = value
            this.invalidate()
        }

    var selectedRoom: Room? = null
        set(value) {
            field = value
            val bm = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
            drawOverlay(bm)
            // This calls the superclass directly so the override does not replace originalBitmap
            // with this pinned copy.
            super.setImageBitmap(bm)
            invalidate()
        }

    override fun setImageBitmap(bm: Bitmap?) {
        // A null bitmap leaves originalBitmap as it was and clears the image.
        val shown = bm?.let {
            originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true)
            // Pins are drawn into a mutable copy, so an immutable bm can be set too.
            originalBitmap.copy(Bitmap.Config.ARGB_8888, true).also { drawOverlay(it) }
        }
        Log.d("DRAW", "BITMAP WAS SET " + bm)
        super.setImageBitmap(shown)
    }

    private val defaultText by lazy {
        // This view is never attached to a layout; it only supplies the default typeface and text
        // size for labels.
        TextView(context)
    }

    // Room x/y are fractions of the map's width/height
    private fun draw(room: Room, canvas: Canvas) {
        // Rooms missing either coordinate get no pin, and selection is matched by id().
        val x = room.x() ?: return
        val y = room.y() ?: return
        val bm = if (selectedRoom?.id() == room.id()) selectedPinDrawable else unselectedPinDrawable

        val sc = canvas.save()
        canvas.scale(scaleX, scaleY, pivotX, pivotY)

        try {
            val left = canvas.width.toDouble() * x - (bm.width.toDouble() / 2.0)
            // The pin is centred horizontally on the point and lifted by 90% of its height. For
            // example, width 1000, height 800, x 0.25 and y 0.5 with the 96x160 pin give left 202
            // and top 256.
            val top = canvas.height.toDouble() * y - (bm.height.toDouble() * 0.9)
            canvas.drawBitmap(bm, left.toFloat(), top.toFloat(), null)

            val p = Paint()
            p.textAlign = Paint.Align.CENTER
            p.typeface = defaultText.typeface
            p.textSize = defaultText.textSize
            // The label is centred on the point, with its baseline one text size below it.
            val left2 = canvas.width.toDouble() * x
            val top2 = (canvas.height.toDouble() * y) + (defaultText.textSize.toDouble())
            if (room.showNameInMap() == true) {
                canvas.drawText(room.name() ?: "", left2.toFloat(), top2.toFloat(), p)
            }

            if (room.id() == selectedRoom?.id()) {
                // Animates the view to maximum zoom, focused on the selected pin's top-left
                // corner.
                setScale(maximumScale, left.toFloat(), top.toFloat(), true)
            }
        } finally {
            // Restores the scale even if drawing throws, so it never carries over to the next pin.
            canvas.restoreToCount(sc)
        }
    }

    private fun drawOverlay(bm: Bitmap) {
        val canvas = Canvas(bm)
        pins.forEach {
            draw(it, canvas)
        }
    }


}
