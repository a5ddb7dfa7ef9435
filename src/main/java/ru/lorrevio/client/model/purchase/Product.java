/*
 * Models one purchasable product that is parsed from a server JSON object, rebuilt from an Android
 * Parcel, or written back out as JSON wrapped under a "product" key. extract needs "type", "coins"
 * and "productId" and treats the other keys as optional. The Parcel constructor must read fields
 * in the same order that writeToParcel writes them. Two products count as equal when their type
 * and sku match, whatever their coins or token.
 */
package ru.lorrevio.client.model.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.util.LogHelper;

public class Product implements MambaModel {

    public String type;
	public int coins;
	public String sku;
	public String save;
	public String token;
	public String error;
    public boolean subscription;

	public Product() {

	}
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them. subscription is stored as
	 * an int, and any value other than 1 reads back as false.
	 */
	private Product(Parcel in) {
        this.type = in.readString();
        this.coins = in.readInt();
        this.sku = in.readString();
        this.save = in.readString();
        this.token = in.readString();
        this.error = in.readString();
        this.subscription = in.readInt() == 1;
	}
	
	@Override
	public void extract(JSONObject jObject) throws JSONException {
        // getString and getInt throw JSONException when "type", "coins" or "productId" is missing,
        // so extract stops before it reaches the optional fields. optString gives "" for an absent
        // key and optBoolean gives false.
        this.type = jObject.getString("type");
        this.coins = jObject.getInt("coins");
        this.sku = jObject.getString("productId");
        this.save = jObject.optString("save");
        this.token = jObject.optString("token");
        this.error = jObject.optString("error");
        this.subscription = jObject.optBoolean("subscription");
	}
	
	/**
	 * Builds {"product":{...}} with the same key names that extract reads, so sku goes out as
	 * "productId". Fields that are null are left out, because JSONObject.put drops a key whose
	 * value is null. Returns "" if building the JSON fails.
	 */
	public String generateJson() {
		String json = "";
		
		try {
            JSONObject productObj = new JSONObject();
            productObj.put("type", type);
            productObj.put("coins", coins);
            productObj.put("productId", sku);
            productObj.put("save", save);
            productObj.put("token", token);
            productObj.put("error", error);
            productObj.put("subscription", subscription);

            JSONObject parentObj = new JSONObject();
            parentObj.put("product", productObj);

            json = parentObj.toString();
			
		} catch (JSONException e) {
			LogHelper.e(Product.class.getSimpleName(), "", e);
		}
		
		return json;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.coins);
        dest.writeString(this.sku);
        dest.writeString(this.save);
        dest.writeString(this.token);
        dest.writeString(this.error);
        dest.writeInt(subscription?1:0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }

        Product product = (Product) o;

        if (sku != null ? !sku.equals(product.sku) : product.sku != null) {
            return false;
        }
        if (type != null ? !type.equals(product.type) : product.type != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals so that equal products get equal hashes. For example,
        // when type and sku are both null the result is 31*0+0 = 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unused")
	public static final Parcelable.Creator<Product> CREATOR = new Creator<Product>() {

		@Override
		public Product createFromParcel(Parcel source) {
			return new Product(source);
		}

		@Override
		public Product[] newArray(int size) {
			return new Product[size];
		}
	};
}
