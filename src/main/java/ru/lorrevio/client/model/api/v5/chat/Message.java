/*
 * Holds one chat message as Gson fills it from server JSON, and adapts it to the app's chat
 * message and replied message interfaces. Most getters return fields unchanged. getType folds the
 * server type enum into the app's MessageType, getTimeCreated turns the raw created string into
 * cached milliseconds on first use, and getReadableMessage strips HTML. setImageUrlFormat must run
 * before attachment images resolve, and it also reaches the nested replied message. Parceling
 * carries only ten basic fields, so a copy read back from a Parcel has no type, options, reply,
 * reactions or permission flags.
 */
package ru.lorrevio.client.model.api.v5.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.lorrevio.client.core_module.entities.chat.MessageType;

import unnamed.AppLog;
import unnamed.ChatReactionInfo;
import unnamed.HtmlConverter;
import com.google.gson.annotations.SerializedName;
import unnamed.MediaItem;
import unnamed.RepliedMessage;

/**
 * Chat message as received from the server; fields are filled from JSON by their SerializedName
 * keys, and only a subset of them survives parceling.
 */
public class Message implements ru.lorrevio.client.core_module.entities.chat.Message, RepliedMessage, Parcelable {
    /**
     * Required by Parcelable; each instance is rebuilt through the Parcel constructor, which reads
     * the fields in the order writeToParcel wrote them.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @SerializedName("id")
    private long mId;

    /**
     * Raw creation time as sent: either whole seconds as digits or a yyyy-MM-dd HH:mm:ss string,
     * which getTimeCreated tries in that order.
     */
    @SerializedName("created")
    private String mTimeCreated;

    /**
     * Creation time in milliseconds, cached by getTimeCreated. Any negative value, including this
     * initial -1, means it has not been derived yet, so the raw string is parsed on the next call.
     */
    private long mTrueTimeCreated = -1;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("message_text")
    private String mMessagePlainText;

    @SerializedName("incoming")
    private boolean mIsIncoming;

    @SerializedName("unread")
    private boolean mIsUnread;

    /**
     * Null when the JSON had no type or a string that matches no MessageTypeDto constant; getType
     * then reports TEXT and isTypeSupported reports false.
     */
    @SerializedName("type")
    private MessageTypeDto mType;

    @SerializedName("folder_to_id")
    private long mFolderId;

    @SerializedName("user_from_id")
    private long mFromUserId;

    @SerializedName("user_to_id")
    private long mUserToId;

    @SerializedName("contact_id")
    private long mContactId;

    @SerializedName("uuid")
    private String mUuid;

    /**
     * Payload block for non-text kinds; it is returned as the attachment and receives the image
     * URL format from setImageUrlFormat.
     */
    @SerializedName("options")
    private MessageOptions mMessageOptions;

    /**
     * Only its presence matters: isEdited is true for any non-null value.
     */
    @SerializedName("last_edit_date")
    private String mEditDate;

    /**
     * Nested message of this same class, so setImageUrlFormat recurses into it.
     */
    @SerializedName("repliedMessage")
    private Message mRepliedMessage;

    @SerializedName("repliedPhotoId")
    private Long mRepliedPhotoId;

    @SerializedName("reactionAllowed")
    private boolean mReactionAllowed;

    @SerializedName("replyAllowed")
    private boolean mReplyAllowed;

    @SerializedName("removeForRecipientAllowed")
    private boolean mRemoveByRecipientAllowed;

    @SerializedName("removeAllowed")
    private boolean mRemoveAllowed;

    @SerializedName("reactions")
    private List<MessageReactionData> mReactions;

    public Message() {
    }

