/*
 * Fills a row for a featured like from a hidden visitor by running DefaultBinder's full bind, then
 * setting a capitalized promo title, a gender-dependent promo description and a date-only text,
 * and showing both promo views.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import android.content.Context
import android.view.View
import android.widget.TextView

import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

/**
 * The visitor is kept here as well, because DefaultBinder's copy is private.
 */
class HiddenFeaturedLikeBinder (
    private val visitor: IHitListItem,
    hitType: HitType)  :DefaultBinder(visitor, hitType )
{
    /**
     * Bind hit item
     *
     * @property context - context
     * @property [nameAge] - name age view
     * @property [locationStatus] - location block view
     * @property [promoTitle] - promo view
     * @property [promoDescription] - description view
     * @property [hitTypeDate] - date view
     * @property [icon] - icon view
     */
    override fun bind(
        context: Context,
        nameAge: NameAgeIndicatorsTextView,
        locationStatus: TextView,
        promoTitle: TextView,
        promoDescription: TextView,
        hitTypeDate: TextView,
        icon: PhotoIcon
    ) {
        super.bind(context, nameAge, locationStatus, promoTitle, promoDescription, hitTypeDate, icon)
        val title = context.getString(R.string.hit_featured_like_no_vip_promo_title).capitalize()
        // Any gender other than FEMALE gets the male description.
        val description: String = if (visitor.user.gender == Gender.FEMALE) {
            context.getString(R.string.hit_featured_like_no_vip_promo_description_female)
        } else {
            context.getString(R.string.hit_featured_like_no_vip_promo_description_male)
        }
        val date = getHitDateTime(context, visitor).capitalize()
        promoTitle.text = title
        promoDescription.text = description
        // This replaces the service-and-date text written by super.bind with the date alone.
        hitTypeDate.text = date
        // These lines must follow super.bind, which sets both promo views GONE.
        promoDescription.visibility = View.VISIBLE
        promoTitle.visibility = View.VISIBLE
    }
}
