/*
 * Gives the sticky-headers library the adapter's current item list, so it can decide which rows to
 * pin as headers.
 */
package com.obnefen.conference3.ui.schedule

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.obnefen.conference3.util.MutableNanoAdapter

class StickyAdapter : MutableNanoAdapter(), StickyHeaderHandler {
  override fun getAdapterData(): List<Any> {
    return currentDataSet
  }
}
