/*
 * Posts to the DeletePhoto controller and forwards the reply's message string to sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class DeletePhotoMethod extends AbstractMambaAPIMethod {
    private static final String CONTROLLER_NAME = "DeletePhoto";
    public static final String ACTION = "api.method.deletephoto.get.action";


    public DeletePhotoMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        // A missing message key makes getString throw JSONException out of this method instead of
        // a result being sent.
        String message = response.getString("message");
        sendResult(c, message);
    }
}
