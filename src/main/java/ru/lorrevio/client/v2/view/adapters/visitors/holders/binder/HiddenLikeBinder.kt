/*
 * Fills a row for a like from a hidden visitor: bind chooses a female or male promo title and
 * description from the visitor's gender, puts the title in the name line with age 0 and no
 * indicators, and shows the description and the capitalized hit date. It also hides the location
 * and promo title views and sets a feature-photo placeholder icon.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

/**
 * Extends VisitorBinder directly, not DefaultBinder, so no location, photo URL or service name is
 * bound.
 */
class HiddenLikeBinder(
    private val visitor: IHitListItem
) : VisitorBinder() {

    override fun bind(
        context: Context,
        nameAge: NameAgeIndicatorsTextView,
        locationStatus: TextView,
        promoTitle: TextView,
        promoDescription: TextView,
        hitTypeDate: TextView,
        icon: PhotoIcon
    ) {
        // Each branch sets the name line and yields the description; FEMALE takes the female
        // strings, and any other value takes the male ones.
        val description: String = if (visitor.user.gender == Gender.FEMALE) {
            nameAge.options = (
                NameAgeIndicatorsTextView.Options(
                    name = context.getString(R.string.hit_like_no_vip_promo_title_female),
                    age = 0,
                    indicatorTypes = emptyList()
                )
            )
            context.getString(R.string.hit_like_no_vip_promo_description_female)
        } else {
            nameAge.options = (
                NameAgeIndicatorsTextView.Options(
                    name = context.getString(R.string.hit_like_no_vip_promo_title_male),
                    age = 0,
                    indicatorTypes = emptyList()
                )
            )
            context.getString(R.string.hit_like_no_vip_promo_description_male)
        }
        // promoDescription carries the description while promoTitle stays hidden, since the title
        // sits in the name line.
        promoDescription.text = description
        val date = getHitDateTime(context, visitor).capitalize()
        hitTypeDate.text = date
        // Every text view's visibility is set on each bind, whatever an earlier bind left.
        hitTypeDate.visibility = View.VISIBLE
        bindIcon(context, icon)
        promoTitle.visibility = View.GONE
        promoDescription.visibility = View.VISIBLE
        locationStatus.visibility = View.GONE
        nameAge.visibility = View.VISIBLE
    }

    /**
     * Bind icon
     *
     * @property context - context
     * @property [icon] - icon view
     */
    override fun bindIcon(context: Context, icon: PhotoIcon) {
        val placeholder = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.promo_rounded_corner_icon_feature_photo,
            context.theme
        )
        icon.options = (
            PhotoIcon.Options(
                null,
                placeholder,
                null
            )
        )
    }
}
