/*
 * Loads folders with a GET to the "Messages" controller, builds one MessageFolder per element of
 * the reply's "folders" array, and sends them all in one FoldersResponse.
 */
package ru.lorrevio.client.api.method.messages;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.message.MessageFolder;
import ru.lorrevio.client.model.response.FoldersResponse;

public class LoadFoldersMethod extends AbstractMambaAPIMethod {
	
	public final static String ACTION = "api.method.loadfolders.get.action";
	private final static String CONTROLLER_NAME = "Messages";
	

	public LoadFoldersMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context context, JSONObject data) throws JSONException {

		FoldersResponse response = new FoldersResponse();
		JSONArray folders;
	
		// If "folders" is missing or is not an array, this throws JSONException and nothing is
		// sent.
		folders = data.getJSONArray("folders");
		
		int size = folders.length();
		JSONObject jsonMessage;
		MessageFolder folder;
		
		// Folders are added in array order, an empty array sends an empty list, and a non-object
		// element aborts the whole load.
		for (int i = 0; i < size; i++) {
			jsonMessage = folders.getJSONObject(i);
			folder = new MessageFolder();
			folder.extract(jsonMessage);
			response.folders.add(folder);
		}
		
		sendResult(context, response);
	}

}
