/*
 * Wraps a list of interest groups read from JSON and offers it in two views: every selected
 * interest across all groups, and the groups themselves.
 */
package ru.lorrevio.client.model.api.v5;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.network.api.data.IInterest;
import ru.lorrevio.client.v2.network.api.data.IInterests;
import ru.lorrevio.client.v2.network.api.data.IInterestsItem;

public class Interests implements IInterests {

    public static final String TAG = "Interests";

    @SerializedName("items")
    public List<InterestsItem> items;
    @SerializedName("count")
    public int count;

    public List<IInterestsItem> mInterestslist;

    @Override
    public int getCount() {
        return count;
    }

    /**
     * Builds a new list on every call by walking each group's interests in group order and keeping
     * those whose isSelected is true; with no groups the result is empty, not null.
     */
    @Override
    public List<IInterest> getInterests() {
        List<IInterest> interests = new ArrayList<IInterest>(1200);
        if(items == null) {
            return interests;
        }
        for(InterestsItem item: items) {
            List<IInterest> itemInterests = new ArrayList<IInterest>(item.getInterests());
            for(IInterest interest: itemInterests) {
                if(interest.isSelected()) {
                    interests.add(interest);
                }
            }
        }
        return interests;
    }

    @Override
    public List<IInterestsItem> getInterestsItems() {

        // The group list is copied once and then cached, so later calls return the same list
        // object.
        if(mInterestslist == null) {
            mInterestslist = (items == null) ? new ArrayList<IInterestsItem>() : new ArrayList<IInterestsItem>(items);
        }

        return mInterestslist;
    }
}
