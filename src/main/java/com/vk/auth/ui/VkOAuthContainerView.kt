package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.vk.auth.oauth.VkOAuthService

/** A row of buttons, one for each service that the sign-in screens offer to sign in with. */
class VkOAuthContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var clickListener: ((VkOAuthService) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        VkOAuthServiceInfo.entries.forEach { info ->
            addView(Button(context).apply {
                text = info.oAuthService.name
                setOnClickListener { clickListener?.invoke(info.oAuthService) }
            })
        }
    }

    fun setOAuthServiceClickListener(listener: (VkOAuthService) -> Unit) {
        clickListener = listener
    }

    /** The service buttons take clicks only while the row is enabled. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }
}
