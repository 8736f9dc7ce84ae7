// Stand-in for the sticky-headers library's com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler: gives the layout manager the adapter's items.
package com.brandongogetap.stickyheaders.exposed

interface StickyHeaderHandler {
    /** The adapter's items in adapter order; those that are [StickyHeader]s start a section. */
    fun getAdapterData(): List<*>
}
