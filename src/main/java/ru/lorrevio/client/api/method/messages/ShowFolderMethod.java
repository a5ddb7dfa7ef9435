/*
 * Issues a GET to the "ShowFolder" controller, parses the reply with ShowFolderResponse.extract
 * and passes the result to sendResult.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.ShowFolderResponse;

public class ShowFolderMethod extends AbstractMambaAPIMethod{
	
public final static String ACTION = "api.method.showfolder.get.action";

	private final static String CONTROLLER_NAME = "ShowFolder";

	public ShowFolderMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {
		// If extract throws JSONException, sendResult is not called and no partial response is
		// delivered.
		ShowFolderResponse response = new ShowFolderResponse();
		response.extract(data);
		sendResult(context, response);		
	}

}
