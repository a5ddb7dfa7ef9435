/*
 * Posts to the DeleteGiftComment controller and forwards the reply's "message" text to sendResult
 * as a plain String.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class DeleteGiftCommentMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.deletegiftcomment.post.action";
    private static final String CONTROLLER_NAME = "DeleteGiftComment";

    public DeleteGiftCommentMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {

        // getString throws JSONException when "message" is absent, so a reply without it produces
        // no result here.
        String response = jsonObject.getString("message");

        sendResult(context, response);
    }
}
