/*
 * Issues a POST to "EditFolder" and forwards only the server's "message" text through sendResult.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class EditFolderMethod extends AbstractMambaAPIMethod{

	public final static String ACTION = "api.method.editfolder.post.action";
	private final static String CONTROLLER_NAME = "EditFolder";
	
	public EditFolderMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// A missing "message" throws JSONException before sendResult runs.
		String msg = data.getString("message");
		sendResult(context, msg);
	}
}
