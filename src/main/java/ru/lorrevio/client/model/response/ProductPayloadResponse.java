/*
 * Wraps a single Product parsed from the required product object of a reply, and passes it through
 * a Parcel as one nested Parcelable.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.purchase.Product;

public class ProductPayloadResponse implements MambaModel {


	public Product product;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeParcelable(product, flags);
		
	}

	@Override
	public void extract(JSONObject o) throws JSONException {

		// The new Product is assigned before the lookup. If product is missing or not an object,
		// JSONException is thrown and the field is left holding an empty Product.
		product = new Product();
		product.extract(o.getJSONObject("product")); 
		
	}
	
	public ProductPayloadResponse() {

	}
	
	private ProductPayloadResponse(Parcel source) {
		
		// Returns null when the writer held a null product, as an instance never passed through
		// extract does.
		product = source.readParcelable(Product.class.getClassLoader());
		
	}
	
	
	public static final Parcelable.Creator<ProductPayloadResponse> CREATOR = new Parcelable.Creator<ProductPayloadResponse>() {

		@Override
		public ProductPayloadResponse createFromParcel(Parcel in) {
			return new ProductPayloadResponse(in);
		}

		@Override
		public ProductPayloadResponse[] newArray(int size) {
			return new ProductPayloadResponse[size];
		}
		
		
	};
	

}
