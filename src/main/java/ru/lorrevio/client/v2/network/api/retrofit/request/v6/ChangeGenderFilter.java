package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import ru.lorrevio.client.model.GenderFilter;

import unnamed.ApiField;

/**
 * Sets which gender may send messages to the user.
 */
public class ChangeGenderFilter extends RetrofitRequestApi6 {

    @ApiField("acceptMessagesFrom")
    private GenderFilter mGenderFilter;

    public ChangeGenderFilter(GenderFilter filter) {
        mGenderFilter = filter;
    }
}
