/*
 * Posts to the sendLocationMessage controller, parses the JSON reply into a SendMessageResponse
 * and hands it to sendResult.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.SendMessageResponse;

public class SendLocationMessageMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.chat.sentLocationMessage.get.action";
    private static final String CONTROLLER_NAME = "sendLocationMessage";

	public SendLocationMessageMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject json) throws JSONException {
		// If extract throws a JSONException, it leaves processApiResponse through its throws
		// clause and no result is sent.
		SendMessageResponse response = new SendMessageResponse();
        response.extract(json);
		sendResult(context, response);
	}
}
