/*
 * Posts album edits to the EditAlbum controller, reduces the reply to its message string and hands
 * that to sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class EditAlbumMethod extends AbstractMambaAPIMethod {
    private static final String CONTROLLER_NAME = "EditAlbum";
    public static final String ACTION = "api.method.editalbum.post.action";

    public EditAlbumMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        // Only the message field is read and any other keys in the reply are ignored; if message
        // is absent, getString throws JSONException.
        String message = response.getString("message");
        sendResult(c, message);

    }
}
