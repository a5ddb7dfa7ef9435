/*
 * Reads the saved-search settings form from the Settings controller with GET, builds a FormBuilder
 * from the reply and passes it to sendResult. SettingsPostMethod posts back to the same
 * controller.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

/**
 * Запрос настроек сохр поиска
 */
public class SettingsGetMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.settings.list.get.action";

	public SettingsGetMethod() {
		super(HttpMethod.GET, "Settings");
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        FormBuilder response = new FormBuilder();
        response.extract(json);
        sendResult(context, response);
    }
}
