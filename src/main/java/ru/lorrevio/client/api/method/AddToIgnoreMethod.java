/*
 * Posts to the AddToIgnored controller, whose name differs from both the class name and the
 * addtoignore key, and forwards the response's "message" text through sendResult.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class AddToIgnoreMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.addtoignore.post.action";
    private static final String CONTROLLER_NAME = "AddToIgnored";

    public AddToIgnoreMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        // getString makes "message" required: a reply without it throws JSONException instead of
        // sending a result.
        String message = jsonObject.getString("message");

        sendResult(context, message);
    }

}
