/*
 * Ad contract for promotional items that supply their own title, description, action text,
 * drawable icon resource and PromoType, in addition to the IAd members.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public interface IPromoAd extends IAd {
    @NonNull
    String getTitle();

    @NonNull
    String getDescription();

    String getActionText();

    @DrawableRes
    int getIconResId();

    PromoType getPromoType();
}
