package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.message.Message;

/**
 * Ответ метода API отправки сообщения: the id of the sent message and the contact's last message
 * ("sentMessageId", "lastMessage", as the v5 reply names them).
 */
public class SendMessageResponse implements MambaModel {

	public long sentMessageId;

	/**
	 * Null when the reply carries no last message.
	 */
	public Message lastMessage;

	public SendMessageResponse() {
	}

	private SendMessageResponse(Parcel in) {
		sentMessageId = in.readLong();
		lastMessage = in.readParcelable(Message.class.getClassLoader());
	}

	@Override
	public void extract(JSONObject json) throws JSONException {
		sentMessageId = json.optLong("sentMessageId");
		JSONObject lastMessageObject = json.optJSONObject("lastMessage");
		if (lastMessageObject != null) {
			lastMessage = new Message();
			lastMessage.extract(lastMessageObject);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(sentMessageId);
		dest.writeParcelable(lastMessage, flags);
	}

	public static final Parcelable.Creator<SendMessageResponse> CREATOR = new Parcelable.Creator<SendMessageResponse>() {

		@Override
		public SendMessageResponse createFromParcel(Parcel source) {
			return new SendMessageResponse(source);
		}

		@Override
		public SendMessageResponse[] newArray(int size) {
			return new SendMessageResponse[size];
		}
	};
}
