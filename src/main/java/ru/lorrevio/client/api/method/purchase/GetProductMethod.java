/*
 * Fetches product data with a GET on the Product controller and hands the parsed ProductResponse
 * to sendResult.
 */
package ru.lorrevio.client.api.method.purchase;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.ProductResponse;

public class GetProductMethod extends AbstractMambaAPIMethod {
    private static final String CONTROLLER_NAME = "Product";
    public static final String ACTION = "api.method.getProduct.get.action";

    public GetProductMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        // Any JSONException raised while parsing leaves this method before sendResult runs, so no
        // result is sent.
        ProductResponse result = new ProductResponse();
        result.extract(response);
        sendResult(c, result);
    }
}
