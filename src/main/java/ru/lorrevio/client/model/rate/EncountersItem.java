/*
 * One participant read from JSON; the photo URL, online status and profile id come from
 * differently named keys.
 */
package ru.lorrevio.client.model.rate;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.OnlineStatus;

public class EncountersItem {
    public int age;
    @SerializedName("squarePhotoUrl")
    public String photoUrl;
    public String name;
    @SerializedName("onlineStatus")
    public OnlineStatus online;
    @SerializedName("id")
    public int profileId;
}
