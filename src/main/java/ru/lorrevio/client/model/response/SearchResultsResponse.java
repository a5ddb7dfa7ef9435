/*
 * Parses a search reply into matching MambaProfile users, a total count, a Filter list and a
 * SearchNavigation, and carries them through a Parcel as count, users, filters, navigation.
 * extract tolerates missing users, filters and navigation, so a bare object yields empty lists, a
 * count of 0 and a default navigation. Both lists are appended to, so a second extract on one
 * instance adds to the results of the first.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.Filter;
import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.SearchNavigation;

public class SearchResultsResponse implements MambaModel {
    
    public int totalCount;

    public ArrayList<MambaProfile> users = new ArrayList<MambaProfile>();

    /**
     * final fixes only the reference; extract and the Parcel constructor still add elements to the
     * list.
     */
    public final ArrayList<Filter> filters = new ArrayList<Filter>();
    
    /**
     * Информация по навигации по результатам поиска
     */
    public SearchNavigation searchNavigation; 
    
    @Override
    public void extract(JSONObject o) throws JSONException {

        JSONArray arr = o.optJSONArray("users");
        // An absent key, a non-array value or an empty array all skip parsing and leave users
        // unchanged.
        if ((arr != null) && (arr.length() > 0)) {
            int usersLength = arr.length();
            for (int i = 0; i < usersLength; i++) {
                JSONObject jsonObj = arr.getJSONObject(i);
                MambaProfile obj = new MambaProfile();
                obj.extract(jsonObj);
                users.add(obj);
            }
        }
        // Read from the reply rather than counted, so it can exceed users.size(); for example, it
        // can be 120 while users holds 20.
        totalCount = o.optInt("totalCount");
        
        JSONArray filtersArr = o.optJSONArray("filters");
        if (filtersArr != null && filtersArr.length() > 0) {
            int filtersLength = filtersArr.length();
            for (int i = 0; i < filtersLength; i++) {
                JSONObject jsonObj = filtersArr.getJSONObject(i);
                Filter filter = new Filter();
                filter.extract(jsonObj);
                filters.add(filter);
            }
        }

        // A SearchNavigation is always created, even without a navigation key, so after extract
        // the field is never null and keeps whatever its constructor sets.
        searchNavigation = new SearchNavigation();
        JSONObject navigationObj = o.optJSONObject("navigation");
        if (navigationObj != null) {
        	searchNavigation.extract(navigationObj);
        }
    }

    // ///////////////////////////////////////////////
    //
    // Constructors block
    //
    // //////////////////////////////////////////////
    public SearchResultsResponse() {
    }

    private SearchResultsResponse(Parcel in) {
        totalCount = in.readInt();
        in.readList(users, MambaProfile.class.getClassLoader());        
        in.readList(filters, Filter.class.getClassLoader());
        // Null only if the writer held null, as an instance never passed through extract does.
        searchNavigation = in.readParcelable(SearchNavigation.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchResultsResponse> CREATOR = new Parcelable.Creator<SearchResultsResponse>() {
        public SearchResultsResponse createFromParcel(Parcel in) {
            return new SearchResultsResponse(in);
        }

        public SearchResultsResponse[] newArray(int size) {
            return new SearchResultsResponse[size];
        }
    };

    /**
     * The field order here must match the private Parcel constructor exactly: count, users,
     * filters, navigation.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(totalCount);
        out.writeList(users);
        out.writeList(filters);
        out.writeParcelable(searchNavigation, flags);
    }

    public int describeContents() {
        return 0;
    }
}
