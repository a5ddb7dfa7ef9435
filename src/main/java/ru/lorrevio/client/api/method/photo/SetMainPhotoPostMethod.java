/*
 * Posts to the SetMainPhoto controller with a plain POST and forwards the reply's message text to
 * sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class SetMainPhotoPostMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.set.main.photo.post.action";
	private static final String CONTROLLER_NAME = "SetMainPhoto";


	public SetMainPhotoPostMethod() {
		// The controller is the same as in the GET and POST_FILE variants; the HttpMethod passed
		// here is what tells them apart.
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        String message = response.getString("message");
        sendResult(c, message);
	}

}
