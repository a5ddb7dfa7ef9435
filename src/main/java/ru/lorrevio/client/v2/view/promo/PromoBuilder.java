/*
 * Builds the chat and gift promo ads from drawable and string resources, each with a description
 * and an action text.
 */
package ru.lorrevio.client.v2.view.promo;

import android.content.Context;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;

public final class PromoBuilder {

    /**
     * userName is passed as the format argument of the chat description string.
     */
    public static IPromoAd createChatPromo(Context context, String userName) {
        return new PromoAd.Builder(PromoType.PROMO_TYPE_CHAT, R.drawable.ic_chat_promo)
            .setDescription(context.getString(R.string.promo_chat_description, userName))
            .setActionText(context.getString(R.string.promo_chat_action))
            .build();
    }

    /**
     * Same shape as the chat promo, but with the gift icon and strings and no format argument.
     */
    public static IPromoAd createGiftPromo(Context context) {
        return new PromoAd.Builder(PromoType.PROMO_TYPE_GIFT, R.drawable.ic_promo_gift)
            .setDescription(context.getString(R.string.promo_gift_description))
            .setActionText(context.getString(R.string.promo_gift_action))
            .build();
    }
}
