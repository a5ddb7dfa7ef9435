package ru.lorrevio.client.model;

import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model read from the API's JSON and passed between screens in a Parcel.
 */
public interface MambaModel extends Parcelable {

    void extract(JSONObject json) throws JSONException;
}
