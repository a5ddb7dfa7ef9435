/*
 * Runs a search through the SearchResult controller with a JSON POST and bulk-inserts the found
 * profiles into the SERP content provider. It then sends the response on without its user list.
 * persistResponseToDB builds one ContentValues row per MambaProfile, stamped with the navigation
 * change value and the selected filter tag. That method is public and static.
 */
package ru.lorrevio.client.api.method;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.db.SerpDb;
import ru.lorrevio.client.model.Filter;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.response.SearchResultsResponse;

/**
 * Результаты поиска
 */
public class SearchResultMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.searchpeople.get.action";
    private static final String CONTROLLER_NAME = "SearchResult";

	public SearchResultMethod() {
		super(HttpMethod.POST_JSON, CONTROLLER_NAME);
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        SearchResultsResponse response = new SearchResultsResponse();
        response.extract(json);

        // The rows are written before users is cleared, because persistResponseToDB reads that
        // list.
        persistResponseToDB(context, response);

        // The result passed on carries no user list, so the profiles exist only in the rows just
        // inserted.
        response.users = null;
        sendResult(context, response);
    }

    /**
     * Put response data to database
     * @param context Context
     * @param response SearchResultsResponse response instance
     */
    public static void persistResponseToDB(Context context, SearchResultsResponse response) {
        ArrayList<MambaProfile> users = response.users;
        int usersCount = users.size();
        // An empty user list returns here, so bulkInsert is not called and nothing is written.
        if (usersCount <= 0) {
            return;
        }
        final ContentValues[] cvs = new ContentValues[usersCount];
        for (int i = 0; i < usersCount; i++) {
            MambaProfile user = users.get(i);
            final ContentValues cv = new ContentValues();
            // Every row from one response gets this same value, which comes from the response
            // rather than from the user.
            cv.put("getUpTimeMillis", response.searchNavigation.changed);
            cv.put("name", user.name);
            cv.put("userId", user.userId);
            cv.put("age", user.age);
            cv.put("squarePhotoUrl", user.squarePhotoUrl);
            cv.put("isOnline", (user.isOnline ? 1 : 0));
            cv.put("isVip", (user.isVip ? 1 : 0));
            cv.put("photosCount", user.photosCount);
            // Every row of the response gets the same tag, or an empty string when no filter is
            // selected.
            cv.put("filter", getSelectedFilterTag(response));

            cvs[i] = cv;
        }
        
        ContentResolver cr = context.getContentResolver();
        cr.bulkInsert(SerpDb.buildSERPUri(context), cvs);
    }

    /**
     * Key Tag of filter which is selected
     * @param response SearchResultsResponse
     * @return Key (Tag) string
     */
    private static String getSelectedFilterTag(SearchResultsResponse response) {
        // Returns the tag of the first selected filter, so any later selected filter is ignored.
        // With none selected it falls through to the empty string.
        for (Filter filter : response.filters) {
            if (filter.selected) {
                return filter.tag;
            }
        }
        return "";
    }
}
