/*
 * Holds the user's messenger filters as sent by the server: messages only from liked users,
 * messages only from users verified by photo, and whether that photo-verified filter may be
 * offered at all.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IMessengerFilterSettings;

import com.google.gson.annotations.SerializedName;

public class MessengerFilterSettings extends RetrofitResponseApi6 implements IMessengerFilterSettings {
    @SerializedName("onlyLiked")
    private boolean mOnlyLiked;

    @SerializedName("messagesOnlyFromVerifiedByPhoto")
    private boolean mAreMessagesOnlyFromVerifiedByPhoto;

    /**
     * Tells whether the verified-by-photo filter is offered to the user; the field above tells
     * whether it is switched on.
     */
    @SerializedName("isAvailableMessagesOnlyFromVerifiedByPhoto")
    private boolean mIsAvailableMessagesOnlyFromVerifiedByPhoto;

    @Override
    public boolean isAvailableMessagesOnlyFromVerifiedByPhoto() {
        return mIsAvailableMessagesOnlyFromVerifiedByPhoto;
    }

    @Override
    public boolean isOnlyFromVerifiedByPhoto() {
        return mAreMessagesOnlyFromVerifiedByPhoto;
    }

    @Override
    public boolean isOnlyLiked() {
        return mOnlyLiked;
    }
}