    /**
     * Reads exactly the ten values writeToParcel writes, in the same order; adding a field to one
     * method without the other at the same position shifts every later read. Fields not read here
     * keep their defaults, and mTrueTimeCreated stays -1, so the time is parsed again from the
     * string.
     */
    public Message(Parcel in) {
        mId = in.readLong();
        mTimeCreated = in.readString();
        mIsIncoming = in.readByte() != 0;
        mIsUnread = in.readByte() != 0;
        mMessage = in.readString();
        mFolderId = in.readLong();
        mContactId = in.readLong();
        mFromUserId = in.readLong();
        mUserToId = in.readLong();
        mMessagePlainText = in.readString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getId() {
        return mId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getTempId() {
        // Always 0 for this model; the boxed Long is unboxed to the primitive return.
        return Long.valueOf(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getSenderId() {
        return mFromUserId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getRecipientId() {
        return mUserToId;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public MessageType getType() {
        // A missing type is treated as plain text, so callers always get a non-null value.
        if (mType == null) {
            return MessageType.TEXT;
        }

        // Most constants map one to one by name. REMOVED and REMOVED_FOR_RECIPIENT both become
        // REMOVED, and PHOTO_COMMENT joins UNKNOWN as UNKNOWN. Every MessageTypeDto constant has a
        // case, so the statement after the switch is reached only if that set of constants
        // changes.
        switch (mType) {
            case TEXT:
                return MessageType.TEXT;

            case ANSWER:
                return MessageType.ANSWER;

            case GIFT:
                return MessageType.GIFT;

            case STICKER:
                return MessageType.STICKER;

            case LOCATION:
                return MessageType.LOCATION;

            case ATTACHED_PHOTO:
                return MessageType.ATTACHED_PHOTO;

            case VERIFICATION_PHOTO:
                return MessageType.VERIFICATION_PHOTO;

            case INCOGNITO_REQUEST:
                return MessageType.INCOGNITO_REQUEST;

            case INCOGNITO_RESPONSE:
                return MessageType.INCOGNITO_RESPONSE;

            case WINK:
                return MessageType.WINK;

            case ICEBREAK:
                return MessageType.ICEBREAK;

            case STOP:
                return MessageType.STOP;

            case VIP_PRESENT:
                return MessageType.VIP_PRESENT;

            case VIP_PROLONG:
                return MessageType.VIP_PROLONG;

            case TOP_PRESENT:
                return MessageType.TOP_PRESENT;

            case VOICE_CHAT:
                return MessageType.VOICE_CHAT;

            case PHOTO_RATE:
                return MessageType.PHOTO_RATE;

            case PLACECARD_INVITE:
                return MessageType.PLACECARD_INVITE;

            case SUPER_LIKE:
                return MessageType.SUPER_LIKE;

            case APPLICATION_MESSAGE:
                return MessageType.APPLICATION_MESSAGE;

            case SYSTEM:
                return MessageType.SYSTEM;

            case SUPPORT:
                return MessageType.SUPPORT;

            case MUTUAL_LIKE:
                return MessageType.MUTUAL_LIKE;

            case SMSKI:
                return MessageType.SMSKI;

            case QUESTION_LIKE:
                return MessageType.QUESTION_LIKE;

            case VIP_END_PRESENT:
                return MessageType.VIP_END_PRESENT;

            case MUTUAL_ELECTION_LIKE:
                return MessageType.MUTUAL_ELECTION_LIKE;

            case PROFILE_LINK:
                return MessageType.PROFILE_LINK;

            case REGISTRATION_GREETING:
                return MessageType.REGISTRATION_GREETING;

            case RATE_SUPPORT:
                return MessageType.RATE_SUPPORT;

            case ASK_TO_FILL_INTERESTS:
                return MessageType.ASK_TO_FILL_INTERESTS;

            case REMOVED:
            case REMOVED_FOR_RECIPIENT:
                return MessageType.REMOVED;

            case MISSED_CALL:
                return MessageType.MISSED_CALL;

            case INFORMATION_ABOUT_CALL:
                return MessageType.INFORMATION_ABOUT_CALL;

            case SHARED_CONTACT:
                return MessageType.SHARED_CONTACT;

            case PHOTO_COMMENT:
            case UNKNOWN:
                return MessageType.UNKNOWN;
        }

        // should never be here
        throw new IncompatibleClassChangeError();
    }

    /**
     * False when no type was set. Otherwise it rejects a message whose server type is not TEXT but
     * that getType mapped to TEXT, so a plain-text result must come from a real TEXT type.
     */
    public boolean isTypeSupported() {
        if (mType == null) {
            return false;
        }

        return !(getType() == MessageType.TEXT && !mType.equals(MessageTypeDto.TEXT));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getTimeCreated() {
        // Derives the time once and caches it. Failures return 0 without caching, so later calls
        // try again.
        if (mTrueTimeCreated < 0) {
            try {
                // try parse as long created (seconds)
                long timeCreated = Long.parseLong(mTimeCreated);
                // Seconds become milliseconds: a raw value of "1500" yields 1500000.
                mTrueTimeCreated = timeCreated * 1000L;

                return mTrueTimeCreated;
            } catch (NumberFormatException ex) {
                // A null raw value also lands here, because Long.parseLong rejects null with a
                // NumberFormatException.
                AppLog.verbose(Message.class.getSimpleName(), "Can't parse create time as Long: '" + mTimeCreated + "'");

                // fall back to a date-time string
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                // SimpleDateFormat reads the string in the device's default time zone, so the same
                // text can give different millisecond values on devices in different zones.
                try {
                    Date time = mTimeCreated != null ? dateFormat.parse(mTimeCreated) : null;
                    if (time != null) {
                        mTrueTimeCreated = time.getTime();
                        return mTrueTimeCreated;
                    }

                    // Null raw time: 0 is returned and nothing is cached.
                    return 0;
                } catch (ParseException e) {
                    AppLog.verbose(Message.class.getSimpleName(), "Can't parse create time as yyyy-MM-dd HH:mm:ss: '" + mTimeCreated + "'");
                    AppLog.errorWithThrowable(Message.class.getSimpleName(), "Error while parsing message time created: ", e);
                }
            }

            // Reached after a date parse failure; the cache stays negative.
            return 0;
        }

        return mTrueTimeCreated;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getFolderId() {
        return mFolderId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUnread() {
        return mIsUnread;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIncoming() {
        return mIsIncoming;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Status getStatus() {
        // Only an outgoing message the recipient has not read yet counts as SENT. Every incoming
        // message and every read outgoing one is DELIVERED.
        Status messageStatus = Status.DELIVERED;
        if (!isIncoming() && isUnread()) {
            messageStatus = Status.SENT;
        }
        return messageStatus;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        return mMessage;
    }

    public String getMessagePlainText() {
        return mMessagePlainText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEdited() {
        return mEditDate != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getReadableMessage() {
        // Null or empty text comes back unchanged. Otherwise the HTML markup is converted, with
        // the flag value 63 passed to HtmlConverter, and the plain string of the result is
        // returned.
        return TextUtils.isEmpty(mMessage) ? mMessage :
                HtmlConverter.fromHtml(mMessage, 63).toString();
    }

    @Override
    public MediaItem getAttachment() {
        // The options block doubles as the attachment. It is null for messages without one,
        // including any message read back from a Parcel.
        return mMessageOptions;
    }

    @Override
    public long getContactId() {
        return mContactId;
    }

    @Override
    public String getUuid() {
        return mUuid;
    }

    public void setUnread(boolean isUnread) {
        mIsUnread = isUnread;
    }

    /**
     * Sets the cached milliseconds directly and skips parsing of the raw string; a negative value
     * makes the next getTimeCreated parse again. The value is not written to a Parcel.
     */
    public void setTimeCreated(long timeCreated) {
        mTrueTimeCreated = timeCreated;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setIncoming(boolean isIncoming) {
        mIsIncoming = isIncoming;
    }

    @Override
    public RepliedMessage getRepliedMessage() {
        return mRepliedMessage;
    }

    @Override
    public Long getRepliedPhotoId() {
        return mRepliedPhotoId;
    }

    @NonNull
    @Override
    public List<ChatReactionInfo> getReactions() {
        // A missing list (none sent, or lost in parceling) reads as empty. The double cast reuses
        // the same list instance without copying, and its elements are not checked here.
        return mReactions == null ? Collections.<ChatReactionInfo>emptyList()
                : (List<ChatReactionInfo>) (List<?>) mReactions;
    }

    @Override
    public boolean getCouldBeReplied() {
        return mReplyAllowed;
    }

    @Override
    public boolean getCouldBeReacted() {
        return mReactionAllowed;
    }

    @Override
    public boolean getCouldBeRemovedByRecipient() {
        return mRemoveByRecipientAllowed;
    }

    @Override
    public boolean getCouldBeRemoved() {
        return mRemoveAllowed;
    }

    public void setType(MessageTypeDto type) {
        mType = type;
    }

    /**
     * Stores the format on the options so MessageOptions.getImage can build URLs, and passes it
     * down the chain of replied messages. Until this runs, getImage returns null.
     */
    public void setImageUrlFormat(String urlFormat) {
        if (mMessageOptions != null) {
            mMessageOptions.setImageUrlFormat(urlFormat);
        }

        if (mRepliedMessage != null) {
            mRepliedMessage.setImageUrlFormat(urlFormat);
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Spells out a missing type as the text null instead of calling name() on it.
        final String typeStr = mType == null ? "null" : mType.name();
        return "{ id = " + mId + "; message = " + mMessage + "; type = " + typeStr + "; senderId = " + getSenderId() + "; mFromUserId = " + mFromUserId + ", mUserToId = " + mUserToId + "; mContactId = " + mContactId + " }";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order. Booleans are written as
        // one byte, 1 or 0.
        dest.writeLong(mId);
        dest.writeString(mTimeCreated);
        dest.writeByte((byte) (mIsIncoming ? 1 : 0));
        dest.writeByte((byte) (mIsUnread ? 1 : 0));
        dest.writeString(mMessage);
        dest.writeLong(mFolderId);
        dest.writeLong(mContactId);
        dest.writeLong(mFromUserId);
        dest.writeLong(mUserToId);
        dest.writeString(mMessagePlainText);
    }
}
