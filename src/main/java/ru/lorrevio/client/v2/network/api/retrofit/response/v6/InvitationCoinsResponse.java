/*
 * Response for invitation coins that exposes the "coins" JSON value through ICoinsHolder; the
 * value is 0 when the field is missing.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.v2.network.api.data.holder.ICoinsHolder;

public class InvitationCoinsResponse extends RetrofitResponseApi6 implements ICoinsHolder {

    @SerializedName("coins")
    public int mCoinsCount;

    @Override
    public int getCoinsCount() {
        return mCoinsCount;
    }
}
