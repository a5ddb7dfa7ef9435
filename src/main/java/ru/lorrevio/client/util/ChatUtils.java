/*
 * The helpers treat a chat list as newest first: the "next" message of index i is at i - 1 and the
 * "previous" one is at i + 1. Display decisions compare a message with these neighbours to group
 * quick messages, detect a new calendar day and build the day label. mergeMessages folds a fresh
 * batch into the shown list in place. Day boundaries come from Calendar.getInstance(), so the
 * device's default time zone decides them.
 */
package ru.lorrevio.client.util;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.core_module.entities.chat.Message;
import ru.lorrevio.client.core_module.entities.chat.MessageType;

public class ChatUtils {

    /**
     * These are patterns for android.text.format.DateFormat: quoted text is literal and k is the
     * hour from 1 to 24. So the today pattern, appended to the "today" string, yields that string
     * followed by ", 9:05".
     */
    public static final String DATE_TIME_MESSAGE_GROUP_BY_TODAY_FORMAT = "', 'k:mm";
    public static final String DATE_TIME_MESSAGE_GROUP_BY_WEEK_FORMAT = "EEEE', 'k:mm";
    public static final String DATE_TIME_MESSAGE_GROUP_BY_DAY_FORMAT = "dd MMMM', 'k:mm";
    public static final String DATE_TIME_MESSAGE_GROUP_BY_YEAR_FORMAT = "dd MMMM yyyy', 'k:mm";

    public static final String DATE_TIME_MESSAGE_FORMAT = "kk:mm";

    /**
     * Clears the target first, so it ends up holding the source's non-null, non-location messages
     * in their original order.
     */
    public static void extractMessagesForShow(List<Message> source, ArrayList<Message> messagesForAdapter) {
        messagesForAdapter.clear();
        messagesForAdapter.ensureCapacity(source.size());
        for (Message message : source) {
            if (message != null && !MessageType.LOCATION.equals(message.getType())) {
                messagesForAdapter.add(message);
            }
        }
    }

    public static String getDateTimeText(long timeCreated, String format) {
        return DateFormat.format(format, timeCreated).toString();
    }

