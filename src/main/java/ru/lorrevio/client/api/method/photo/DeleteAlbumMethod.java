/*
 * Posts to the DeleteAlbum controller and passes the reply's message text straight to sendResult,
 * with no model object in between.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class DeleteAlbumMethod extends AbstractMambaAPIMethod {
    private static final String CONTROLLER_NAME = "DeleteAlbum";
    public static final String ACTION = "api.method.deletealbum.post.action";

    public DeleteAlbumMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        // getString throws JSONException when the key is absent, so a reply without message never
        // reaches sendResult.
        String message = response.getString("message");
        sendResult(c, message);
    }
}
