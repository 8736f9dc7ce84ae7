/*
 * Data binding adapter that fills a FlexboxLayout with one styled TextView chip per tag string.
 * Every bind removes the earlier chips and rebuilds them from the new list, and a null or empty
 * list leaves the layout hidden.
 */
package com.obnefen.conference3.ui.binding_adapters

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.obnefen.conference3.R
import com.obnefen.conference3.util.ext.invisible
import com.obnefen.conference3.util.ext.visible
import java.util.Locale

/**
 * With requireAll = false either attribute can be bound alone, and a missing is_featured arrives
 * as false.
 */
@BindingAdapter(value = ["android:put_tags", "android:is_featured"], requireAll = false)
fun FlexboxLayout.putTags(
  tags: List<String>?,
  isFeatured: Boolean = false
) {
  // This drawable also decides the text color below, so featured tags get white text and other
  // tags keep the default color.
  val viewBackground = if (isFeatured) R.drawable.bg_tag_featured else R.drawable.bg_tag

  val createView = { text: String, c: Context ->
    TextView(c).apply {
      // Set the text color
      if (viewBackground == R.drawable.bg_tag_featured) {
        setTextColor(ContextCompat.getColor(c, android.R.color.white))
      }

      // Set the typeface style
      setTypeface(typeface, Typeface.NORMAL)

      // Set the margins
      val margin = 4
      val lp = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      // These margins are raw pixels, not dp: 4 above and below, 8 on the right and none on the
      // left.
      lp.setMargins(0, margin, margin * 2, margin)
      layoutParams = lp

      // Convert the text to upper case
      setText(text.uppercase(Locale.ROOT))

      // Set the text to display on a single line
      isSingleLine = true

      // Set the background drawable
      setBackgroundResource(viewBackground)
    }
  }

  // Clearing first makes each bind replace the earlier chips instead of appending to them.
  this.removeAllViews()

  if (!tags.isNullOrEmpty()) {
    this.visible()

    for (tag in tags) {
      this.addView(createView(tag, this.context))
    }
  } else {
    // A null or empty list leaves the layout cleared and hidden.
    this.invisible()
  }
}
