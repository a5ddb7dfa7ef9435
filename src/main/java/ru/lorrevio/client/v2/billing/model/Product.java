/*
 * Holds one product offer read from JSON by Gson, which fills the public fields through their
 * serialized names rather than through the setters. The getters and setters give access to the
 * fields. Equality and hashing use only the coin count and the product id, so offers that differ
 * only in type, flags or duration count as equal.
 */
package ru.lorrevio.client.v2.billing.model;

import com.google.gson.annotations.SerializedName;

public class Product {
    @SerializedName("type")
    public String mType;
    @SerializedName("coins")
    public int mCoins;
    @SerializedName("productId")
    public String mProductId;
    /**
     * The JSON key save is read back through getProfit, which has no matching setter.
     */
    @SerializedName("save")
    public String mSave;
    @SerializedName("subscription")
    public boolean mSubscription;
    @SerializedName("popular")
    public boolean mPopular;
    /**
     * The JSON key days is stored here as the duration.
     */
    @SerializedName("days")
    public int mDuration;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public int getCoins() {
        return mCoins;
    }

    public void setCoins(int coins) {
        this.mCoins = coins;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getProfit() {
        return mSave;
    }

    public boolean isSubscription() {
        return mSubscription;
    }

    public boolean isPopular() {
        return mPopular;
    }

    public int getDuration() {
        return mDuration;
    }

    @Override
    public String toString() {
        return "Product{type='" + mType +
                "', coins=" + mCoins +
                ", productId='" + mProductId +
                "', save='" + mSave +
                "', subscription=" + mSubscription +
                ", popular=" + mPopular +
                ", duration=" + mDuration + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Product product = (Product)obj;
        if (mCoins != product.mCoins) {
            return false;
        }
        return mProductId != null ? mProductId.equals(product.mProductId) : product.mProductId == null;
    }

    @Override
    public int hashCode() {
        // Mixes only the two fields that equals compares, so equal products hash alike; for
        // example, 100 coins with a null id gives 31 * 100 + 0 = 3100.
        return 31 * mCoins + (mProductId != null ? mProductId.hashCode() : 0);
    }
}
