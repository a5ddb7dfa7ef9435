package ru.lorrevio.client.api.method.messages;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class CreateFolderMethod extends AbstractMambaAPIMethod{

	public final static String ACTION = "api.method.createfolder.post.action";
	private final static String CONTROLLER_NAME = "CreateFolder";
	
	public CreateFolderMethod() {
		super(HttpMethod.POST, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// Both keys are read before the Bundle is built. A missing or non-numeric "id" throws, and
		// no result is sent.
		int id = data.getInt("id");
		String msg = data.getString("message");
		
		Bundle result = new Bundle();
		result.putInt("id", id);
		result.putString("message", msg);
		sendResult(context, result);
	}
}
