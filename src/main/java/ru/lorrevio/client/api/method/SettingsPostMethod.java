/*
 * Posts to the Settings controller as JSON and wraps the reply in a FormBuilderResponse. It holds
 * the server message and, when the reply contains a form, a parsed FormBuilder.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

/**
 * Метод для сохранения в полей формы в настройках сохранения поиска
 */
public class SettingsPostMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.settings.list.post.action";

	public SettingsPostMethod() {
		super(HttpMethod.POST_JSON, "Settings");
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        FormBuilderResponse response = new FormBuilderResponse();
        // optString gives an empty string when message is absent, so a missing message does not
        // throw.
        response.message = json.optString("message");

        if (json.has("formBuilder")) {
            FormBuilder form = new FormBuilder();
            // extract is given the whole reply, not the formBuilder value itself. Without that
            // key, form is not set here.
            form.extract(json);
            response.form = form;
        }
        sendResult(context, response);
    }
}
