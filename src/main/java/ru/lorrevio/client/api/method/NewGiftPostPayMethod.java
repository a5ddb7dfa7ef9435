/*
 * Posts to the NewGift controller exactly as NewGiftPostMethod does and parses the reply into a
 * NewGiftResponse, which it passes to sendResult.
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
public class NewGiftPostPayMethod extends AbstractMambaAPIMethod {
    /**
     * This tag ends in pay.post rather than post, and it is the only member that differs from
     * NewGiftPostMethod.
     */
    public final static String ACTION = "api.method.newgift.pay.post.action";
    private static final String CONTROLLER_NAME = "NewGift";

    public NewGiftPostPayMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        NewGiftResponse response = new NewGiftResponse();
        response.extract(json);
        sendResult(context, response);
    }
}
