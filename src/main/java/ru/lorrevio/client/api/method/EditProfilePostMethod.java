/*
 * Sends a POST_JSON request to EditQuestionGroups and wraps the reply in a FormBuilderResponse.
 * The message text is always set, and a parsed form is added only when the server sends one.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

public class EditProfilePostMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.profile.edit.post.action";

    public EditProfilePostMethod() {
        super(HttpMethod.POST_JSON, "EditQuestionGroups");
    }

    @Override
    protected void processApiResponse(final Context context, final JSONObject jsonObject) throws JSONException {
        FormBuilderResponse response = new FormBuilderResponse();
        // optString returns "" when "message" is missing, so this line never throws.
        response.message = jsonObject.optString("message");

        // Without a "formBuilder" key, response.form is left unassigned. When the key is present,
        // extract still reads from the top-level object, just as EditProfileGetMethod does.
        if (jsonObject.has("formBuilder")) {
            FormBuilder formBuilder = new FormBuilder();
            formBuilder.extract(jsonObject);
            response.form = formBuilder;
        }

        sendResult(context, response);
    }
}
