/*
 * Posts photo edits to the EditPhoto controller, logs the raw reply, then forwards its message
 * string to sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.util.LogHelper;

public class EditPhotoMethod extends AbstractMambaAPIMethod {
    private static final String CONTROLLER_NAME = "EditPhoto";
    public static final String ACTION = "api.method.editphoto.post.action";

    public EditPhotoMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        // Logging runs before parsing, so the full reply is still logged when the message key is
        // missing and getString throws.
        LogHelper.d("", response.toString());
        String message = response.getString("message");
        sendResult(c,message);
    }
}
