/*
 * Holds the reasons offered for stopping a chat, read from the "reason" array inside a required
 * "options" object and passed on as a Parcelable list of Message.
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
import ru.lorrevio.client.model.message.Message;

public class StopCHatResponse implements MambaModel{
	
	public List<Message> reasons = new ArrayList<Message>();
	
	public StopCHatResponse(){}
	
	/**
	 * Reachable only through CREATOR; reads the list that writeToParcel wrote.
	 */
	private StopCHatResponse(Parcel p) {
		p.readList(reasons, Message.class.getClassLoader()); 
	}
	
	@Override
	public void extract(JSONObject stopResponseObject) throws JSONException {
		
		// getJSONObject throws JSONException if "options" is absent, so the reply must carry it.
		JSONObject options = stopResponseObject.getJSONObject("options");
			
		if (options.has("reason")){
			JSONArray reasonValues = options.getJSONArray("reason");
			//Listы причин остановки
			reasons = new ArrayList<Message>(reasonValues.length());
			
			for (int i=0; i<reasonValues.length(); i++){
					Message reasonMessage = new Message();
					reasonMessage.extract(reasonValues.getJSONObject(i));
					reasons.add(reasonMessage);

			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(this.reasons);		
	}
		
	public static final Parcelable.Creator<StopCHatResponse> CREATOR = new Parcelable.Creator<StopCHatResponse>() {

		@Override
		public StopCHatResponse createFromParcel(Parcel source) {
			return new StopCHatResponse(source);
		}

		@Override
		public StopCHatResponse[] newArray(int size) {
			return new StopCHatResponse[size];
		}
	};

}
