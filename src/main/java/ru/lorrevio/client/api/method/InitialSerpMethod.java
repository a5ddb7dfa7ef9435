/*
 * Calls the SearchResult controller with a JSON POST, parses the reply into a
 * SearchResultsResponse and passes the whole object, users included, to sendResult.
 * SearchResultMethod hits the same controller but stores the users in the database, while this
 * class writes nothing.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.SearchResultsResponse;

/**
 * Initial SERP (Search Engine Results Page) method.
 */
public class InitialSerpMethod extends AbstractMambaAPIMethod {
	/** Content Action tag */
	public final static String ACTION = "api.method.initialSERPMethod.get.action";

    private static final String CONTROLLER_NAME = "SearchResult";

	public InitialSerpMethod() {
		super(HttpMethod.POST_JSON, CONTROLLER_NAME);
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        SearchResultsResponse response = new SearchResultsResponse();
        response.extract(json);
        sendResult(context, response);
    }
}