    /**
     * Return delimiter for dialog messages (day separator).
     * We use locale-aware format for separator label.
     */
    public static String getMessagesDateDelimiter(Context context, List<Message> messages, int i) {
        // Builds a label only when shouldContainDateDelimiter says so, and returns null otherwise.
        // Branches are checked in order: today, yesterday, within the last seven days of the same
        // year (weekday), earlier this year (day and month), and older (full date). A message from
        // four days ago, for example, shows its weekday and time.
        Message currentMessage = messages.get(i);
        String result = null;
        if (shouldContainDateDelimiter(messages, i)) {
            String todayString = context.getResources().getString(R.string.chat_today);
            String yesterdayString = context.getResources().getString(R.string.chat_yesterday);

            Calendar messageCreatedReceived = Calendar.getInstance();
            messageCreatedReceived.setTimeInMillis(currentMessage.getTimeCreated());

            Calendar today = Calendar.getInstance();
            if (messageCreatedReceived.get(Calendar.YEAR) == today.get(Calendar.YEAR) && messageCreatedReceived.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                result = todayString + getDateTimeText(currentMessage.getTimeCreated(), DATE_TIME_MESSAGE_GROUP_BY_TODAY_FORMAT);
            } else {
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_YEAR, -1);
                if (messageCreatedReceived.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && messageCreatedReceived.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                    result = yesterdayString + getDateTimeText(currentMessage.getTimeCreated(), DATE_TIME_MESSAGE_GROUP_BY_TODAY_FORMAT);
                } else {
                    Calendar weekBack = Calendar.getInstance();
                    weekBack.add(Calendar.DAY_OF_YEAR, -7);
                    if (messageCreatedReceived.get(Calendar.YEAR) == weekBack.get(Calendar.YEAR) && messageCreatedReceived.get(Calendar.DAY_OF_YEAR) >= weekBack.get(Calendar.DAY_OF_YEAR)) {
                        result = getDateTimeText(currentMessage.getTimeCreated(), DATE_TIME_MESSAGE_GROUP_BY_WEEK_FORMAT);
                    } else if (messageCreatedReceived.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                        result = getDateTimeText(currentMessage.getTimeCreated(), DATE_TIME_MESSAGE_GROUP_BY_DAY_FORMAT);
                    } else {
                        result = getDateTimeText(currentMessage.getTimeCreated(), DATE_TIME_MESSAGE_GROUP_BY_YEAR_FORMAT);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the newer neighbour at i - 1. Gives null for i = 0 or an out-of-range i.
     */
    @Nullable
    public static Message getNextMessage(List<Message> messages, int i) {
        if (i < 1 || i >= messages.size()) {
            return null;
        }
        return messages.get(i - 1);
    }

    /**
     * Returns the older neighbour at i + 1. Gives null for the last index, a negative i or an
     * empty list.
     */
    @Nullable
    public static Message getPreviousMessage(List<Message> messages, int i) {
        if (i < 0 || i >= messages.size() - 1) {
            return null;
        }
        return messages.get(i + 1);
    }

    /**
     * Stops at the first outgoing message. An empty list gives false.
     */
    public static boolean haveOutcomingMessages(List<Message> sourceList) {
        boolean result = false;
        for (Message message : sourceList) {
            if (!message.isIncoming()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Check is single outcoming message or
     * last outcoming message in other outcoming messages row
     */
    public static boolean isLastOutcomingMessage(List<Message> messages, int index) {

        // Returns true when every message at a lower index, that is every newer message, is
        // incoming. The message at index itself is not examined, and an out-of-range index gives
        // false.
        if (index < 0 || index >= messages.size()) {
            return false;
        }

        for (int i = index - 1; i >= 0; i--) {
            if (!messages.get(i).isIncoming()) {
                return false;
            }
        }
        return true;

    }

    /**
     * A message counts as quick when it has the same direction and a gap under one full minute. A
     * gap of 59999 ms divides to 0 and counts, while 60000 ms divides to 1 and does not. A
     * negative gap also divides to zero or less and counts as quick.
     */
    public static boolean isNextMessageQuick(List<Message> messages, int i) {
        Message current = messages.get(i);
        Message next = getNextMessage(messages, i);

        if (null == next) {
            return false;
        }

        if (next.isIncoming() != current.isIncoming()) {
            return false;
        }

        long diff = (next.getTimeCreated() - current.getTimeCreated());
        if ((diff / (60 * 1000)) > 0) {
            return false;
        }
        return true;
    }

    /**
     * Same rule as isNextMessageQuick, applied against the older neighbour, with its time
     * subtracted from the current message's time.
     */
    public static boolean isQuickMessage(List<Message> messages, int i) {
        Message current = messages.get(i);
        Message previous = getPreviousMessage(messages, i);

        if (null == previous) {
            return false;
        }

        if (previous.isIncoming() != current.isIncoming()) {
            return false;
        }

        long diff = (current.getTimeCreated() - previous.getTimeCreated());
        if ((diff / (60 * 1000)) > 0) {
            return false;
        }
        return true;
    }

    /**
     * Changes commonMessages in place. Each new message either replaces the common entry with the
     * same id or, if the scan reaches the last (oldest) entry without a match, goes to the front
     * when newer than that entry and to the end otherwise. Example: common times 300, 200, 100
     * plus an unmatched new message at 250 become 250, 300, 200, 100.
     */
    public static MergeMessagesResult mergeMessages(List<Message> commonMessages, List<Message> newMessages) {
        if (null == commonMessages || null == newMessages || newMessages.isEmpty()) {
            return new MergeMessagesResult(false, new ArrayList<>());
        }
        // Taken before the list changes: true only if the shown list had no outgoing messages and
        // the batch has at least one.
        final boolean isMovedFromNewToCommon = !ChatUtils.haveOutcomingMessages(commonMessages) && ChatUtils.haveOutcomingMessages(newMessages);
        if (commonMessages.isEmpty()) {
            // An empty list is filled with the batch, so the loop below then compares the batch
            // against itself.
            commonMessages.addAll(newMessages);
        }

        List<Message> toAddAfterCommonList = new ArrayList<>();
        List<Message> toAddBeforeCommonList = new ArrayList<>();

        for (Message message : newMessages) {
            for (int index = 0; index < commonMessages.size(); index++) {
                Message commonMessage = commonMessages.get(index);
                if (message.getId() == commonMessage.getId()) {
                    commonMessages.set(index, message);
                    break;
                } else if (index == commonMessages.size() - 1) {
                    if (message.getTimeCreated() > commonMessage.getTimeCreated()) {
                        toAddBeforeCommonList.add(message);
                    } else {
                        toAddAfterCommonList.add(message);
                    }
                }
            }
        }

        commonMessages.addAll(toAddAfterCommonList);
        commonMessages.addAll(0, toAddBeforeCommonList);
        return new MergeMessagesResult(isMovedFromNewToCommon, toAddBeforeCommonList);
    }

    /**
     * Each outgoing message must be of the v5 chat Message class, or the cast throws
     * ClassCastException.
     */
    public static void setOutcomingMessagesRead(List<Message> commonMessages) {
        for (Message message : commonMessages) {
            if (!message.isIncoming()) {
                ((ru.lorrevio.client.model.api.v5.chat.Message) message).setUnread(false);
            }
        }
    }

    /**
     * Should we draw day separator above this message
     */
    public static boolean shouldContainDateDelimiter(List<Message> messages, int i) {
        // The oldest message always gets a delimiter. Otherwise year, month and day of month are
        // compared with the older neighbour.
        Message current = messages.get(i);
        Message previous = getPreviousMessage(messages, i);
        if (null == previous) {
            return true;
        }

        Calendar d1 = Calendar.getInstance();
        d1.setTimeInMillis(current.getTimeCreated());
        Calendar d2 = Calendar.getInstance();
        d2.setTimeInMillis(previous.getTimeCreated());
        return !(d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR)
                && d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH)
                && d1.get(Calendar.DAY_OF_MONTH) == d2.get(Calendar.DAY_OF_MONTH)
                );
    }

    /**
     * mDiffMessages holds the messages put at the front of the common list. It may be empty.
     */
    public static class MergeMessagesResult {
        public final List<Message> mDiffMessages;
        public final boolean isMovedFromNewToCommon;

        public MergeMessagesResult(boolean isMovedFromNewToCommon, List<Message> diffMessages) {
            this.isMovedFromNewToCommon = isMovedFromNewToCommon;
            this.mDiffMessages = diffMessages;
        }
    }
}
