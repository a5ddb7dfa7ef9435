/*
 * Submits to the GetReal controller with POST_JSON and reports a FormBuilderResponse built the
 * same way as in EditProfilePostMethod.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

public class GetRealPostMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.getreal.post.action";
    private static final String CONTROLLER_NAME = "GetReal";

    public GetRealPostMethod() {
        super(HttpMethod.POST_JSON, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        FormBuilderResponse response = new FormBuilderResponse();

        // optString makes "message" optional and gives the empty string when it is missing.
        response.message = jsonObject.optString("message");

        // The form is attached only when the reply carries a "formBuilder" key, so receivers must
        // handle a response that has a message but no form. extract is given the top-level object,
        // not that key's value.
        if (jsonObject.has("formBuilder")) {
            FormBuilder formBuilder = new FormBuilder();
            formBuilder.extract(jsonObject);

            response.form = formBuilder;
        }

        sendResult(context, response);
    }
}
