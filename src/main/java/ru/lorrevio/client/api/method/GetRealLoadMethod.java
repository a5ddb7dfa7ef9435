/*
 * Loads the GetReal form with GET and sends it as a FormBuilder. GetRealPostMethod uses the same
 * controller but returns a FormBuilderResponse instead.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

public class GetRealLoadMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.getreal.get.action";
    private static final String CONTROLLER_NAME = "GetReal";

    public GetRealLoadMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        FormBuilder response = new FormBuilder();

        // The whole response goes to extract, so the result is a bare FormBuilder with no separate
        // message field.
        response.extract(jsonObject);

        sendResult(context, response);
    }
}
