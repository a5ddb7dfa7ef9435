/*
 * Fetches the create-contact limit with a GET to the "IncreaseCreateContactLimit" controller,
 * parses the reply into a MambaLimitResponse and hands it to sendResult.
 */
package ru.lorrevio.client.api.method.limit;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.MambaLimitResponse;

public class IncreaseCreateContactLimitLoadMethod extends AbstractMambaAPIMethod {
	
	public final static String ACTION = "api.method.increase.create.contact.limit.get.action";

	public IncreaseCreateContactLimitLoadMethod() {
		super(HttpMethod.GET, "IncreaseCreateContactLimit");
	}


	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// extract fills the response from the raw reply, and a JSONException thrown there stops
		// the call before sendResult.
		MambaLimitResponse response = new MambaLimitResponse();
		response.extract(data);
		sendResult(context, response);
	}

}
