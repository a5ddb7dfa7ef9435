/*
 * Maps a chat history reply: messages, recipient, optional contact-request status, photo
 * restrictions, image URL templates and feature flags. On its first call, getMessages stamps the
 * default URL template onto each parsed message and copies them into a cached list of the core
 * message type. Later calls return that same list. The other getters return parsed fields, and
 * photo restrictions and the calls flag fall back to defaults when their keys are absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.UrlFormats;
import ru.lorrevio.client.model.api.v5.AvailableFeatures;
import ru.lorrevio.client.model.api.v5.Contact;
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus;
import ru.lorrevio.client.model.api.v5.chat.Message;
import ru.lorrevio.client.model.api.v5.chat.PhotoRestrictionImpl;
import ru.lorrevio.client.v2.network.api.data.IMessages;

import com.google.gson.annotations.SerializedName;
import unnamed.MessagePhotoRestrictions;
import unnamed.PhotoRestrictionInfo;
import unnamed.NumberParser;

public class GetMessagesResponse extends RetrofitResponseApi5 implements IMessages {

    @SerializedName("messages")
    private List<Message> mMessages;

    /**
     * Has no serialized name and is filled lazily by getMessages; null means the messages have not
     * been prepared yet, and once set it is never rebuilt.
     */
    private List<ru.lorrevio.client.core_module.entities.chat.Message> mMessagesList;

    @SerializedName("recipient")
    private Contact mRecipient;

    @Nullable
    @SerializedName("requestStatus")
    private ContactRequestStatus mRequestStatus;

    @SerializedName("photosRestrictionStatus")
    private PhotoRestrictionImpl mPhotoRestriction;

    @SerializedName("urlFormats")
    private List<UrlFormats> mUrlFormats;

    @SerializedName("availableFeatures")
    private AvailableFeatures mAvailableFeatures;

    @SerializedName("photoAttachmentsAllow")
    private boolean mIsPhotoAttachmentsAllow;

    @Override
    public List<ru.lorrevio.client.core_module.entities.chat.Message> getMessages() {
        if (mMessagesList == null) {
            // Picks one template from mUrlFormats; a null or empty result skips the stamping loop
            // and leaves each message's image format untouched.
            String defaultTemplateUrl = NumberParser.getDefaultUrlFormat(mUrlFormats);
            if (!TextUtils.isEmpty(defaultTemplateUrl) && mMessages != null) {
                for (Message message : mMessages) {
                    message.setImageUrlFormat(defaultTemplateUrl);
                }
            }

            // The copy is needed because the v5 Message list cannot be returned as the core type's
            // list directly; with no messages the result is an empty list, not null.
            mMessagesList = new ArrayList<ru.lorrevio.client.core_module.entities.chat.Message>();
            if (mMessages != null) {
                mMessagesList.addAll(mMessages);
            }
        }

        return mMessagesList;
    }

    @Override
    public ru.lorrevio.client.core_module.entities.Contact getRecipient() {
        return mRecipient;
    }

    @Override
    public ContactRequestStatus getRequestStatus() {
        return mRequestStatus;
    }

    @Override
    public MessagePhotoRestrictions getPhotoRestriction() {
        // An absent restriction status yields a fresh default PhotoRestrictionInfo on every call,
        // so this getter never returns null.
        if (mPhotoRestriction == null) {
            return new PhotoRestrictionInfo();
        }

        return mPhotoRestriction;
    }

    @Override
    public List<UrlFormats> getUrlFormats() {
        return mUrlFormats;
    }

    @Override
    public Boolean isCallsAvailable() {
        // A reply without an availableFeatures object is treated as having calls unavailable.
        if (mAvailableFeatures == null) {
            return false;
        }
        return mAvailableFeatures.getCalls();
    }

    public boolean isPhotoAttachmentsAllow() {
        return mIsPhotoAttachmentsAllow;
    }
}
