/*
 * Describes one paid subscription entry: service, type, days and an optional cancellation
 * instruction read from JSON, plus a renewing state held on the client. It does not extend the
 * base response, so it has no code or message fields, and SubscriptionsList holds these entries in
 * its list. Equality and hash use service, type and cancellation instruction but leave out days
 * and renewing state, so a state update keeps entries equal.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import androidx.annotation.Nullable;

import java.util.Objects;

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService;

import com.google.gson.annotations.SerializedName;

public class SubscriptionService implements ISubscriptionService {


    @SerializedName("service")
    private String mService;

    @SerializedName("type")
    private String mType;

    @SerializedName("days")
    private Integer mDays;

    @SerializedName("cancellationInstruction")
    @Nullable
    private String mCancellationInstruction;

    /**
     * Starts as UNDEFINED and, in this code, changes only through setRenewingState; it carries no
     * SerializedName key.
     */
    private RenewingState mRenewingState = RenewingState.UNDEFINED;

    @Nullable
    @Override
    public String getCancellationInstruction() {
        return mCancellationInstruction;
    }

    @Override
    public RenewingState getRenewingState() {
        return mRenewingState;
    }

    @Override
    public String getSubscriptionType() {
        return mType;
    }

    @Override
    public boolean isCancelable() {
        // Cancelable exactly when the type equals one of three fixed strings; any other type, or
        // the same word in different letter case, is not cancelable.
        return mType.equals("BankCards") || mType.equals("Mobile") || mType.equals("SbpNspk");
    }

    @Override
    public void setRenewingState(RenewingState state) {
        mRenewingState = state;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionService that = (SubscriptionService) o;

        // Service and type are compared with String.equals, while the nullable cancellation
        // instruction uses Objects.equals, so two null instructions count as equal.
        if (!mService.equals(that.mService)) return false;
        if (!mType.equals(that.mType)) return false;
        return Objects.equals(mCancellationInstruction, that.mCancellationInstruction);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, each null taken as 0; days and
        // renewing state are left out, in line with equals.
        int result = mService != null ? mService.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mCancellationInstruction != null ? mCancellationInstruction.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionService{" +
                "mService='" + mService + '\'' +
                ", mType='" + mType + '\'' +
                ", mDays=" + mDays +
                ", mCancellationInstruction='" + mCancellationInstruction + '\'' +
                '}';
    }
}
