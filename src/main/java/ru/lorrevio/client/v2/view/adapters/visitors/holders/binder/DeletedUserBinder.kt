package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import ru.lorrevio.client.R
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

/**
 * Uses no visitor data, so it takes no item. The row shows only fixed texts and the placeholder.
 */
class DeletedUserBinder : VisitorBinder() {

    /**
     * Name Age block binder
     *
     * @property [nameAge] - name age view
     */
    private fun bindNameAge(nameAge: NameAgeIndicatorsTextView) {
        val context = nameAge.context
        // A fixed title stands in for the name, with age 0 and no indicators.
        val userName = context.getString(R.string.reject_content_alien_profile_title)
        val options = ArrayList<ProfileIndicatorType>()
        nameAge.options = (
            NameAgeIndicatorsTextView.Options(
                name = userName,
                age = 0,
                indicatorTypes = options
            )
        )
        nameAge.visibility = View.VISIBLE
    }

    /**
     * Bind deleted user item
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
        // Location, date and promo title may have been shown by another binder on this recycled
        // row, so they are hidden explicitly.
        promoTitle.visibility = View.GONE
        locationStatus.visibility = View.GONE
        hitTypeDate.visibility = View.GONE
        bindIcon(context, icon)
        bindNameAge(nameAge)
        bindDescription(context, promoDescription)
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
            R.drawable.profile_anonim_rectangle,
            context.theme
        )
        // An empty URL is passed instead of any user photo.
        icon.options = (
            PhotoIcon.Options(
                "",
                placeholder,
                null
            )
        )
    }

    /**
     * Bind description
     *
     * @property [context] - context
     * @property [view] - view
     */
    private fun bindDescription(context: Context, view: TextView) {
        val text = context.getString(R.string.hit_deleted_user_description)
        view.text = text
        // Must be made visible here because other binders, such as DefaultBinder, hide this view.
        view.visibility = View.VISIBLE
    }
}
