/*
 * Loads the max-view limit by GET on "IncreaseMaxViewLimit" and parses the reply into a
 * MambaLimitResponse, in the same way as the create-contact loader.
 */
package ru.lorrevio.client.api.method.limit;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.MambaLimitResponse;

public class IncreaseMaxViewLimitLoadMethod extends AbstractMambaAPIMethod {
	
	public final static String ACTION = "api.method.increasemaxviewlimit.get.action";
	
	/**
	 * IncreaseMaxViewLimitMethod repeats this controller name as a literal, so renaming it means
	 * changing both classes.
	 */
	private final static String CONTROLLER_NAME = "IncreaseMaxViewLimit";

	public IncreaseMaxViewLimitLoadMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}


	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		MambaLimitResponse response = new MambaLimitResponse();
		response.extract(data);
		sendResult(context, response);
	}

}
