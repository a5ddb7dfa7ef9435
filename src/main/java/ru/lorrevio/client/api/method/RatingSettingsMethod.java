/*
 * Fetches from the Rating controller with GET and parses the reply into a FormBuilder, then passes
 * it to sendResult. The search form and settings methods use the same form type.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

/**
 * Rating settings method
 */
public class RatingSettingsMethod extends AbstractMambaAPIMethod {

    public final static String ACTION = "ru.lorrevio.client.api.method.rating.settings.get.action";

    public RatingSettingsMethod() {
        super(HttpMethod.GET, "Rating");
    }

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        FormBuilder response = new FormBuilder();
        response.extract(json);
        sendResult(context, response);
    }
}
