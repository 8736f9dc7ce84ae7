// Stand-in for the sticky-headers library's com.brandongogetap.stickyheaders.StickyLayoutManager: a vertical list whose current section header stays pinned at the top.
package com.brandongogetap.stickyheaders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler

/**
 * After each layout and scroll, the header of the section holding the first visible item is
 * shown as a bound copy in the RecyclerView's overlay, at the top, pushed up by the next header.
 */
class StickyLayoutManager(context: Context, private val headerHandler: StickyHeaderHandler) :
    LinearLayoutManager(context) {

    private var recyclerView: RecyclerView? = null

    /** The pinned copy of the current section's header, or null when none is shown. */
    var stickyHeader: View? = null
        private set

    /** Adapter position of the header that [stickyHeader] shows. */
    var stickyHeaderPosition = RecyclerView.NO_POSITION
        private set
    private var stickyHeaderItem: Any? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        removeStickyHeader()
        recyclerView = null
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateStickyHeader()
    }

    /**
     * Only vertical scrolling moves the header here; the library's StickyLayoutManager also
     * supports a horizontal orientation.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { updateStickyHeader() }

    private fun isHeader(data: List<*>, position: Int) = data.getOrNull(position) is StickyHeader

    private fun updateStickyHeader() {
        val rv = recyclerView ?: return
        val adapter = rv.adapter ?: return removeStickyHeader()
        val data = headerHandler.getAdapterData()
        val position = (findFirstVisibleItemPosition() downTo 0).firstOrNull { isHeader(data, it) }
            ?: return removeStickyHeader()

        // A new header item (another section, or new data) gets a freshly bound copy.
        if (position != stickyHeaderPosition || data[position] !== stickyHeaderItem) {
            removeStickyHeader()
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // The copy goes into the overlay, which draws it but passes it no touches; the library
            // instead adds the header view to the RecyclerView's parent.
            stickyHeader = holder.itemView.also { rv.overlay.add(it) }
            stickyHeaderPosition = position
            stickyHeaderItem = data[position]
        }
        val header = stickyHeader ?: return
        val width = rv.width - rv.paddingLeft - rv.paddingRight
        header.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0,
                header.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        header.layout(rv.paddingLeft, rv.paddingTop, rv.paddingLeft + width, rv.paddingTop + header.measuredHeight)

        // The next section's header pushes the pinned one up as it reaches it.
        val nextTop = (0 until childCount).mapNotNull { getChildAt(it) }
            .firstOrNull { getPosition(it) > position && isHeader(data, getPosition(it)) }?.top
        header.translationY = nextTop?.let { minOf(0, it - header.bottom).toFloat() } ?: 0f
    }

    private fun removeStickyHeader() {
        stickyHeader?.let { recyclerView?.overlay?.remove(it) }
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        stickyHeaderItem = null
    }
}
