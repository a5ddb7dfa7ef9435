/*
 * Base view for the blocks of a user profile: it inflates a shared layout and exposes its binding
 * so subclasses can restyle the title and fill the container.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.AdditionalInfoSectionBinding

open class AdditionalInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in the constructor, so the binding is ready before any
     * bind call.
     */
    val binding = AdditionalInfoSectionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Fills the section from [userInfo]; sections that show user data override it.
     */
    open fun bindUserInfo(userInfo: UserInfoView.UserInfo) {
    }
}
