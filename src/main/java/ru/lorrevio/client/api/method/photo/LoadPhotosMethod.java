/*
 * Loads photo albums with a GET on the Albums controller and extracts the reply into a
 * GetPhotosResponse that goes to sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.GetPhotosResponse;

public class LoadPhotosMethod extends AbstractMambaAPIMethod {
    private static final String CONTROLLER_NAME = "Albums";
    public static final String ACTION = "api.method.photos.get.action";
	
	public LoadPhotosMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		// The whole reply object goes to extract, which picks out the keys it reads.
		GetPhotosResponse result = new GetPhotosResponse();
		result.extract(response);
		sendResult(c, result);
	}
}
