/*
 * Describes a complaint as read from the API: its kind, target id, text, cause code and creation
 * value, with the kinds given as an enum whose constants map to fixed wire strings.
 */
package ru.lorrevio.client.model.api;

import com.google.gson.annotations.SerializedName;

public interface IComplaint {

    public enum ComplaintType {
        @SerializedName("anketa")
        ANKETA("anketa"),
        @SerializedName("message")
        MESSAGE("message"),
        @SerializedName("photo")
        PHOTO("photo"),
        @SerializedName("diary")
        DIARY("diary"),
        /**
         * The Java name differs from its wire value: Gson reads and writes "photo_top", and
         * toString returns it too.
         */
        @SerializedName("photo_top")
        ENCOUNTERS("photo_top");

        public final String mType;

        private ComplaintType(String type) {
            mType = type;
        }

        //Returns the string value of the type as the API expects it
        @Override
        public String toString() {
            return mType;
        }

    }

    int getCause();

    int getCreated();

    int getEntityId();

    String getText();

    ComplaintType getType();
}
