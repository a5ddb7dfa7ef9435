/*
 * Parses a product listing reply into an optional anketa profile, a list of Product entries and a
 * required profile, and carries all three through a Parcel in that order. anketa may be absent.
 * products and profile must be present, or extract throws JSONException after the earlier fields
 * have already been set.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.purchase.Product;

public class ProductResponse implements MambaModel {

	public MambaProfile anketa;

	public ArrayList<Product> products = new ArrayList<Product>();

	public MambaProfile profile;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeParcelable(anketa, flags);

		dest.writeList(products);

		dest.writeParcelable(profile, flags);

	}

	@Override
	public void extract(JSONObject o) throws JSONException {

		// has is also true for an explicit JSON null, in which case getJSONObject throws.
		if (o.has("anketa")) {

			anketa = new MambaProfile();
			anketa.extract(o.getJSONObject("anketa"));

		}

		// This key is required. Products are appended, so repeated extract calls accumulate
		// entries.
		JSONArray productsJSON = o.getJSONArray("products");

		int len = productsJSON.length();

		for (int i = 0; i < len; i++) {

			JSONObject p = productsJSON.getJSONObject(i);
			Product prod = new Product();
			prod.extract(p);

			products.add(prod);

		}

		// The profile is created before the required lookup, so a missing profile key leaves an
		// empty MambaProfile in the field when the exception is thrown.
		profile = new MambaProfile();
		profile.extract(o.getJSONObject("profile"));

	}

	public ProductResponse() {

	}

	private ProductResponse(Parcel source) {

		// anketa comes back null here whenever the writer had no anketa.
		anketa = source.readParcelable(MambaProfile.class.getClassLoader());

		source.readList(products, Product.class.getClassLoader());

		profile = source.readParcelable(MambaProfile.class.getClassLoader());

	}

	public static final Parcelable.Creator<ProductResponse> CREATOR = new Parcelable.Creator<ProductResponse>() {

		@Override
		public ProductResponse createFromParcel(Parcel in) {
			return new ProductResponse(in);
		}

		@Override
		public ProductResponse[] newArray(int size) {
			return new ProductResponse[size];
		}

	};

}
