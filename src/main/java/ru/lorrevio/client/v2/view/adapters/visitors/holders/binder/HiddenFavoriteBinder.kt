/*
 * Fills a row for a favorite hit with a hidden visitor: bind shows a fixed hidden-favorites title
 * with age 0 and no indicators, a fixed description, the capitalized hit date and a favorite
 * placeholder icon, and hides the location and promo title views. The item is used only for the
 * date lookup.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

class HiddenFavoriteBinder(
    private val visitor: IHitListItem
) : VisitorBinder() {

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
        nameAge.options = (
            NameAgeIndicatorsTextView.Options(
                name = context.getString(R.string.visitors_favorites_title_hidden),
                age = 0,
                indicatorTypes = emptyList()
            )
        )
        promoDescription.setText(R.string.hit_favorite_description)
        // Unlike DefaultBinder, the date stands alone without a service name and starts with a
        // capital letter.
        val date = getHitDateTime(context, visitor).capitalize()
        hitTypeDate.text = date
        bindIcon(context, icon)
        // All five text views get an explicit visibility, so nothing set by an earlier bind of the
        // row stays shown.
        nameAge.visibility = View.VISIBLE
        locationStatus.visibility = View.GONE
        promoTitle.visibility = View.GONE
        promoDescription.visibility = View.VISIBLE
        hitTypeDate.visibility = View.VISIBLE
    }

    /**
     * Bind icon
     *
     * @property context - context
     * @property [icon] - icon view
     */
    override fun bindIcon(context: Context, icon: PhotoIcon) {
        val placeholder: Drawable? = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.promo_rounded_corner_icon_favorite,
            context.theme
        )
        // No photo URL is passed, so the options carry only the favorite placeholder drawable.
        icon.options = (
            PhotoIcon.Options(
                null,
                placeholder,
                null
            )
        )
    }

}
