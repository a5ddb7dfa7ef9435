package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.ApiField;

/**
 * Asks the user with the given id to fill in interests.
 */
public class AskToFillInterestsRequest extends RetrofitRequestApi6 {

    @ApiField("userId")
    private long mUserId;

    public AskToFillInterestsRequest(long userId) {
        mUserId = userId;
    }
}
