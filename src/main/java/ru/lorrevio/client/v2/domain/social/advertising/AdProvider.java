/*
 * Plain data for one advertising provider as read by Gson: the JSON key "shortcut" fills
 * sourceType and "priority" fills priority.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class AdProvider {

    /**
     * Шоткат поставщика рекламы
     */
    @Nullable
    @SerializedName("shortcut")
    public SourceType sourceType;

    /**
     * Приоритет поставщика рекламы
     */
    @SerializedName("priority")
    public int priority;

    /**
     * Leaves both fields at their defaults, null and 0, and these remain whenever the JSON omits
     * the matching key.
     */
    public AdProvider() {
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public SourceType getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        return "AdProvider{" +
                "mSourceType=" + sourceType +
                ", mPriority=" + priority +
                '}';
    }
}
