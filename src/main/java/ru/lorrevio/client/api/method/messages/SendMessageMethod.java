/*
 * Sends a message with a POST to "SendMessage" and delivers the reply, parsed by
 * SendMessageResponse.extract, through sendResult.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.SendMessageResponse;

public class SendMessageMethod extends AbstractMambaAPIMethod {

	public final static String ACTION = "api.method.sendmessage.post.action";

	private final static String CONTROLLER_NAME = "SendMessage";

	public SendMessageMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {

		// A new response object is built on each call, and if extract throws, sendResult is never
		// reached.
		SendMessageResponse response = new SendMessageResponse();
		response.extract(data);
		sendResult(context, response);

	}

}
