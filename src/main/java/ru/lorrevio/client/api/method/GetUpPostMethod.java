/*
 * Posts to the GetUp controller and forwards the reply's "message" text as a String result.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class GetUpPostMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.getup.post.action";
    private static final String CONTROLLER_NAME = "GetUp";

    public GetUpPostMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when "message" is absent, so no result is sent for such a
        // reply.
        String response = jsonObject.getString("message");
        sendResult(context, response);
    }
}
