/*
 * Shows the user's free-text about field as plain, unbolded text in an additional info section.
 * The hasAbout check lets callers skip the section when there is nothing to show.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import unnamed.setGone

class AboutInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :  AdditionalInfoSection(context, attrs, defStyleAttr) {

    override fun bindUserInfo(userInfo: UserInfoView.UserInfo) {

        binding.space.setGone()
        binding.title.setTypeface(null, Typeface.NORMAL) //remove bold
        // No line limit and no ellipsis, so long text is shown in full.
        binding.title.maxLines = Int.MAX_VALUE
        binding.title.ellipsize = null

        binding.title.text = userInfo.profileDetails?.about
    }

    companion object {
        /**
         * Returns false when details, the about field or its text are null or empty.
         */
        fun hasAbout(userInfo: UserInfoView.UserInfo) =
            userInfo.profileDetails?.about?.isNotEmpty() == true
    }
}
