/*
 * Deletes a folder with a POST to "DeleteFolder", and the server's "message" text is the only
 * value passed to sendResult.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class DeleteFolderMethod extends AbstractMambaAPIMethod{

	public final static String ACTION = "api.method.deletefolder.post.action";
	private final static String CONTROLLER_NAME = "DeleteFolder";
	
	public DeleteFolderMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// A missing "message" throws JSONException before sendResult runs.
		String msg = data.getString("message");
		sendResult(context, msg);
	}
}
