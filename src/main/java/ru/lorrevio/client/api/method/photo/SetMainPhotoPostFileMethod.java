/*
 * Sends to the SetMainPhoto controller with the POST_FILE method and returns only the reply's
 * message string through sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class SetMainPhotoPostFileMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.set.main.photo.post.file.action";
	private static final String CONTROLLER_NAME = "SetMainPhoto";


	public SetMainPhotoPostFileMethod() {
		super(HttpMethod.POST_FILE, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        // Reply handling matches SetMainPhotoPostMethod, and a missing message key throws
        // JSONException.
        String message = response.getString("message");
        sendResult(c, message);
	}

}
