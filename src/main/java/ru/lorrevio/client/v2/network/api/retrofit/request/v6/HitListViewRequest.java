/*
 * Request body listing visitor profile ids as strings under "visitorAnketasIds", built from a
 * list, one Long or one String.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HitListViewRequest extends RetrofitRequestApi6 {

    @SerializedName("visitorAnketasIds")
    public List<String> mIds;

    /**
     * A null or empty list gives an empty array. Each Long is written in decimal, for example 42L
     * becomes "42", and a null element becomes "null".
     */
    public HitListViewRequest(List<Long> ids) {
        mIds = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            for (Long id : ids) {
                mIds.add(String.valueOf(id));
            }
        }
    }

    public HitListViewRequest(Long id) {
        mIds = new ArrayList<>();
        mIds.add(String.valueOf(id));
    }

    /**
     * The string is stored as given, without any check that it is numeric.
     */
    public HitListViewRequest(String id){
         mIds = new ArrayList<>();
         mIds.add(id);
     }
}
