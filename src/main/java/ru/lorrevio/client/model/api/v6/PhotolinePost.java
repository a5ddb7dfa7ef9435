/*
 * One photoline post as read by Gson: an id, a position number, a message, the posting user and
 * the photo URLs. The user and URL fields are typed as the concrete PhotolineUser and PhotoUrls so
 * Gson can build them, while the getters hand them out as interfaces.
 */
package ru.lorrevio.client.model.api.v6;

import ru.lorrevio.client.model.api.IPhotoUrls;
import ru.lorrevio.client.model.api.IPhotolinePost;
import ru.lorrevio.client.model.api.IPhotolineUser;

import com.google.gson.annotations.SerializedName;

public class PhotolinePost implements IPhotolinePost {

    @SerializedName("id")
    private int mId;

    @SerializedName("message")
    private String mPhotolineMessage;

    @SerializedName("user")
    private PhotolineUser mUser;

    @SerializedName("photoUrls")
    private PhotoUrls mPhotoUrls;

    @SerializedName("num")
    private int mNum;


    @Override
    public int getId() {
        return mId;
    }

    @Override
    public int getNumber() {
        return mNum;
    }

    @Override
    public IPhotoUrls getPhotoUrls() {
        return mPhotoUrls;
    }

    @Override
    public String getPhotolineMessage() {
        return mPhotolineMessage;
    }

    @Override
    public IPhotolineUser getUser() {
        return mUser;
    }
}
