/*
 * Fills a popup card with a VIP present's message, sender name, location and buy-VIP button, then
 * shows it under an anchor view. The init block sets up the window once. Each call to show
 * rewrites the views looked up by id in the content view, so the layout must contain tv_message,
 * tv_name, tv_location and vip_button.
 */
package ru.lorrevio.client.v2.view.adapters.gifts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.locateView
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType

class VipPresentPopupWindow(
    contentView: View,
    width: Int,
    height: Int,
    focusable: Boolean,
    onBuyVipClick: () -> Unit
) : PopupWindow(
    contentView,
    width,
    height,
    focusable
) {

    init {
        // The elevation property exists only from API 21, so older devices get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) elevation = 20F
        isOutsideTouchable = true
        isFocusable = true
        // The transparent drawable lets the layout's own background show through.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The own-present wording is chosen when the profile's userId equals userId widened to Long;
     * days fills the string's format argument.
     */
    fun show(present: IVipPresent, view: View, userId: Int, onBuyVipClick: () -> Unit) {
        // Without a profile the message falls back to the "not own" variant
        if (present.profile?.userId == userId.toLong()) {
            // Any gender other than FEMALE, including null, gets the masculine string.
            if (present.profile?.gender == Gender.FEMALE) {
                contentView.findViewById<TextView>(R.id.tv_message).text = contentView.context.getString(R.string.vip_present_description_own_popup_f, present.days)
            } else {
                contentView.findViewById<TextView>(R.id.tv_message).text = contentView.context.getString(R.string.vip_present_description_own_popup_m, present.days)
            }
        } else {
            if (present.profile?.gender == Gender.FEMALE) {
                contentView.findViewById<TextView>(R.id.tv_message).text = contentView.context.getString(R.string.vip_present_description_popup_f, present.days)
            } else {
                contentView.findViewById<TextView>(R.id.tv_message).text = contentView.context.getString(R.string.vip_present_description_popup_m, present.days)
            }
        }

        // Hidden takes precedence over the profile: the title replaces the name with age 0, there
        // are no indicators, and the location is hidden.
        if (present.hidden) {
            contentView.findViewById<NameAgeIndicatorsTextView>(R.id.tv_name).options = (
                NameAgeIndicatorsTextView.Options(
                    contentView.context.getString(R.string.vip_present_title_hidden),
                    0,
                    emptyList()
                )
            )
            contentView.findViewById<TextView>(R.id.tv_location).hide()
        } else {
            // When the present is not hidden and has no profile, the name and location keep
            // whatever an earlier call set.
            present.profile?.let { profile ->
                if (profile.name.isNullOrEmpty()) {
                    contentView.findViewById<NameAgeIndicatorsTextView>(R.id.tv_name).options = (
                        NameAgeIndicatorsTextView.Options(
                            contentView.resources.getString(R.string.stream_gift_anonim_sender),
                            0,
                            emptyList()
                        )
                    )
                } else {
                    contentView.findViewById<NameAgeIndicatorsTextView>(R.id.tv_name).options = (
                        NameAgeIndicatorsTextView.Options(
                            profile.name ?: "",
                            profile.age ?: 0,
                            arrayListOf<ProfileIndicatorType>().apply {
                                // Comparing with true means null flags add nothing; ONLINE, when
                                // present, comes before PHOTO_VERIFIED.
                                if (profile.isOnline == true) add(ProfileIndicatorType.ONLINE)
                                if (profile.isPhotosVerified == true) add(ProfileIndicatorType.PHOTO_VERIFIED)
                            }
                        )
                    )
                }
                if (profile.locationName.isNullOrEmpty()) {
                    contentView.findViewById<TextView>(R.id.tv_location).hide()
                } else {
                    contentView.findViewById<TextView>(R.id.tv_location).show()
                    // The label is the account_from string, a space, then locationName.
                    contentView.findViewById<TextView>(R.id.tv_location).text = contentView.context.getString(R.string.account_from) + " " + profile.locationName
                }
            }
        }

        // Each call replaces the listener, so only the latest callback runs.
        contentView.findViewById<Button>(R.id.vip_button).setOnClickListener { onBuyVipClick.invoke() }

        // If locateView returns null, the popup is not shown. Otherwise its top-start corner is
        // placed at the anchor's left and bottom edges.
        locateView(view)?.let {
            showAtLocation(view, Gravity.START or Gravity.TOP, it.left, it.bottom)
        }
    }
}
