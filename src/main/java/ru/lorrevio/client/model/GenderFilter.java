/*
 * Gender filter choice, mapped by Gson to the strings "all", "female_only" and "male_only".
 */
package ru.lorrevio.client.model;

import com.google.gson.annotations.SerializedName;

public enum GenderFilter {
    @SerializedName("all")
    ALL,
    @SerializedName("female_only")
    FEMALE_ONLY,
    @SerializedName("male_only")
    MALE_ONLY
}
