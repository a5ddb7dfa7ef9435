/*
 * Immutable promo ad, created only through its nested Builder. The builder's constructor takes the
 * promo type and icon drawable, and the chained setters fill in the text and the timer. build
 * copies the builder's current values into a new PromoAd. The ad reports AdType.PROMO whatever its
 * promo type, and text left unset stays null.
 */
package ru.lorrevio.client.v2.domain.social.advertising.promo;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ru.lorrevio.client.v2.domain.social.advertising.AdType;
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd;

public class PromoAd implements IPromoAd {

    private final String title;
    private final String description;
    private final @DrawableRes
    int iconResId;
    private final PromoType promoType;
    private final String actionText;
    /**
     * Copied from the builder, which starts it at -1, so an ad built without setTimerEnd has no
     * countdown.
     */
    private final long timerEnd;

    /**
     * When the promo's offer ends (ms since the epoch), for its countdown; -1 when it has none.
     */
    public long getTimerEnd() {
        return timerEnd;
    }

    @Override
    public String getActionText() {
        return actionText;
    }

    @Override
    public @NonNull
    String getDescription() {
        // The builder never checks this value, so the @NonNull contract holds only if
        // setDescription was called with a non-null string before build.
        return description;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public PromoType getPromoType() {
        return promoType;
    }

    @Override
    public @NonNull
    String getTitle() {
        // Like the description, this is non-null only if setTitle was given a non-null value
        // before build.
        return title;
    }

    @Override
    public AdType getType() {
        // Always PROMO; the kind of promo is carried separately by getPromoType.
        return AdType.PROMO;
    }

    /**
     * Private, so build is the only way to get an instance. Values are read once here, so calling
     * builder setters after build does not change this ad.
     */
    private PromoAd(Builder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.iconResId = builder.drawableResId;
        this.promoType = builder.promoType;
        this.actionText = builder.actionText;
        this.timerEnd = builder.timerEnd;
    }
    /**
     * One builder may call build several times, and each call yields a separate ad with the values
     * set at that moment.
     */
    public static final class Builder {
        private String title;
        private String description;
        private @DrawableRes
        int drawableResId;
        private PromoType promoType;
        private String actionText;
        private long timerEnd = -1L;

        /**
         * The promo type and drawable given here can still be replaced later by setPromoType and
         * setDrawableResId.
         */
        public Builder(PromoType promoType, @DrawableRes int drawableResId) {
            this.promoType = promoType;
            this.drawableResId = drawableResId;
        }

        public PromoAd build() {
            return new PromoAd(this);
        }

        public Builder setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDrawableResId(@DrawableRes int drawableResId) {
            this.drawableResId = drawableResId;
            return this;
        }

        public Builder setPromoType(PromoType promoType) {
            this.promoType = promoType;
            return this;
        }

        public Builder setTimerEnd(long timerEnd) {
            this.timerEnd = timerEnd;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
