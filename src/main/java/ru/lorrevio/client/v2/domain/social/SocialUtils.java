/*
 * Maps an AuthVendor to the drawables and display name used for social sign-in and social-network
 * buttons. Each method is a switch over the vendor that picks one resource id or string, and the
 * Drawable methods then load that id. Three of them wrap the result with DrawableCompat.wrap.
 * Coverage differs: getDrawableForVendorButton and getVendorBackground have no INSTAGRAM case and
 * throw RuntimeException for it, while getLocalizedName returns an empty string for any vendor it
 * has no case for.
 */
package ru.lorrevio.client.v2.domain.social;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;

public class SocialUtils {

    /**
     * Иконка для кнопки авторизации
     * @param vendor
     * @param context
     */
    @Nullable
    public static Drawable getDrawableForVendorButton(@Nullable AuthVendor vendor, @NotNull Context context) {
        // Every case either assigns this or leaves by return or throw, so Java accepts its use at
        // the end without an initial value.
        int drawableResId;
        // A null vendor returns null. A vendor with no case here,
        // INSTAGRAM included, throws RuntimeException.
        if (vendor == null) {
            return null;
        }
        switch (vendor) {
            case VKONTAKTE:
                drawableResId = R.drawable.ic_vk_social_button_icon;
                break;
            case FACEBOOK:
                drawableResId = R.drawable.ic_facebook_social_button_icon;
                break;
            case MAILRU:
                drawableResId = R.drawable.ic_mail_social_button_icon;
                break;
            case ODNOKLASSNIKI:
                drawableResId = R.drawable.ic_odn_social_button_icon;
                break;
            case GOOGLE:
                // GOOGLE reuses the google_button drawable that getDrawableForVendor returns,
                // instead of an ic_*_social_button_icon like the other vendors.
                drawableResId = R.drawable.google_button;
                break;
            case YANDEX:
                drawableResId = R.drawable.ic_ya_social_button_icon;
                break;
            default:
                throw new RuntimeException("Can't getDrawableForVendorButton " + vendor);
        }
        // AppCompatResources.getDrawable loads the id through the given context, which also
        // handles vector drawables on older platforms; the result is then wrapped by
        // DrawableCompat.
        return DrawableCompat.wrap( AppCompatResources.getDrawable(context, drawableResId ) );
    }

    /**
     * Иконка соцсети для кнопки авторизации
     * @param vendor
     * @param resources
     */
    public static Drawable getDrawableForVendor(@NonNull AuthVendor vendor, Resources resources) {
        // The vendor must not be null here, since a switch on a null enum throws
        // NullPointerException before any case runs.
        int drawableResId;
        switch (vendor) {
            case VKONTAKTE:
                drawableResId = R.drawable.vk_button;
                break;
            case FACEBOOK:
                drawableResId = R.drawable.fb_button;
                break;
            case MAILRU:
                drawableResId = R.drawable.mail_button;
                break;
            case ODNOKLASSNIKI:
                drawableResId = R.drawable.odn_button;
                break;
            case GOOGLE:
                drawableResId = R.drawable.google_button;
                break;
            case YANDEX:
                drawableResId = R.drawable.yandex_button;
                break;
            case INSTAGRAM:
                drawableResId = R.drawable.inst_button;
                break;
            default:
                throw new RuntimeException("Can't getAuthTypeRoundDrawableFor " + vendor);
        }
        // Loads through the passed Resources with the single-argument getDrawable, so no theme is
        // applied to the drawable.
        return DrawableCompat.wrap(resources.getDrawable(drawableResId));
    }

