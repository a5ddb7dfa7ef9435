package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A product of the v5 API that is bought with coins: its type and its price in coins. Read from
 * the products of a response and sent back in a purchase request.
 */
public class BaseProduct {

    @SerializedName("type")
    private String mType;

    @SerializedName("coins")
    private int mCoins;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public int getCoins() {
        return mCoins;
    }
}
