/*
 * Turns a photoline reply into a participant count, a list of PhotolineParticipant entries and the
 * account balance, and moves them through a Parcel as count, list, balance. extract sets these
 * values only when a participants object is present. Otherwise the object keeps its defaults: 0,
 * an empty list and 0.0.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.PhotolineParticipant;

public class PhotolineResponse implements MambaModel {


	/**
	 * Количество участников
	 */
	public int totalCount;

	/**
	 * Массив участников
	 */
	public List<PhotolineParticipant> participants  = new ArrayList<PhotolineParticipant>();

	/**
	 * Текущий баланс
	 */
	public double accountBalance;
	
	
	
	@Override
	public void extract(JSONObject o) throws JSONException {

		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// skips the whole block, including the balance read below.
		if (!o.isNull("participants")) {
			
			JSONObject pObj = o.getJSONObject("participants");
			
			// The count comes from inside the participants object, not from the top level, and
			// defaults to 0.
			totalCount = pObj.optInt("totalCount");
			
			// Once participants exists, items is required: getJSONArray throws if it is missing or
			// not an array.
			JSONArray participantsJSON = pObj.getJSONArray("items");
			
			int len = participantsJSON.length();
			
			for (int i = 0; i < len; i++) {
				
				JSONObject p = participantsJSON.getJSONObject(i);
				PhotolineParticipant part = new PhotolineParticipant();
				part.extract(p);
				this.participants.add(part);
			}
			
			if (o.has("profile")) {
				JSONObject profile = o.getJSONObject("profile");
				// When profile lacks accountBalance, optDouble gives NaN rather than 0.0.
				accountBalance = profile.optDouble("accountBalance");
				
			}
			
			
		}

    }

    // ///////////////////////////////////////////////
    //
    // Constructors block
    //
    // //////////////////////////////////////////////
	
    public PhotolineResponse() {
    	
    }

    private PhotolineResponse(Parcel source) {
    	
    	totalCount = source.readInt();
    	
    	// Appends into the list created by the field initializer, after the count and before the
    	// balance, matching writeToParcel.
    	source.readList(this.participants, PhotolineParticipant.class.getClassLoader());
    
    	accountBalance = source.readDouble();
    	
    }
    
    public static final Parcelable.Creator<PhotolineResponse> CREATOR = new Parcelable.Creator<PhotolineResponse>() 
    {
		
    	public PhotolineResponse createFromParcel(Parcel source) {
    		
    		return new PhotolineResponse(source);
    		
    	}

		public PhotolineResponse[] newArray(int size) {
			return new PhotolineResponse[size];
		}
		
	};
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeInt(totalCount);
		
		dest.writeList(participants);
		
		dest.writeDouble(accountBalance);
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

    
}
