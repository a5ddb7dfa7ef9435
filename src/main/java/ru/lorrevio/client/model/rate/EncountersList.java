/*
 * One list read from JSON, with its participants taken from the "participants" key.
 */
package ru.lorrevio.client.model.rate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EncountersList {
    public int id;
    public String name;
    public String location;
    public int age;
    @SerializedName("participants")
    public List<EncountersItem> items;
}
