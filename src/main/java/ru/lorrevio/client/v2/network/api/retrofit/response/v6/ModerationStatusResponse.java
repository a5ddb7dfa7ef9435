/*
 * Returns the photo moderation status from the "status" key as a PhotoModerationStatus, null when
 * the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus;
import ru.lorrevio.client.v2.network.api.data.verification.IModerationStatus;

import com.google.gson.annotations.SerializedName;

public class ModerationStatusResponse extends RetrofitResponseApi6 implements IModerationStatus {
    /**
     * Package-private, unlike the other response fields, so code in the same package can read it
     * directly.
     */
    @SerializedName("status")
    PhotoModerationStatus statusValue;

    @Override
    public PhotoModerationStatus getStatus() {
        return statusValue;
    }
}
