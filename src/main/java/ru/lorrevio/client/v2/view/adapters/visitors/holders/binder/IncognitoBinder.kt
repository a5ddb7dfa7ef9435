/*
 * Fills a visitor row for a hit from a user marked invisible. The name line shows a fixed promo
 * title, and the description text depends on whether the viewer has VIP. The date line joins the
 * source name with the hit date and time. The icon is a fixed drawable instead of a photo. bind
 * sets the texts first and then the visibility of all five text views, so the row's layout never
 * depends on what was bound into it before.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ru.lorrevio.client.R
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

class IncognitoBinder(
        private val visitor: IHitListItem,
        private val hitType: HitType,
        private val hasVip: Boolean
) : VisitorBinder() {

    override fun bind(context: Context, nameAge: NameAgeIndicatorsTextView, locationStatus: TextView,
                      promoTitle: TextView, promoDescription: TextView, hitTypeDate: TextView,
                      icon: PhotoIcon) {
        val promoTitleText = context.getString(R.string.hit_incognito_promo_title)
        // The promo title takes the place of the visitor's name, with 0 and an empty list as the
        // other options.
        nameAge.options = (NameAgeIndicatorsTextView.Options(promoTitleText, 0, listOf()))

        val promoDescriptionRes = if (hasVip) R.string.hit_incognito_vip_promo_description
        else R.string.hit_incognito_no_vip_promo_description
        promoDescription.setText(promoDescriptionRes)

        // Joins the capitalized source and the formatted date with the space_between template; a
        // null source gives an empty first part.
        hitTypeDate.setText(context.getString(R.string.space_between, getHitServiceNameFrom(visitor, hitType), getHitDateTime(context, visitor)))

        bindIcon(context, icon)

        // The title already appears in the name line, so the separate title view and the location
        // are hidden.
        promoTitle.visibility = View.GONE
        promoDescription.visibility = View.VISIBLE
        nameAge.visibility = View.VISIBLE
        locationStatus.visibility = View.GONE
        hitTypeDate.visibility = View.VISIBLE
    }

    override fun bindIcon(context: Context, icon: PhotoIcon) {
        // Only the middle argument is set, to the invisible-user drawable resolved against the
        // current theme.
        icon.options = (PhotoIcon.Options(null,
                ResourcesCompat.getDrawable(context.resources,
                        R.drawable.promo_rounded_corner_icon_invisible, context.theme), null))
    }
}
