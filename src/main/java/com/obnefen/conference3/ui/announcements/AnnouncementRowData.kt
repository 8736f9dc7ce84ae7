/*
 * Holds one announcement, its changeable read flag and the row's click callback.
 */
package com.obnefen.conference3.ui.announcements

import com.obnefen.conference3.model.New

data class AnnouncementRowData(
    val new: New,
    var seen: Boolean = false,
    val onClick: (New) -> Unit
)
