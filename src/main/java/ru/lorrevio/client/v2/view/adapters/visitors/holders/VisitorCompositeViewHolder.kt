/*
 * Binds one visitor row: it routes row clicks to the optional listener, converts the item's hit
 * type string to a HitType, gets a binder for the item, hit type and visitorsDetails from
 * VisitorBinderFactory, and passes that binder the row's six child views, which the binder fills
 * and shows or hides.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import ru.lorrevio.client.R
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.adapters.visitors.OnHitItemClickedListener
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails
import ru.lorrevio.client.v2.view.adapters.visitors.holders.binder.VisitorBinderFactory
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

class VisitorCompositeViewHolder(
    val listener: OnHitItemClickedListener?,
    val visitorsDetails: VisitorsDetails,
    rootView: View
) : BaseVisitorViewHolder(rootView) {

    /**
     * A null item is skipped, so the row keeps whatever its previous bind set.
     */
    override fun bind(position: Int, item: IHitListItem?) {
        item?.let { it ->
            itemView.apply {
                setOnClickListener { listener?.onProfileClick(item) }
                val hitType = HitType.convertFrom(item.hitTypeString)
                val binder = VisitorBinderFactory().createVisitorBinder(
                    it,
                    hitType,
                    visitorsDetails
                )
                // All six ids must exist in the layout with these view types; a missing view
                // becomes null for a non-null parameter, and the call fails.
                binder.bind(
                    context = context,
                    nameAge = findViewById<NameAgeIndicatorsTextView>(R.id.name_age),
                    locationStatus = findViewById<AppCompatTextView>(R.id.user_info),
                    promoTitle = findViewById<AppCompatTextView>(R.id.promo_little_title),
                    promoDescription = findViewById<AppCompatTextView>(R.id.promo_description),
                    hitTypeDate = findViewById<AppCompatTextView>(R.id.hit_info),
                    icon = findViewById<PhotoIcon>(R.id.photo)
                )
            }
        }

    }
}
