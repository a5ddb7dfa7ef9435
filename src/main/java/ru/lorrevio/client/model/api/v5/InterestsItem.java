/*
 * Models a titled group of interests that Gson fills from JSON and Android can parcel.
 * getInterests sorts the backing list by id before handing out a list of the group's interests.
 */
package ru.lorrevio.client.model.api.v5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.v2.network.api.data.IInterest;
import ru.lorrevio.client.v2.network.api.data.IInterestsItem;

public class InterestsItem implements IInterestsItem, Parcelable {

    public static final String TAG = InterestsItem.class.getSimpleName();

    /**
     * Initialised here so the Parcel constructor can read into it, because field initialisers run
     * before the constructor body.
     */
    @SerializedName("items")
    public List<Interest> items = new ArrayList<>();
    @SerializedName("count")
    public int count;
    @SerializedName("title")
    public String title;

    public List<IInterest> mInterestslist;

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public List<IInterest> getInterests() {

        if (items != null) {
            Collections.sort(items);
        }

        // The copy is taken on the first call only, so later calls return that same list and skip
        // rebuilding it.
        if(mInterestslist == null) {
            mInterestslist = (items == null) ? new ArrayList<IInterest>() : new ArrayList<IInterest>(items);
        }

        return mInterestslist;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads count, interests and title in the same order that writeToParcel writes them; a
     * mismatch would misread the stream.
     */
    public InterestsItem(Parcel in) {
        count = in.readInt();
        in.readTypedList(items, Interest.CREATOR);
        title = in.readString();
    }

    public static final Parcelable.Creator<InterestsItem> CREATOR = new Parcelable.Creator<InterestsItem>() {
        @Override
        public InterestsItem createFromParcel(Parcel in) {
            return new InterestsItem(in);
        }

        @Override
        public InterestsItem[] newArray(int size) {
            return new InterestsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(count);
        out.writeTypedList(items);
        out.writeString(title);
    }
}
