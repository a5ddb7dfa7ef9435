/*
 * Holds a purchase result: a Product and a MambaProfile, both required in the JSON reply. They are
 * written to a Parcel as two nested Parcelables, product first.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.purchase.Product;

public class PurchaseResponse implements MambaModel {
	
	
	public Product product;
		
	
	public MambaProfile profile;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeParcelable(product, flags);
		dest.writeParcelable(profile, flags);
		
	}
	
	/**
	 * This constructor is public, so code other than CREATOR can also rebuild an instance from a
	 * Parcel. It reads the product and then the profile, matching writeToParcel.
	 */
	public PurchaseResponse(Parcel source) {
		
		product = source.readParcelable(Product.class.getClassLoader());
		profile = source.readParcelable(MambaProfile.class.getClassLoader());
		
	}
	
	public PurchaseResponse() {
	
	}
	
	public static final Parcelable.Creator<PurchaseResponse> CREATOR = new Parcelable.Creator<PurchaseResponse>() {

		@Override
		public PurchaseResponse createFromParcel(Parcel source) {
			return new PurchaseResponse(source);
		}

		@Override
		public PurchaseResponse[] newArray(int size) {
			return new PurchaseResponse[size];
		}
		
		
	};

	@Override
	public void extract(JSONObject o) throws JSONException {
		
		// Each object is assigned before its key is looked up. A missing product throws and leaves
		// an empty Product with the previous profile. A missing profile throws after the product
		// is already filled.
		product = new Product();
		product.extract(o.getJSONObject("product"));
		
		profile = new MambaProfile();
		profile.extract(o.getJSONObject("profile"));
		
	}
	

}
