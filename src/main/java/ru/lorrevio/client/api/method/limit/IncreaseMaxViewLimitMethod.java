/*
 * Sends a POST to "IncreaseMaxViewLimit" and passes the returned "message" string on as the
 * result.
 */
package ru.lorrevio.client.api.method.limit;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class IncreaseMaxViewLimitMethod extends AbstractMambaAPIMethod {
	
	public final static String ACTION = "api.method.increasemaxviewlimit.post.action";

	public IncreaseMaxViewLimitMethod() {
		super(HttpMethod.POST, "IncreaseMaxViewLimit");
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// A reply without "message" makes getString throw JSONException, and then no result is
		// sent.
		String msg = data.getString("message");
		sendResult(context, msg);
	}

}
