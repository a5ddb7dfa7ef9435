/*
 * Holds one purchasable offer: Gson fills the annotated keys such as "price", "coins" and
 * "chosen", while type, price micros and SKU JSON have no serialized name and are otherwise set
 * through their setters or the parcel. The class is Parcelable so a tariff can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the same eleven fields
 * in the same order, because a parcel carries no field names.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Tariff implements Parcelable {

    @SerializedName("price")
    private String mPrice;

    @SerializedName("currency")
    private String mCurrency;

    @SerializedName("profit")
    private String mProfit;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("productId")
    private String mProductId;

    @SerializedName("chosen")
    private boolean mIsChosen;

    @SerializedName("coins")
    private int mCoins;

    @SerializedName("volume")
    private int mVolume;

    private String mType;

    /**
     * Nullable, like mSkuJson below, and null passes through the parcel intact because writeString
     * and readString both carry null.
     */
    @Nullable
    private String mPriceMicros;

    @Nullable
    private String mSkuJson;

    /**
     * No-arg constructor for building a tariff by hand or for Gson to instantiate before it fills
     * fields.
     */
    public Tariff() {}

    /**
     * Reads coins, the chosen byte, five strings, volume, then type, price micros and SKU JSON,
     * mirroring writeToParcel; moving one read shifts every later value into the wrong field.
     */
    public Tariff(Parcel in) {
        mCoins = in.readInt();
        // The flag travels as a byte: any nonzero value means chosen.
        mIsChosen = in.readByte() != 0;
        mPrice = in.readString();
        mCurrency = in.readString();
        mProfit = in.readString();
        mDescription = in.readString();
        mProductId = in.readString();
        mVolume = in.readInt();
        mType = in.readString();
        mPriceMicros = in.readString();
        mSkuJson = in.readString();
    }

    public int getCoins() {
        return mCoins;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getPrice() {
        return mPrice;
    }

    @Nullable
    public String getPriceMicros() {
        return mPriceMicros;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProfit() {
        return mProfit;
    }

    @Nullable
    public String getSkuJson() {
        return mSkuJson;
    }

    public String getType() {
        return mType;
    }

    public int getVolume() {
        return mVolume;
    }

    public boolean isChosen() {
        return mIsChosen;
    }

    /**
     * The chosen flag stays mutable after parsing, so a caller can change which tariff is marked.
     */
    public void setChosen(boolean isChosen) {
        mIsChosen = isChosen;
    }

    public void setCoins(int coins) {
        mCoins = coins;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setPriceMicros(String priceMicros) {
        mPriceMicros = priceMicros;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setSkuJson(String skuJson) {
        mSkuJson = skuJson;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return "Tariff{" +
                "mCoins=" + mCoins +
                ", mIsChosen=" + mIsChosen +
                ", mPrice='" + mPrice + '\'' +
                ", mCurrency='" + mCurrency + '\'' +
                ", mProfit='" + mProfit + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mProductId='" + mProductId + '\'' +
                ", mVolume=" + mVolume +
                ", mType='" + mType + '\'' +
                ", mPriceMicros='" + mPriceMicros + '\'' +
                ", mSkuJson='" + mSkuJson + '\'' +
                '}';
    }

    /**
     * The flags argument is ignored; the order here is the contract the Parcel constructor depends
     * on.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(mCoins);
        // Writes 1 for true and 0 for false, which the constructor's != 0 test turns back into the
        // boolean.
        dest.writeByte((byte) (mIsChosen ? 1 : 0));
        dest.writeString(mPrice);
        dest.writeString(mCurrency);
        dest.writeString(mProfit);
        dest.writeString(mDescription);
        dest.writeString(mProductId);
        dest.writeInt(mVolume);
        dest.writeString(mType);
        dest.writeString(mPriceMicros);
        dest.writeString(mSkuJson);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the tariff holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable lookup point; newArray only allocates, so every slot starts as null.
     */
    public static final Creator<Tariff> CREATOR = new Creator<Tariff>() {

        @Override
        public Tariff createFromParcel(Parcel in) {
            return new Tariff(in);
        }

        @Override
        public Tariff[] newArray(int size) {
            return new Tariff[size];
        }
    };
}
