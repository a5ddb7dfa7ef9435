/*
 * Moderation states, in the order not_started, moderation, approved, declined, that Gson maps from
 * the JSON strings in their SerializedName annotations.
 */
package ru.lorrevio.client.v2.domain.verificatoin;

import com.google.gson.annotations.SerializedName;

public enum PhotoModerationStatus {
    @SerializedName("not_started")
    NOT_STARTED,
    @SerializedName("moderation")
    MODERATION,
    @SerializedName("approved")
    APPROVED,
    @SerializedName("declined")
    DECLINED;

    /**
     * Builds a fresh array in declaration order on each call.
     */
    public static PhotoModerationStatus[] allValues() {
        return new PhotoModerationStatus[] {
                NOT_STARTED,
                MODERATION,
                APPROVED,
                DECLINED
        };
    }
}
