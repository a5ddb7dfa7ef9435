/*
 * Sends a GET to the GetVip controller, parses the whole reply into a GetVipResponse and sends it.
 * GetVipPostMethod posts to the same controller and returns only a message.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.GetVipResponse;

public class GetVipLoadMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.getvip.get.action";
    private static final String CONTROLLER_NAME = "GetVip";

    public GetVipLoadMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        GetVipResponse response = new GetVipResponse();

        // Field parsing is left to GetVipResponse.extract; any exception it throws propagates out
        // of this method.
        response.extract(jsonObject);

        sendResult(context, response);
    }
}
