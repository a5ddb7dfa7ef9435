/*
 * Posts a JSON body to the GoogleProduct.json controller and turns the reply into a
 * ProductPayloadResponse passed to sendResult.
 */
package ru.lorrevio.client.api.method.purchase;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.ProductPayloadResponse;

public class GetProductPayloadMethod extends AbstractMambaAPIMethod {
	/**
	 * Unlike the photo controllers, this name carries a .json suffix, as Purchase.json does.
	 */
	private static final String CONTROLLER_NAME = "GoogleProduct.json";
	public static final String ACTION = "api.method.getProductPayload.postJson.action";

	public GetProductPayloadMethod() {
		super(HttpMethod.POST_JSON, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		ProductPayloadResponse result = new ProductPayloadResponse();
		result.extract(response);
		sendResult(c, result);
	}
}
