/*
 * Gson-bound implementation of IComplaint whose getters return the fields filled from the "kind",
 * "text", "created", "cause" and "entityId" keys; the mixed order of fields and getters has no
 * effect on binding.
 */
package ru.lorrevio.client.model.api.v5;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.api.IComplaint;

public class Complaint implements IComplaint {

    //Type of complaint returned by the server
    @SerializedName("kind")
    public ComplaintType mType;

    @SerializedName("text")
    public String mText;

    @Override
    public int getCreated() {
        return mCreated;
    }

    /**
     * Returned unchanged by getCreated, as the int received from JSON.
     */
    @SerializedName("created")
    public int mCreated;

    @SerializedName("cause")
    public int mCause;

    //Return id of object on which complaint was posted
    @Override
    public int getEntityId() {
        return mEntityId;
    }

    public @SerializedName("entityId")
    int mEntityId;

    @Override
    public ComplaintType getType() {
        return mType;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public int getCause() {
        return mCause;
    }

}