    /**
     * Covers the same vendors as getDrawableForVendor but picks the ic_social_* set. INSTAGRAM is
     * the one exception: it falls back to inst_button, the same drawable both methods return for
     * it.
     */
    public static Drawable getDrawableForVendorLovemail(@NonNull AuthVendor vendor, Resources resources) {
        int drawableResId;
        switch (vendor) {
            case VKONTAKTE:
                drawableResId = R.drawable.ic_social_vk;
                break;
            case FACEBOOK:
                drawableResId = R.drawable.ic_social_fb;
                break;
            case MAILRU:
                drawableResId = R.drawable.ic_social_mail;
                break;
            case ODNOKLASSNIKI:
                drawableResId = R.drawable.ic_social_ok;
                break;
            case GOOGLE:
                drawableResId = R.drawable.ic_social_g;
                break;
            case YANDEX:
                drawableResId = R.drawable.ic_social_y;
                break;
            case INSTAGRAM:
                drawableResId = R.drawable.inst_button;
                break;
            default:
                throw new RuntimeException("Can't getAuthTypeRoundDrawableFor " + vendor);
        }
        return DrawableCompat.wrap(resources.getDrawable(drawableResId));
    }

    /**
     * Uses the same mapping as getDrawableForVendor but returns the id without loading it, so it
     * needs no Resources or Context; unlisted vendors still throw.
     */
    public static int getDrawableResourceForVendor(@NonNull AuthVendor vendor) {
        int drawableResId;
        switch (vendor) {
            case VKONTAKTE:
                drawableResId = R.drawable.vk_button;
                break;
            case FACEBOOK:
                drawableResId = R.drawable.fb_button;
                break;
            case MAILRU:
                drawableResId = R.drawable.mail_button;
                break;
            case ODNOKLASSNIKI:
                drawableResId = R.drawable.odn_button;
                break;
            case GOOGLE:
                drawableResId = R.drawable.google_button;
                break;
            case YANDEX:
                drawableResId = R.drawable.yandex_button;
                break;
            case INSTAGRAM:
                drawableResId = R.drawable.inst_button;
                break;
            default:
                throw new RuntimeException("Can't getAuthTypeRoundDrawableFor " + vendor);
        }
        return drawableResId;
    }

    /**
     * Picks the rounded button background for a vendor: GOOGLE gets the empty variant and
     * INSTAGRAM reaches the default and throws. Unlike the other Drawable methods here, the
     * drawable is returned unwrapped.
     */
    public static Drawable getVendorBackground(@NonNull AuthVendor vendor, Resources resources) {
        int drawableResId;
        switch (vendor) {
            case VKONTAKTE:
                drawableResId = R.drawable.universal_button_rounded_vk;
                break;
            case FACEBOOK:
                drawableResId = R.drawable.universal_button_rounded_fb;
                break;
            case MAILRU:
                drawableResId = R.drawable.universal_button_rounded_mail;
                break;
            case ODNOKLASSNIKI:
                drawableResId = R.drawable.universal_button_rounded_odn;
                break;
            case GOOGLE:
                drawableResId = R.drawable.universal_button_rounded_empty;
                break;
            case YANDEX:
                drawableResId = R.drawable.universal_button_rounded_ya;
                break;
            default:
                throw new RuntimeException("Can't getAuthTypeRoundDrawableFor " + vendor);
        }
        return resources.getDrawable(drawableResId);
    }

    public static String getLocalizedName(AuthVendor vendor) {
        // Strings come from the application-wide context returned by
        // MambaApplication.getContext(), so no caller context is needed, but that context must
        // already be available; a null vendor throws NullPointerException at the switch.
        Context context = MambaApplication.getContext();
        switch (vendor) {
            case VKONTAKTE:
                return context.getString(R.string.social_network_name_vkontakte);
            case FACEBOOK:
                return context.getString(R.string.social_network_name_facebook);
            case MAILRU:
                return context.getString(R.string.social_network_name_mailru);
            case ODNOKLASSNIKI:
                return context.getString(R.string.social_network_name_odnoklassniki);
            case GOOGLE:
                return context.getString(R.string.social_network_name_google);
            case YANDEX:
                return context.getString(R.string.social_network_name_yandex);
            case INSTAGRAM:
                return context.getString(R.string.social_network_name_instagram);
            default:
                // A vendor with no case yields an empty string rather than an exception, unlike
                // the drawable lookups above.
                return "";
        }
    }
}
