/*
 * Shows a floating card about a gift's sender, anchored under a given view. init fixes the popup's
 * look and dismissal behaviour once. show fills the card in one of four ways: hidden author seen
 * by someone other than the sender, no sender, sender without a name, or full sender details. It
 * then places the window at the anchor. Only when the viewer sent the gift does the button get a
 * HideCommentClickListener, which hides the message text and reports the gift id to the caller's
 * callback.
 */
package ru.lorrevio.client.v2.view.adapters.gifts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gift
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.locateView
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.support.utility.ImageTransform

class GiftPopupWindow(contentView: View, width: Int, height: Int, focusable: Boolean) : PopupWindow(contentView, width, height, focusable) {

    init {

        // Elevation exists only from API 21, so older devices get a flat popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            elevation = 20.0F
        }

        // Outside taps dismiss the popup, and focus lets it take key events such as back.
        isOutsideTouchable = true
        isFocusable = true

        // PopupWindow needs a background drawable for outside-touch dismissal on older platform
        // versions; a transparent one satisfies that without painting behind the content.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /**
     * Created anew on each show for the viewer's own gift; it hides only the message view and
     * passes just the gift id to the callback.
     */
    class HideCommentClickListener(val contentView: View, window: GiftPopupWindow, val gift: Gift, userId: Int, val onHideGiftCommentClick: (Int) -> Unit) :
        View.OnClickListener {

        override fun onClick(view: View) {
            contentView.findViewById<TextView>(R.id.tv_message).hide()
            onHideGiftCommentClick(gift.id)
        }
    }

    fun show(gift: Gift, view: View, userId: Int, onHideGiftCommentClick: (Int) -> Unit) {

        with(contentView) {
            // The sender is masked only when hidden and the viewer is not the sender; a null user
            // also counts as not the viewer here, so a hidden gift with no user takes this branch.
            if (gift.isAuthorHidden && !(gift.user?.id == userId)) {
                Glide.with(context)
                    .load("")
                    .placeholder(R.drawable.profile_anonim_rectangle)
                    .transform(ImageTransform.RoundedCornersTransformation(40))
                    .into(findViewById<ImageView>(R.id.photo))

                // The anonymous-sender string fills both the name and the message, with age 0 and
                // no indicators.
                findViewById<NameAgeIndicatorsTextView>(R.id.tv_name).options = (NameAgeIndicatorsTextView.Options(this.resources.getString(R.string.stream_gift_anonim_sender), 0, listOf()))
                findViewById<TextView>(R.id.tv_message).text = this.resources.getString(R.string.stream_gift_anonim_sender)
                findViewById<TextView>(R.id.tv_location).hide()
                findViewById<Button>(R.id.gift_button).hide()
            } else {
                // With no sender the name shows the generic profile title.
                if (gift.user == null) {
                    findViewById<NameAgeIndicatorsTextView>(R.id.tv_name).options = (NameAgeIndicatorsTextView.Options(this.resources.getString(R.string.reject_content_alien_profile_title), 0, listOf()))
                    Glide.with(context)
                        .load(gift.user?.squarePhotoUrl)
                        .placeholder(R.drawable.profile_anonim_rectangle)
                        .transform(ImageTransform.RoundedCornersTransformation(40))
                        .into(findViewById<ImageView>(R.id.photo))
                } else if (gift.user!!.name.isNullOrEmpty()) {
                    findViewById<NameAgeIndicatorsTextView>(R.id.tv_name).hide()
                    findViewById<TextView>(R.id.tv_message).text = this.resources.getString(R.string.stream_gift_anonim_sender)
                    findViewById<ImageView>(R.id.photo).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.profile_incognito_rectangle,
                            null
                        )
                    )
                } else {
                    val indicatorsOptions: MutableList<ProfileIndicatorType> = mutableListOf()

                    // Indicators are added in a fixed order: online first, then photo-verified.
                    if (gift.user.onlineStatus.online) indicatorsOptions.add(ProfileIndicatorType.ONLINE)
                    if (gift.user.isPhotosVerified) indicatorsOptions.add(ProfileIndicatorType.PHOTO_VERIFIED)

                    findViewById<NameAgeIndicatorsTextView>(R.id.tv_name).options = (NameAgeIndicatorsTextView.Options(gift.user.name, gift.user.age, indicatorsOptions))

                    Glide.with(context)
                        .load(gift.user.squarePhotoUrl)
                        .placeholder(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.profile_anonim_rectangle
                            )
                        )
                        .transform(ImageTransform.RoundedCornersTransformation(40))
                        .into(findViewById<ImageView>(R.id.photo))
                    // Only this branch shows the gift's own comment as the message.
                    findViewById<TextView>(R.id.tv_message).text = gift.comment
                }

                // The location line is hidden for a null sender or an empty place; otherwise it
                // reads as the "from" label, a space, then the place.
                if (gift.user?.countryWithCity.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_location).hide()
                } else {
                    findViewById<TextView>(R.id.tv_location).show()
                    findViewById<TextView>(R.id.tv_location).text = contentView.context.getString(R.string.account_from) + " " + gift.user.countryWithCity
                }

                // The hide-comment button appears only for the viewer's own gift; every other case
                // hides it, including the masked branch above.
                if (gift.user?.id == userId) {
                    val hideCommentClickListener = HideCommentClickListener(contentView, this@GiftPopupWindow, gift, userId, onHideGiftCommentClick)

                    findViewById<Button>(R.id.gift_button).setOnClickListener(hideCommentClickListener)
                    findViewById<Button>(R.id.gift_button).show()
                } else {
                    findViewById<Button>(R.id.gift_button).hide()
                }
            }
            // The popup's top-start corner is placed at the left and bottom of the bounds
            // locateView returns for the anchor; when that is null the popup is not shown,
            // although its views have already been filled.
            val giftButtonLocation = view.locateView()

            if (giftButtonLocation != null) {
                showAtLocation(view, Gravity.TOP or Gravity.START, giftButtonLocation.left, giftButtonLocation.bottom)
            }
        }
    }

    companion object
}
