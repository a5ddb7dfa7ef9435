/*
 * Holds one entry of a push message. Every key is read with opt*, so a missing key leaves anketaId
 * at 0 and the strings empty instead of throwing.
 */
package ru.lorrevio.client.model.push;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.JsonExtractable;

/**
 * Класс для паринга сообщения пуша
 */
public class PushMessage implements JsonExtractable {
    public int anketaId;
    public String senderName;
    public String senderMessage;

    @Override
    public void extract(JSONObject jObject) throws JSONException {
        anketaId = jObject.optInt("anketa_id");
        senderName = jObject.optString("sender_name");
        senderMessage = jObject.optString("sender_message");
    }
}
