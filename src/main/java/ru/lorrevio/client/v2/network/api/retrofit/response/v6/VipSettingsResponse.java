/*
 * Gson response carrying privacy settings: flags for hiding age and last access time, an
 * invisible-mode flag, and an age range. Each getter returns its field as parsed, so a missing
 * boolean key reads as false and a missing range as null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.model.api.v6.AgeRange;
import ru.lorrevio.client.v2.network.api.data.IVipSettings;

import com.google.gson.annotations.SerializedName;

public class VipSettingsResponse extends RetrofitResponseApi6 implements IVipSettings {

    @SerializedName("hiddenAge")
    private boolean mAgeHidden;

    @SerializedName("hiddenLastAccessTime")
    private boolean mLastAccessTimeHidden;

    @SerializedName("ageFilter")
    private AgeRange mAgeRange;

    @SerializedName("invisibleMode")
    private boolean mInvisibleModeEnabled;

    /**
     * Backed by the "ageFilter" key.
     */
    @Override
    public AgeRange getMessageFilterAge() {
        return mAgeRange;
    }

    @Override
    public boolean isAgeHidden() {
        return mAgeHidden;
    }

    @Override
    public boolean isInvisibleEnabled() {
        return mInvisibleModeEnabled;
    }

    @Override
    public boolean isLastAccessTimeHidden() {
        return mLastAccessTimeHidden;
    }
}
