/*
 * Filled from the reply through extract, or rebuilt from a parcel in the order place, hint,
 * options. The payment options are parsed only when the reply has an "options" object.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.payment.PaymentOptions;

/**
 * Ответ метода API GetUp: the user's place in search (0 when not placed), the hint that explains it
 * and the payment options for raising the profile.
 */
public class GetUpResponse implements MambaModel {

	public int place;

	public String placeHint;

	public PaymentOptions options;

	public GetUpResponse() {
	}

	private GetUpResponse(Parcel in) {
		place = in.readInt();
		placeHint = in.readString();
		// Reads null when null options were written, so a reply without options stays without them
		// after a round trip.
		options = in.readParcelable(PaymentOptions.class.getClassLoader());
	}

	@Override
	public void extract(JSONObject json) throws JSONException {
		// Missing keys leave place at 0 and the hint as an empty string.
		place = json.optInt("place");
		placeHint = json.optString("placeHint");
		// optJSONObject returns null when "options" is absent or is not an object; options then
		// keeps its current value, which is null on a fresh instance.
		JSONObject optionsObject = json.optJSONObject("options");
		if (optionsObject != null) {
			options = new PaymentOptions();
			options.extract(optionsObject);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must match the read order in the Parcel constructor.
		dest.writeInt(place);
		dest.writeString(placeHint);
		dest.writeParcelable(options, flags);
	}

	public static final Parcelable.Creator<GetUpResponse> CREATOR = new Parcelable.Creator<GetUpResponse>() {

		@Override
		public GetUpResponse createFromParcel(Parcel source) {
			return new GetUpResponse(source);
		}

		@Override
		public GetUpResponse[] newArray(int size) {
			return new GetUpResponse[size];
		}
	};
}
