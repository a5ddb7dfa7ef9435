/*
 * Holds a purchase method mapped by Gson from the JSON keys type, subscribe and paid. The Type
 * annotation limits type strings to the sms, account and undefined constants, checked only at
 * build time because its retention is SOURCE.
 */
package ru.lorrevio.client.model.purchase;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase method of a product: its type and subscription and payment flags.
 */
public class PurchaseMethod {

    /**
     * Possible values of the purchase method type.
     */
    @StringDef({TYPE_SMS, TYPE_ACCOUNT, TYPE_UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Account
     */
    public static final String TYPE_ACCOUNT = "account";

    /**
     * SMS
     */
    public static final String TYPE_SMS = "sms";

    /**
     * Undefined
     *
     * <p>Type of the purchase method is unknown</p>
     */
    public static final String TYPE_UNKNOWN = "undefined";

    /**
     * Keeps TYPE_UNKNOWN when the JSON has no type key, since Gson builds the object through its
     * no-argument constructor, which runs this initializer.
     */
    @SerializedName("type")
    private String mType = TYPE_UNKNOWN;

    /**
     * A missing subscribe or paid key leaves the flag at its default of false.
     */
    @SerializedName("subscribe")
    private boolean mSubscribe;

    @SerializedName("paid")
    private boolean mIsPaid;

    @Nullable
    public String getType() {
        return mType;
    }

    public boolean isPaid() {
        return mIsPaid;
    }

    public boolean isSubscribe() {
        return mSubscribe;
    }

    public void setPaid(boolean paid) {
        mIsPaid = paid;
    }

    public void setSubscribe(boolean subscribe) {
        mSubscribe = subscribe;
    }

    /**
     * The Type annotation lets lint flag strings other than the three constants; nothing checks
     * the value at run time.
     */
    public void setType(@Type String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return "PurchaseMethod{" +
                "mType='" + mType + '\'' +
                ", mSubscribe=" + mSubscribe +
                ", mIsPaid=" + mIsPaid +
                '}';
    }
}
