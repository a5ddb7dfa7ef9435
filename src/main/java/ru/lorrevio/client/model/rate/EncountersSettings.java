/*
 * Plain holder for an id, an age and a location string, with no logic.
 */
package ru.lorrevio.client.model.rate;

public class EncountersSettings {

    public int id;
    public int age;
    public String location;
}
