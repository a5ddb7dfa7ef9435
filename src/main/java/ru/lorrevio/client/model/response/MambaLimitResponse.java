package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

/**
 * Ответ GET-методов IncreaseMaxViewLimit и IncreaseCreateContactLimit: the message the server
 * shows about the limit, under the same key their POST counterparts read ("message").
 */
public class MambaLimitResponse implements MambaModel {

	public String message;

	public MambaLimitResponse() {
	}

	private MambaLimitResponse(Parcel in) {
		message = in.readString();
	}

	@Override
	public void extract(JSONObject json) throws JSONException {
		message = json.optString("message");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message);
	}

	public static final Parcelable.Creator<MambaLimitResponse> CREATOR = new Parcelable.Creator<MambaLimitResponse>() {

		@Override
		public MambaLimitResponse createFromParcel(Parcel source) {
			return new MambaLimitResponse(source);
		}

		@Override
		public MambaLimitResponse[] newArray(int size) {
			return new MambaLimitResponse[size];
		}
	};
}
