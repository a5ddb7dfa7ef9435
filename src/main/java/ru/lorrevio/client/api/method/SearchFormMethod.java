/*
 * Requests the search form from the SearchForm controller with a JSON POST, builds a FormBuilder
 * from the reply and passes it to sendResult. SettingsGetMethod and RatingSettingsMethod follow
 * the same parsing path.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

/**
 * Форма поиска
 */
public class SearchFormMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.searchform.get.action";
    private static final String CONTROLLER_NAME = "SearchForm";

	public SearchFormMethod() {
		super(HttpMethod.POST_JSON, CONTROLLER_NAME);
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        FormBuilder searchForm = new FormBuilder();
        searchForm.extract(json);
        sendResult(context, searchForm);
    }
}
