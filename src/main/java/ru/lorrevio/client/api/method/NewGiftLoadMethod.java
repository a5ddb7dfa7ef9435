/*
 * Fetches a user's gift list from the NewGift controller with GET and passes the parsed
 * NewGiftResponse to sendResult.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.NewGiftResponse;

/**
 * Получение списка подарков пользователю
 */
public class NewGiftLoadMethod extends AbstractMambaAPIMethod {
    public final static String ACTION = "api.method.newgift.get.action";
    private static final String CONTROLLER_NAME = "NewGift";

    public NewGiftLoadMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        // NewGiftPostMethod and NewGiftPostPayMethod use the same controller and parse into the
        // same response type. The three classes differ only in HTTP method and ACTION tag.
        NewGiftResponse response = new NewGiftResponse();
        response.extract(json);
        sendResult(context, response);
    }
}
