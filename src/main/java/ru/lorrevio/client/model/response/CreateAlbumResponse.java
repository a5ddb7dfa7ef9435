/*
 * The created album's id is read from the reply's "id" key through extract, or rebuilt from a
 * parcel as a single int.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

/**
 * Ответ метода API создания альбома: the id the server gave the new album.
 */
public class CreateAlbumResponse implements MambaModel {

	public int createdAlbumId;

	public CreateAlbumResponse() {
	}

	private CreateAlbumResponse(Parcel in) {
		createdAlbumId = in.readInt();
	}

	@Override
	public void extract(JSONObject json) throws JSONException {
		// optInt gives 0 when "id" is missing or not a number, so 0 means no id was read.
		createdAlbumId = json.optInt("id");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(createdAlbumId);
	}

	public static final Parcelable.Creator<CreateAlbumResponse> CREATOR = new Parcelable.Creator<CreateAlbumResponse>() {

		@Override
		public CreateAlbumResponse createFromParcel(Parcel source) {
			return new CreateAlbumResponse(source);
		}

		@Override
		public CreateAlbumResponse[] newArray(int size) {
			return new CreateAlbumResponse[size];
		}
	};
}
