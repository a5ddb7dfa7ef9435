package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * The stream list's filter: sorting, age range and gender.
 */
public class SaveStreamListSettingsRequest extends RetrofitRequestApi6 {
    public String sorting;

    public int ageRange;

    public String gender;
}
