/*
 * Issues a POST to "StopChat", parses the reply into a StopCHatResponse and passes that object
 * whole to sendResult.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.StopCHatResponse;

public class StopChatMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.stopchat.post.action";

	private final static String CONTROLLER_NAME = "StopChat";
	
	public StopChatMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// Unlike the POST methods that forward only "message", this one hands the full reply to
		// the response class for parsing.
		StopCHatResponse response = new StopCHatResponse();
		response.extract(data);
		sendResult(context, response);
	}
}
