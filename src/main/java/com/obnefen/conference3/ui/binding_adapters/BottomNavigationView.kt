/*
 * Data binding adapter for the unread announcements count on the featured item's badge. A count of
 * zero or less removes the badge, and a positive count creates or updates it.
 */
package com.obnefen.conference3.ui.binding_adapters

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnefen.conference3.R

@BindingAdapter("android:unread_announcements_label")
fun unreadAnnouncementsLabel(bnv: BottomNavigationView, unreads: Int) {
    if(unreads <= 0) {
        bnv.removeBadge(R.id.featuredFragment)
    } else {
        val badge = bnv.getOrCreateBadge(R.id.featuredFragment)
        // getOrCreateBadge reuses an existing badge, so rebinding with 3 and then 5 updates one
        // badge to show 5.
        badge.number = unreads
        badge.backgroundColor = ContextCompat.getColor(bnv.context, R.color.gotoconf_bg)
        badge.badgeTextColor = ContextCompat.getColor(bnv.context, android.R.color.white)
        badge.badgeGravity = BadgeDrawable.TOP_END
        badge.isVisible = true
    }
}
