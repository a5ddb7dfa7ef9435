/*
 * Parses a push payload whose header fields use capitalised keys ("Type", "N_new", "Header",
 * "Photo"). An optional "array" holds individual entries, each parsed into a PushMessage and
 * appended to messageList.
 */
package ru.lorrevio.client.model.push;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.JsonExtractable;

public class PushMessageArray implements JsonExtractable {
    public String type;
    public int newCount;
    public String header;
    public String photoUrl;
    public List<PushMessage> messageList = new ArrayList<PushMessage>();

    public PushMessageArray() {
    }

    /**
     * header is left null here. The given list is stored as messageList itself, so a later extract
     * appends into the caller's list.
     */
    public PushMessageArray(String type, int newCount, String photoUrl, List<PushMessage> messageList) {
        this.type = type;
        this.newCount = newCount;
        this.photoUrl = photoUrl;
        this.messageList = messageList;
    }

    @Override
    public void extract(JSONObject jObject) throws JSONException {
        type = jObject.optString("Type");
        newCount = jObject.optInt("N_new");
        header = jObject.optString("Header");
        photoUrl = jObject.optString("Photo");
        // Entries are appended, not replacing what is there, so calling extract twice doubles the
        // messages. When "array" is absent the list is left unchanged.
        if (jObject.has("array")) {
            JSONArray jArray = jObject.getJSONArray("array");
            for (int indx = 0; indx < jArray.length(); indx++) {
                PushMessage msg = new PushMessage();
                msg.extract(jArray.getJSONObject(indx));
                messageList.add(msg);
            }
        }
    }
}
