/*
 * Sends a GET to the GeoList controller and hands sendResult a GeoListResponse filled by its own
 * extract from the whole response object.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.GeoListResponse;

public class GeoListMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.geolist.get.action";
    private static final String CONTROLLER_NAME = "GeoList";

    public GeoListMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        GeoListResponse result = new GeoListResponse();

        // Parsing rules live in GeoListResponse.extract, and any exception it throws propagates,
        // because this method catches none.
        result.extract(jsonObject);

        sendResult(context, result);
    }
}
