package ru.lorrevio.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Special Types for complaints
 */
public enum ComplaintCauseType {
    /**
     *  No Special type
     */
    @SerializedName("none")
    NONE("none"),

    /**
     * For complaints
     */
    @SerializedName("complaint")
    COMPLAINT ("complaint"),

    /**
     * For bans
     */
    @SerializedName("ban")
    BAN ("ban");

    /**
     * Holds the same string as the SerializedName annotation, and toString returns it, so
     * COMPLAINT prints as "complaint".
     */
    public final String name;

    private ComplaintCauseType(String name) {
        this.name = name;
    }

    /**
     * @return serialized name of the type
     */
    @Override
    public String toString() {
        return this.name;
    }
}
