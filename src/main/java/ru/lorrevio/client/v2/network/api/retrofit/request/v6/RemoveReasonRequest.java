/*
 * Account-removal request body whose reason id and reason text are fixed by the no-arg
 * constructor.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

public class RemoveReasonRequest extends RetrofitRequestApi6 {

    /**
     * Причина удаления
     */
    @SerializedName("reasonId")
    public final int mReasonId;
    /**
     * Кастомное описание причины удаления
     */
    @SerializedName("reason")
    public String mReason;

    public RemoveReasonRequest() {
        // mReason is not final, so callers may replace this text before sending.
        mReasonId = 11;
        mReason = "User deleted from Android app";
    }
}
