/*
 * Holds one purchasable product (type, coin count, sku, save text, token, error and a subscription
 * flag). extract fills it from JSON, generateJson turns it back into a JSON string wrapped under a
 * "product" key, and the Parcelable methods carry it between components. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them. Equality and hash code use only
 * type and sku, so two products that differ in coins or token still compare equal.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;

public class Product implements MambaModel {
    public boolean subscription;
    public String token;
    public String type;
    public int coins;
    public String sku;
    public String save;
    public String error;

    public Product(){};

    /**
     * Reads in the same order writeToParcel writes: type, coins, sku, save, token, error, then the
     * flag as an int where only 1 means true.
     */
    private Product(Parcel source) {
        type = source.readString();
        coins = source.readInt();
        sku = source.readString();
        save = source.readString();
        token = source.readString();
        error = source.readString();
        subscription = source.readInt() == 1;
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Override
    public void extract(JSONObject json) throws JSONException {
        // type, coins and productId are required and throw JSONException when absent; the
        // remaining keys fall back through opt calls to an empty string or false.
        type = json.getString("type");
        coins = json.getInt("coins");
        sku = json.getString("productId");
        save = json.optString("save");
        token = json.optString("token");
        error = json.optString("error");
        subscription = json.optBoolean("subscription");
    }

    /**
     * Return this product wrapped in a "product" JSON object
     *
     * @return JSON string, or an empty string on failure
     */
    public String generateJson() {
        String ret = "";
        try {
            JSONObject jProduct = new JSONObject();
            // A null field is left out of the object, because JSONObject.put with a null value
            // removes the key; sku goes out as productId, the key extract reads.
            jProduct.put("type", type);
            jProduct.put("coins", coins);
            jProduct.put("productId", sku);
            jProduct.put("save", save);
            jProduct.put("token", token);
            jProduct.put("error", error);
            jProduct.put("subscription", subscription);
            JSONObject json = new JSONObject();
            json.put("product", jProduct);
            ret = json.toString();
        } catch (JSONException e) {
            AppLog.errorWithThrowable("Product", "", e);
        }
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(coins);
        dest.writeString(sku);
        dest.writeString(save);
        dest.writeString(token);
        dest.writeString(error);
        dest.writeInt(subscription ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // Only type and sku feed the hash, the same fields equals compares, so equal products
        // always share a hash; with a null type the result is 31 * 0 plus the hash of sku.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Product)) return false;

        Product product = (Product) o;

        if (sku != null ? !sku.equals(product.sku) : product.sku != null) return false;
        if (type != null ? !type.equals(product.type) : product.type != null) return false;

        return true;
    }
}
