package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.domain.social.SocialUtils

/**
 * A social vendor's name and icons for the sign-in screens, from SocialUtils: the auth button
 * icon for the primary brand, the small social icons for the alternative brand. No vendor: no
 * title, no icon.
 */
object SocialAuthVendorUtils {

    fun getTitle(vendor: AuthVendor?): String? = vendor?.let { SocialUtils.getLocalizedName(it) }

    fun getVendorName(vendor: AuthVendor): String = SocialUtils.getLocalizedName(vendor)

    fun getIcon(vendor: AuthVendor?, context: Context): Drawable? =
        vendor?.let { SocialUtils.getDrawableForVendorButton(it, context) }

    fun getAlternativeIcon(vendor: AuthVendor?, context: Context): Drawable? =
        vendor?.let { SocialUtils.getDrawableForVendorLovemail(it, context.resources) }

    fun getBrandIcon(vendor: AuthVendor?, context: Context): Drawable? = getAlternativeIcon(vendor, context)
}
