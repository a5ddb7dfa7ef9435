/*
 * Posts to the HideGiftAuthor controller and forwards the "message" text. Its key has no get or
 * post part, so callers must use "api.method.hidegiftauthor.action" exactly as written.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

public class HideGiftAuthorMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.hidegiftauthor.action";
    private static final String CONTROLLER_NAME = "HideGiftAuthor";

    public HideGiftAuthorMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        // Unlike AddToFavoriteMethod, which reads "message" with getString, optString lets a reply
        // without it through as the empty string.
        String message = jsonObject.optString("message");

        sendResult(context, message);
    }
}
