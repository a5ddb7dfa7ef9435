/*
 * Posts to the same "IncreaseCreateContactLimit" controller the GET loader uses, and passes on
 * only the server's "message" text.
 */
package ru.lorrevio.client.api.method.limit;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class IncreaseCreateContactLimitMethod extends AbstractMambaAPIMethod {
	
	public final static String ACTION = "api.method.increase.create.contact.limit.post.action";

	public IncreaseCreateContactLimitMethod() {
		super(HttpMethod.POST, "IncreaseCreateContactLimit");
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// getString throws JSONException when "message" is absent, so sendResult is skipped.
		String msg = data.getString("message");
		sendResult(context, msg);
	}

}
