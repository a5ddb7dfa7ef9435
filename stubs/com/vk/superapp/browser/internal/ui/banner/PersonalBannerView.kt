// Stand-in for the VK kit's personal-discount banner view (the kit's browser is not served): it shows
// the banner and, when tapped, hands the banner's link to the caller's handler.
package com.vk.superapp.browser.internal.ui.banner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.PersonalDiscount

class PersonalBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Where the banner is shown. */
    enum class Source { BOTTOM_SHEET }

    fun bind(banner: PersonalDiscount.Banner, source: Source, onLinkClick: (String) -> Unit) {
        val link = banner.link()
        text = link.orEmpty()
        setOnClickListener(if (link == null) null else ({ onLinkClick(link) }))
    }
}
