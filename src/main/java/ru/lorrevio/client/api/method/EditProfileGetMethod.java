/*
 * Fetches the EditQuestionGroups controller with GET, turns the whole response into a FormBuilder
 * and sends that. EditProfilePostMethod uses the same controller name, and only the HTTP method
 * and the action key tell the two apart.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

public class EditProfileGetMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.profile.edit.get.action";

    public EditProfileGetMethod() {
        super(HttpMethod.GET, "EditQuestionGroups");
    }

    @Override
    protected void processApiResponse(final Context context, final JSONObject jsonObject) throws JSONException {
        FormBuilder formBuilder = new FormBuilder();
        // extract receives the top-level response object rather than a nested field.
        formBuilder.extract(jsonObject);
        sendResult(context, formBuilder);
    }
}
