/*
 * Moves contacts with a POST to "MoveContacts", and the server's "message" text is the only value
 * passed to sendResult.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class MoveContactsMethod extends AbstractMambaAPIMethod{

	public final static String ACTION = "api.method.movecontacts.post.action";
	private final static String CONTROLLER_NAME = "MoveContacts";
	
	public MoveContactsMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// A missing "message" throws JSONException before sendResult runs.
		String msg = data.getString("message");
		sendResult(context, msg);
	}
}
