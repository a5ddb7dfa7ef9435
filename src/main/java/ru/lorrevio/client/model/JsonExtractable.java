package ru.lorrevio.client.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that fills itself from a JSON object.
 */
public interface JsonExtractable {

    void extract(JSONObject json) throws JSONException;
}
