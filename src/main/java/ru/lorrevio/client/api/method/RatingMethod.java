/*
 * Sends a JSON POST to the Rating controller, parses the reply into a RatingResponse and hands it
 * to sendResult. RatingSettingsMethod reads the same controller with GET and parses a form
 * instead.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.RatingResponse;

/**
 * Rating method
 */
public class RatingMethod extends AbstractMambaAPIMethod {

    public final static String ACTION = "ru.lorrevio.client.api.method.rating.post.action";

    public RatingMethod() {
        super(HttpMethod.POST_JSON, "Rating");
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        RatingResponse response = new RatingResponse();
        response.extract(json);
        sendResult(context, response);
    }
}
