/*
 * Maps a sign-in method to its button's label, icon, background and text look, resolving each from
 * the given context. Social methods are told apart by vendor, and fingerprint has its own name and
 * icon. Any other method, null included, gets the other-methods name and the more icon.
 */
package ru.lorrevio.client.v3.ui.login

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.mvp.login.model.AuthMethod

/**
 * Names, icons and button looks of the sign-in methods on the onboarding screens. A null method is
 * the "other sign-in methods" entry.
 */
class OnboardingUiFactory(private val context: Context) {

    /**
     * A social method's label is its vendor object's name, not a string resource.
     */
    fun getButtonMethodName(method: AuthMethod?): String = when (method) {
        is AuthMethod.SocialAuthMethod -> method.vendor.name
        is AuthMethod.FingerprintAuthMethod -> context.getString(R.string.settings_main_fingerprint)
        else -> context.getString(R.string.onboarding_other_auth_methods)
    }

    @DrawableRes
    fun getIconResId(method: AuthMethod?): Int = when (method) {
        is AuthMethod.SocialAuthMethod -> when (method.vendor.vendor) {
            // The three VK vendors share one icon, and a social vendor with no entry here falls to
            // the more icon.
            AuthVendor.VKONTAKTE, AuthVendor.VK_CONNECT, AuthVendor.VK_ID -> R.drawable.ic_vk_social_button_icon
            AuthVendor.ODNOKLASSNIKI -> R.drawable.ic_odn_social_button_icon
            AuthVendor.MAILRU -> R.drawable.ic_mail_social_button_icon
            AuthVendor.YANDEX -> R.drawable.ic_ya_social_button_icon
            AuthVendor.FACEBOOK -> R.drawable.ic_facebook_social_button_icon
            AuthVendor.GOOGLE -> R.drawable.ic_social_g
            else -> R.drawable.universal_ic_more
        }
        is AuthMethod.FingerprintAuthMethod -> R.drawable.ic_fingerprint
        else -> R.drawable.universal_ic_more
    }

    /**
     * Reuses getIconResId, so an icon only needs adding there.
     */
    fun getButtonIcon(method: AuthMethod): Drawable? = ContextCompat.getDrawable(context, getIconResId(method))

    fun getButtonBackground(method: AuthMethod): Drawable? {
        // Non-social methods get rounded_button, as do vendors without a style of their own, such
        // as ODNOKLASSNIKI and GOOGLE.
        val backgroundRes = when ((method as? AuthMethod.SocialAuthMethod)?.vendor?.vendor) {
            AuthVendor.VKONTAKTE, AuthVendor.VK_CONNECT, AuthVendor.VK_ID -> R.drawable.universal_button_rounded_vk
            AuthVendor.MAILRU -> R.drawable.universal_button_rounded_mail
            AuthVendor.YANDEX -> R.drawable.universal_button_rounded_ya
            AuthVendor.FACEBOOK -> R.drawable.universal_button_rounded_fb
            else -> R.drawable.rounded_button
        }
        return ContextCompat.getDrawable(context, backgroundRes)
    }

    /**
     * A format string taking the method's name.
     */
    @StringRes
    fun getButtonTextRes(method: AuthMethod): Int = R.string.onboarding_sign_in_with

    /**
     * Every method gets white_0 for its label.
     */
    @ColorInt
    fun getButtonTextColor(method: AuthMethod): Int = ContextCompat.getColor(context, R.color.white_0)
}
