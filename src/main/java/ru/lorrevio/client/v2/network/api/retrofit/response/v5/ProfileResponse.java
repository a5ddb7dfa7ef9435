/*
 * Carries a full profile parsed from the "anketa" key and returns it through the profile
 * interface; shared fields and preprocessing come from the v5 base.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.v5.Profile;
import ru.lorrevio.client.v2.network.api.data.holder.IProfileHolder;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse extends RetrofitResponseApi5 implements IProfileHolder {

    @SerializedName("anketa")
    private Profile mAnketa;

    @Override
    public IProfile getProfile() {
        return mAnketa;
    }
}
