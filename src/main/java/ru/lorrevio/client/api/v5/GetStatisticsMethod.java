/*
 * Requests hit_list/stat with GET on the v5 API, parses the JSON reply into a StatisticsResponse
 * and passes it to sendResult. The base class runs the request and calls processApiResponse with
 * the parsed body.
 */
package ru.lorrevio.client.api.v5;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.StatisticsResponse;

public class GetStatisticsMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.v5.statistic.get.action";
    private static final String CONTROLLER_NAME = "hit_list/stat";

    public GetStatisticsMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        StatisticsResponse response = new StatisticsResponse();
        response.extract(jsonObject);
        sendResult(context, response);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }
}
