/*
 * Sends a GET to the GetUp controller, parses the whole reply into a GetUpResponse and sends it.
 * GetUpPostMethod shares this controller name but uses POST and returns only a message.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.GetUpResponse;

public class GetUpLoadMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.getup.get.action";
    private static final String CONTROLLER_NAME = "GetUp";

    public GetUpLoadMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        GetUpResponse result = new GetUpResponse();
        // Field parsing is left to GetUpResponse.extract; any exception it throws propagates out
        // of this method.
        result.extract(jsonObject);
        sendResult(context, result);
    }
}
