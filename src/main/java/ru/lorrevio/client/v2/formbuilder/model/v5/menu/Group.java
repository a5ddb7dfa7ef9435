/*
 * Holds the MenuItem list of one menu group and moves it two ways. extract fills the list from a
 * JSON object's "items" array. The Parcelable pair writes and reads the list as a typed list of
 * MenuItem through MenuItem.CREATOR.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;

/**
 * A group of menu items of a form builder of the GROUPS_LIST type, read from its "items".
 */
@Deprecated
public class Group implements MambaModel {

    public List<MenuItem> items = new ArrayList<>();

    public Group() {
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        // A missing or non-array "items" leaves the list as it was. extract appends to the list
        // without clearing it, so running it twice on the same JSON doubles the items.
        JSONArray itemsJson = json.optJSONArray("items");
        if (itemsJson == null) {
            return;
        }
        for (int i = 0; i < itemsJson.length(); i++) {
            MenuItem item = new MenuItem();
            // getJSONObject throws JSONException for an element that is not an object, which ends
            // the loop with the earlier items already added.
            item.extract(itemsJson.getJSONObject(i));
            items.add(item);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    private Group(Parcel source) {
        // The field initializer runs before this body, so readTypedList fills a fresh empty list.
        source.readTypedList(items, MenuItem.CREATOR);
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
