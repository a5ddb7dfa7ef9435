/*
 * Shows the user's interests as chips under an interests title, in the shared section layout.
 * bindInterests clears the container, adds a fresh chip group and fills it with one chip per
 * interest. hasInterests lets callers skip the section when the list is null or empty.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import ru.lorrevio.client.R
import unnamed.InterestsChipsBinding
import unnamed.inflateLayout

class InterestsInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :  AdditionalInfoSection(context, attrs, defStyleAttr) {

    /**
     * The chip is inflated without being attached, so the caller adds it. isSelected marks an
     * interest the two users share.
     */
    fun Context.createInterestChip(interestTitle: String, interestSame: Boolean): Chip {
        val chip = inflateLayout(R.layout.encounters_interest_chip, attachToRoot = false) as Chip

        chip.isSelected = interestSame
        chip.text = interestTitle

        return chip
    }

    fun bindInterests(userInfo: UserInfoView.UserInfo) {
        // Clearing first means binding again replaces the old chip group instead of stacking a new
        // one under it.
        binding.container.removeAllViews()

        val interestsBinding = InterestsChipsBinding.inflate(LayoutInflater.from(context), binding.container, true)

        // If interests is null, an empty chip group stays in place and the title is not set.
        userInfo.profileDetails?.interests?.let { interests ->
            interests.forEach {
                // Every chip is passed false, so none is marked as shared.
                interestsBinding.chips.addView(context.createInterestChip(it, false))
            }

            setTitle(context.getString(R.string.profile_material_interests_title))
        }
    }

    companion object {
        fun hasInterests(userInfo: UserInfoView.UserInfo) =
            userInfo.profileDetails?.interests?.isNotEmpty() == true
    }
}
