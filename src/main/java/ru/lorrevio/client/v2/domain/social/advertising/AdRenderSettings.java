/*
 * Rendering options for a native ad, filled in through the nested Builder: whether the
 * call-to-action button is registered for interaction, a recommended width and height, and an
 * optional layout resource. build() copies the Builder's current values into a new instance, so
 * later changes to the Builder leave instances already built as they were.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import androidx.annotation.LayoutRes;

public class AdRenderSettings {
    /**
     * The field initializers are always overwritten by the constructor; the values that matter are
     * the Builder defaults.
     */
    public boolean shouldInteract = true;
    public int recommendedWidth = NO_RECOMMENDATIONS;
    public int recommendedHeight = NO_RECOMMENDATIONS;
    /**
     * Stays 0 when never set, and AdRenderer treats 0 as a request for its orientation-dependent
     * default layout.
     */
    public @LayoutRes int layoutRes;
    /**
     * Sentinel meaning no size was given. AdRenderer skips all sizing when the width equals it,
     * and applies the height cap only when the height is above zero.
     */
    public static final int NO_RECOMMENDATIONS = -1;

    /**
     * Reads the Builder through its private helpers. A Builder with no setter calls yields
     * interaction on, both sizes -1 and layout 0.
     */
    public AdRenderSettings(Builder builder) {
        shouldInteract = builder.readShowActionButton(builder);
        recommendedWidth = builder.readRecommendedWidth(builder);
        recommendedHeight = builder.readRecommendedHeight(builder);
        layoutRes = builder.readLayoutRes(builder);
    }

    public boolean shouldRegisterForInteraction() {
        return shouldInteract;
    }

    public int getRecommendedWidth() {
        return recommendedWidth;
    }

    public int getRecommendedHeight() {
        return recommendedHeight;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }


    @Override
    public String toString() {
        return AdRenderSettings.class.getSimpleName() + ". ShouldInteract: " + shouldInteract + ", Recommender size: " + recommendedWidth + "x" + recommendedHeight;
    }

    public static class Builder {
        public boolean showActionButton = true;
        public int recommendedWidth = NO_RECOMMENDATIONS;
        public int recommendedHeight = NO_RECOMMENDATIONS;
        public @LayoutRes int layoutRes;

        public Builder() {
        }

        public Builder shouldShowActionButton(boolean show) {
            showActionButton = show;
            return this;
        }

        public Builder setRecommendedWidth(int width) {
            this.recommendedWidth = width;
            return  this;
        }

        public Builder setRecommendedHeight(int height) {
            this.recommendedHeight = height;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Each call builds a new instance from the current values, so one Builder can produce
         * several settings objects.
         */
        public AdRenderSettings build() {
            return new AdRenderSettings(this);
        }

        private boolean readShowActionButton(Builder builder) {
            return builder.showActionButton;
        }

        private int readRecommendedWidth(Builder builder) {
            return builder.recommendedWidth;
        }

        private int readRecommendedHeight(Builder builder) {
            return builder.recommendedHeight;
        }

        private int readLayoutRes(Builder builder) {
            return builder.layoutRes;
        }
    }
}
