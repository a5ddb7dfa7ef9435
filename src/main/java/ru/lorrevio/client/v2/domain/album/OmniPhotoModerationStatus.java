package ru.lorrevio.client.v2.domain.album;

import com.google.gson.annotations.SerializedName;

/**
 * Photo moderation state, read from the JSON strings "approved", "rejected" and "pending".
 */
public enum OmniPhotoModerationStatus {
    @SerializedName("approved")
    APPROVED,

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("pending")
    PENDING;

    /**
     * Реализация метода {@link Enum#values} как статистический метод. Позволяет получить массив
     * всех значений текущего enum'а.
     *
     * @return массив {@link OmniPhotoModerationStatus}
     */
    public static OmniPhotoModerationStatus[] allValues() {
        // Must list every constant; one left out here is missing from allValues.
        return new OmniPhotoModerationStatus[] {
            APPROVED,
            REJECTED,
            PENDING
        };
    }
}
