/*
 * Extracts a rating's id and its list of RatingParticipant entries from a reply nested under
 * rating, and passes both through a Parcel, id first. A missing or null rating leaves id at 0 and
 * the list empty. A rating without participants sets only the id.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.RatingParticipant;

public class RatingResponse implements MambaModel {


	/**
	 * Список участников рейтинга
	 */
	public ArrayList<RatingParticipant> participants = new ArrayList<RatingParticipant>();

	/**
	 * Идентификатор рейтинга
	 */
	public int id;

	@Override
	public void extract(JSONObject o) throws JSONException {

		// isNull covers both an absent key and an explicit JSON null.
		if (!o.isNull("rating")) {

			JSONObject r = o.getJSONObject("rating");

			// A missing or non-numeric id becomes 0.
			id = r.optInt("id");

			if (!r.isNull("participants")) {

				JSONArray parts = r.getJSONArray("participants");

				// length() is called on each pass, but the array does not change inside the loop,
				// so the bound stays fixed. Entries are appended to any earlier ones.
				for (int i = 0; i < parts.length(); i++) {

					JSONObject p = parts.getJSONObject(i);
					RatingParticipant part = new RatingParticipant();
					part.extract(p);
					participants.add(part);

				}

			}

		}

	}

	// ///////////////////////////////////////////////
	//
	// Constructors block
	//
	// //////////////////////////////////////////////

	public RatingResponse() {

	}

	private RatingResponse(Parcel source) {

		id = source.readInt();

		// Read after the id, in the same order writeToParcel uses.
		source.readList(participants, RatingParticipant.class.getClassLoader());
		
	}

	public static final Parcelable.Creator<RatingResponse> CREATOR = new Parcelable.Creator<RatingResponse>() {

		public RatingResponse createFromParcel(Parcel source) {

			return new RatingResponse(source);

		}

		public RatingResponse[] newArray(int size) {
			return new RatingResponse[size];
		}

	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(id);

		dest.writeList(participants);

	}

	@Override
	public int describeContents() {
		return 0;
	}

}
