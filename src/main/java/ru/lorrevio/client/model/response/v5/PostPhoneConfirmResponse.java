/*
 * Response to a phone confirmation step that adds a call status, read from "callStatus", to the
 * form builder response, with predicates for the individual status codes.
 */
package ru.lorrevio.client.model.response.v5;

import com.google.gson.annotations.SerializedName;

public class PostPhoneConfirmResponse extends FormBuilderResponse {

    public static final int STATUS_FAIL = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_WAIT = 3;
    public static final int STATUS_UNKNOWN = 4;
    public static final int STATUS_BUSY = 5;

    @SerializedName("callStatus")
    private int mStatus = -1;

    public int getStatusValue() {
        return mStatus;
    }

    public boolean isValid() {
        return mStatus >= STATUS_FAIL && mStatus <= STATUS_BUSY;
    }

    public boolean isFailed() {
        return mStatus == STATUS_FAIL;
    }

    public boolean isSucceed() {
        return mStatus == STATUS_SUCCESS;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public boolean isUnknown() {
        return mStatus == STATUS_UNKNOWN;
    }

    public boolean isWaitingForCall() {
        return mStatus == STATUS_WAIT;
    }
}
