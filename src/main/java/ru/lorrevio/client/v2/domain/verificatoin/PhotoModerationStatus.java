package ru.lorrevio.client.v2.domain.verificatoin;

import unnamed.JsonFieldName;

/**
 * Verification photo moderation state, read from "not_started", "moderation", "approved" and
 * "declined".
 */
public enum PhotoModerationStatus {
    @JsonFieldName("not_started")
    NOT_STARTED,
    @JsonFieldName("moderation")
    MODERATION,
    @JsonFieldName("approved")
    APPROVED,
    @JsonFieldName("declined")
    DECLINED;

    public static PhotoModerationStatus[] allValues() {
        // Must list every constant.
        return new PhotoModerationStatus[] {
                NOT_STARTED,
                MODERATION,
                APPROVED,
                DECLINED
        };
    }
}
