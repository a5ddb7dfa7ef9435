/*
 * Shows the trailing "more" cell in the visitor photo layout, with a load-more drawable in place
 * of a photo, and reports its clicks to onMoreVisitorClick.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.visitors

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

class VisitorsMoreViewHolder(
        override val containerView: View,
        private val clickListener: VisitorLinkAdapter.ClickListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind() {
        itemView.setOnClickListener {
            clickListener.onMoreVisitorClick()
        }
        val photo = containerView.findViewById<PhotoIcon>(R.id.photo)
        photo.options = (
                PhotoIcon.Options(null,
                        getDrawable(containerView.resources),
                        null)
        )
    }

    companion object {
        // Shared between all "more" items, loaded lazily once
        private var drawable: Drawable? = null

        /**
         * The first Resources passed decides the cached drawable, and later calls return it
         * whatever resources they pass. A null result is tried again on the next call.
         */
        fun getDrawable(resources: Resources): Drawable? {
            if (drawable == null) {
                drawable = ResourcesCompat.getDrawable(resources,
                        R.drawable.visitor_link_load_more,
                        null)
            }
            return drawable
        }
    }
}
