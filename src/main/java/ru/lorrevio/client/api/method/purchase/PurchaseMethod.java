/*
 * Submits a purchase as a JSON POST to Purchase.json and passes the extracted PurchaseResponse to
 * sendResult.
 */
package ru.lorrevio.client.api.method.purchase;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.PurchaseResponse;

public class PurchaseMethod extends AbstractMambaAPIMethod {

	private static final String CONTROLLER_NAME = "Purchase.json";
	public static final String ACTION = "api.method.purchase.postJson.action";

	public PurchaseMethod() {
		super(HttpMethod.POST_JSON, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		// Each reply gets a new PurchaseResponse, and all parsing is left to its extract method.
		PurchaseResponse result = new PurchaseResponse();
		result.extract(response);
		sendResult(c, result);
	}
}
