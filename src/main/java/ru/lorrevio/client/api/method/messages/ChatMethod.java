/*
 * Requests a chat with a GET to the "Chat" controller, turns the whole reply into a ChatResponse
 * through its extract method and hands it to sendResult.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.ChatResponse;

public class ChatMethod extends AbstractMambaAPIMethod{
	public final static String ACTION = "api.method.chat.get.action";
	private final static String CONTROLLER_NAME = "Chat";
	
	public ChatMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// All parsing rules live in ChatResponse.extract, and this method adds no checks of its
		// own.
		ChatResponse response = new ChatResponse();
		response.extract(data);
		sendResult(context, response);
	}

}
