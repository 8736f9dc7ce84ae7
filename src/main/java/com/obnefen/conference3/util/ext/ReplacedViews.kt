package com.obnefen.conference3.util.ext

import android.util.SparseArray

/**
 * Map of views already replaced.
 */
internal object ReplacedViews : SparseArray<ViewCache>(10)
