/*
 * Describes one named channel for a Gson-serialized subscription request, carrying the name, a
 * cursor and min/max size values. The public constants are channel-name strings that each end with
 * a dot. Channels compare and hash by name without regard to case, so two instances that differ
 * only in letter case act as the same entry in a HashSet or as the same HashMap key. toString
 * yields the name itself, so a channel can be printed or joined directly.
 */
package ru.lorrevio.client.model.api.v6.comet.channel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Channel implements IChannel {

    public static final String ANKETA_BAN = "mamba.anketa.ban.";

    public static final String ANKETA_UNBAN = "mamba.anketa.unban.";

    public static final String CONTACT_EVENT = "mamba.messenger.event.";

    public static final String MESSAGES = "mamba.messenger.message.";

    public static final String MESSAGE_COUNTER = "mamba.messenger.counter.";

    public static final String MESSAGE_REMOVED = "mamba.messenger.message_removed.";

    public static final String MESSAGE_EDITED = "mamba.messenger.message_edited.";

    public static final String MESSAGE_OWN = "mamba.messenger.last_user_out.";

    public static final String MESSAGE_TYPE = "mamba.messenger.message_typing_progress.";

    public static final String MESSAGES_READ = "mamba.messenger.message_readed.";

    public static final String MESSAGE_OWN_ACTION = "mamba.messenger.last_user.";

    public static final String MESSAGE_REQUEST_FOR_COMMUNICATION_COUNT = "mamba.messenger.request_for_communication_count.";

    public static final String MESSAGE_REQUEST_FOR_COMMUNICATION_STATUS_CHANGED = "mamba.messenger.request_for_communication_status_changed.";

    public static final String AUTODELETE_CONTACT = "mamba.messenger.autodelete.";

    public static final String FOLDER_COUNTER = "mamba.messenger.folder.counter.";

    public static final String PHONE_VERIFICATION_OUTGOING_CALL_EXPECTED
            = "mamba.phone_verification.outgoing_call_expected.";

    public static final String PHONE_VERIFICATION_COMPLETED
            = "mamba.phone_verification.completed.";

    public static final String INCOMING_CALL = "mamba.calls.incoming_call.";

    public static final String HANG_UP = "mamba.calls.stop_ringing.";

    public static final String PHOTO_STATUS = "mamba.photo.status_changed.";

    public static final String VIP_STATUS_CHANGED = "mamba.vip.status_changed.";

    public static final String LIVENESS_SESSION_RESULT = "mamba.liveness.session_result.";

    public static final String HIT_LIST = "mamba.hit_list.";

    public static final String HIT_LIST_LIKES = "mamba.hit_list.likes.";

    public static final String NOTICE = "mamba.uni_notice.";

    public static final String SUPPORT_TICKET_CLOSED = "mamba.support.ticket_closed.";

    public static final String COMPATIBILITY_CHECK = "mamba.compatibility.calculation-is-completed.";

    public static final String FEATURE_PHOTOS_IMPRESSIONS_COMPLETED = "mamba.photo_rating.impressions_completed.";

    public static final String REACTIONS_ADD = "mamba.messenger.reactions.add_reaction.";

    public static final String REACTIONS_REPLACE = "mamba.messenger.reactions.replace_reaction.";

    public static final String REACTIONS_REMOVE = "mamba.messenger.reactions.remove_reaction.";

    public static final String REACTIONS_READ = "mamba.messenger.reactions.read_reaction.";

    public static final String DIAMONDS = "mamba.diamonds.";

    public static final String SUSPICIOUSNESS = "mamba.streams.suspiciousness.";

    public static final String ICEBREAKER = "mamba.icebreaker.calculation-is-completed.";

    public static final String PHONE_VERIFICATION_BY_MOBILE_ID_SUCCESS = "mamba.phone_verification.mobile_id_success.";

    public static final String IGNORE = "mamba.messenger.ignored.";

    private static final int CHANNEL_MAX_SIZE_DEFAULT = 10;

    private static final int CHANNEL_MIN_SIZE_DEFAULT = 1;

    @SerializedName("channel")
    private String mName;

    /**
     * No getter reads the cursor; it is only written to JSON. The one-argument constructor sets it
     * to 1, the cursor constructor sets it to the given value, and the size constructor leaves it
     * at 0.
     */
    @SerializedName("cursor")
    private long mCursor;

    @SerializedName("min_size")
    private int mMinSize;

    @SerializedName("max_size")
    private int mMaxSize;

    /**
     * The size constructor this delegates to leaves the cursor at 0, but this one then sets it to
     * 1, so a channel built from a name alone is sent with cursor 1.
     */
    public Channel(String name) {
        this(name, CHANNEL_MIN_SIZE_DEFAULT, CHANNEL_MAX_SIZE_DEFAULT);

        this.mCursor = 1;
    }

    public Channel(String name, int minSize, int maxSize) {
        this.mName = name;

        this.mMinSize = minSize;
        this.mMaxSize = maxSize;
    }

    /**
     * Keeps the default sizes (min 1, max 10) and overrides only the cursor.
     */
    public Channel(String name, long cursor) {
        this(name, CHANNEL_MIN_SIZE_DEFAULT, CHANNEL_MAX_SIZE_DEFAULT);

        mCursor = cursor;
    }

    /**
     * Equality ignores cursor and sizes, and the exact class must match, so a Channel never equals
     * an UnsubscribeChannel of the same name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        // A channel with a null name equals nothing but itself, a case the identity check above
        // already covers. hashCode falls back to the identity hash in the same case, so the two
        // stay consistent.
        if (mName == null) {
            return false;
        } else {
            return mName.equalsIgnoreCase(((Channel) o).mName);
        }
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Computes the usual String-style hash with multiplier 31 over each character folded through
     * upper then lower case. equalsIgnoreCase applies the same folding, so names that are equal
     * without regard to case get the same hash. For example "Ab" and "aB" both fold to 'a' (97)
     * and 'b' (98) and give 31*97+98 = 3105. Overflow on long names wraps silently, as in
     * String.hashCode.
     */
    @Override
    public int hashCode() {
        if (mName == null) {
            return super.hashCode();
        }
        int h = 0;
        for (int i = 0; i < mName.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(mName.charAt(i)));
        }
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        // Null or empty names fall back to Object's class-and-hash form, so the result is never
        // empty.
        if (TextUtils.isEmpty(mName)) {
            return super.toString();
        } else {
            return mName;
        }
    }
}
