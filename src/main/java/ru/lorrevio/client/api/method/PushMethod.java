/*
 * Posts to the Push controller and sends an empty string as the result without reading the JSON
 * body, so the result carries no server data.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;

/**
 * Устанавливает время получения пушь-уведомлений
 */
public class PushMethod extends AbstractMambaAPIMethod {
    public final static String ACTION = "api.method.push.post.action";
    private static final String CONTROLLER_NAME = "Push";

    public PushMethod() {
        super(HttpMethod.POST, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        sendResult(context, "");
    }
}
