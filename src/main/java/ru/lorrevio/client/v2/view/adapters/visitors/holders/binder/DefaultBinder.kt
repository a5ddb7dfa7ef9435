/*
 * Fills a visitor row for a live profile: bind hides both promo views, then sets the photo, a
 * name-and-age line with online and photo-verified indicators, a location-and-status line and a
 * service-and-date line, making the last three visible. The class is open, and
 * HiddenFeaturedLikeBinder calls this bind before changing and revealing views.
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
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

open class DefaultBinder(
    private val visitor: IHitListItem,
    private val hitType: HitType
) : VisitorBinder() {

    /**
     * Name Age block binder
     *
     * @property [nameAge] - name age view
     */
    private fun bindNameAge(nameAge: NameAgeIndicatorsTextView) {
        val context = nameAge.context
        val user = visitor.user

        val userName = user?.name
            ?: context.getString(R.string.anketa_deleted)
        // Age is 0 when the user is null, and also when the user's age is null.
        val userAge = user?.let { user.age ?: 0 } ?: 0

        // ONLINE is always added before PHOTO_VERIFIED; a null user or a null flag adds neither.
        val options = ArrayList<ProfileIndicatorType>()
        if (user?.isOnline ?: false) options.add(ProfileIndicatorType.ONLINE)
        if (user?.isPhotosVerified ?: false) options.add(ProfileIndicatorType.PHOTO_VERIFIED)
        nameAge.options = (
            NameAgeIndicatorsTextView.Options(
                name = userName,
                age = userAge,
                indicatorTypes = options
            )
        )
        nameAge.visibility = View.VISIBLE
    }

    /**
     * Location block binder
     *
     * @property context - context
     * @property [view] - text view
     */
    private fun bindLocation(context: Context, view: TextView) {
        // A null location name becomes an empty string, so the template still gets a value.
        val locationName = visitor.user.locationName ?: ""

        // The status text is used only when isOnline is not true (false or null), and it is
        // capitalized, with null giving an empty string; for example, an online user gets "" here,
        // while the name line shows the ONLINE indicator.
        val onlineString = if (visitor.user.isOnline != true) visitor.user.isOnlineString.let {
            it?.let {
                it.capitalize() ?: ""
            } ?: ""
        } else ""

        val locationOnlineTemplate = context.resources
            .getString(
                R.string.from_location_online_template,
                locationName,
                onlineString
            )
        view.text = locationOnlineTemplate
        // Visibility is set on each bind, since other binders in this package, such as
        // HiddenLikeBinder, set the location view GONE.
        view.visibility = View.VISIBLE
    }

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
        // Promo views are hidden first, so a subclass that calls super.bind can reveal them
        // afterwards, as HiddenFeaturedLikeBinder does.
        promoDescription.visibility = View.GONE
        promoTitle.visibility = View.GONE
        bindIcon(context, icon)
        bindNameAge(nameAge)
        bindLocation(context, locationStatus)
        bindServiceAndDate(context, hitTypeDate)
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
        icon.options = (
            PhotoIcon.Options(
                visitor.user.squarePhotoUrl,
                placeholder,
                null
            )
        )
    }

    /**
     * Bind service and date string
     *
     * @property [context] - context
     * @property [view] - view
     */
    private fun bindServiceAndDate(context: Context, view: TextView) {
        // The service name depends on both the item and the constructor's hit type; space_between
        // joins it with the date.
        val name = getHitServiceNameFrom(visitor, hitType)
        val date = getHitDateTime(context, visitor)
        val text = context.resources.getString(
            R.string.space_between,
            name,
            date
        )
        view.text = text
        view.visibility = View.VISIBLE
    }
}
