/*
 * Binds one visitor hit into the photo-cell layout. A click reports that visitor, and the photo
 * icon is filled by a binder chosen from the hit's type string and the adapter's VisitorsDetails.
 * A shadow overlay marks hits that are not new.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.visitors

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.lorrevio.client.R
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails
import ru.lorrevio.client.v2.view.adapters.visitors.holders.binder.VisitorBinderFactory
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

class VisitorPhotoViewHolder(
        override val containerView: View,
        private val visitorsDetails: VisitorsDetails,
        private val clickListener: VisitorLinkAdapter.ClickListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(visitor: IHitListItem) {

        containerView.setOnClickListener { clickListener.onVisitorClick(visitor) }

        // A new factory and binder are made on every bind, so each recycled holder is set up from
        // the current visitor only.
        val binderFactory = VisitorBinderFactory()
        val binder = binderFactory.createVisitorBinder(visitor, HitType.convertFrom(visitor.hitTypeString), visitorsDetails)
        binder.bindIcon(containerView.context, containerView.findViewById<PhotoIcon>(R.id.photo))

        // New hits are shown without the shadow, and other hits get it.
        if (visitor.isNewHit) {
            itemView.findViewById<FrameLayout>(R.id.shadow).hide()
        } else {
            itemView.findViewById<FrameLayout>(R.id.shadow).show()
        }
    }

}
