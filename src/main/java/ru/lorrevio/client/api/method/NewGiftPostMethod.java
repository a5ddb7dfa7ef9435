/*
 * Posts a gift to the NewGift controller and parses the reply into a NewGiftResponse for
 * sendResult. It shares the controller with NewGiftLoadMethod, which uses GET instead.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.NewGiftResponse;

/**
 * Подарок (новый)
 */
public class NewGiftPostMethod extends AbstractMambaAPIMethod {
    /**
     * This tag is the only member that differs between this class and NewGiftPostPayMethod.
     */
    public final static String ACTION = "api.method.newgift.post.action";
    private static final String CONTROLLER_NAME = "NewGift";

    public NewGiftPostMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        NewGiftResponse response = new NewGiftResponse();
        response.extract(json);
        sendResult(context, response);
    }
}
