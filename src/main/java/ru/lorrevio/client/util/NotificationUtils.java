/*
 * Builds and posts system notifications for push events and for photo uploads. The general,
 * visitor and chat entry points each pick a target Intent and hand it to showNotification, which
 * reads the push, sound and vibration settings from the default shared preferences, applies a
 * five-second quiet window and posts a one-line notification tagged by the push type. Message
 * batches go through showMessageNotification and createNotificationBuilder instead, which download
 * the sender photo and build either a single-message or an inbox-style notification. Both push
 * paths read and write the same stored timestamp, so the quiet window spans all push kinds. Every
 * post uses id 0 under its tag, so a later post with the same tag replaces the earlier one.
 */
package ru.lorrevio.client.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Recipient;
import ru.lorrevio.client.model.push.PushMessage;
import ru.lorrevio.client.model.push.PushMessageArray;
import ru.lorrevio.client.ui.activity.HitListActivity;
import ru.lorrevio.client.ui.activity.MessagesActivity;
import ru.lorrevio.client.ui.activity.NotificationsFeedActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;

public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();

    /**
     * Length in milliseconds of the quiet window after a sounding notification, during which
     * further notifications are posted without sound or vibration.
     */
    private static final int FIVE_SECONDS = 5000;
    /**
     * Default-preferences key for the time in milliseconds of the last notification that was
     * allowed to sound; both push paths read and write it.
     */
    private static final String LAST_NOTIFICATION_TIME = "LAST_NOTIFICATION_TIME";

    /**
     * Shows general notification
     *
     * @param extra current event's notification data
     */
    public static void showGeneralNotification(Context context, Bundle extra) {
        // Tapping opens the notifications feed in a new task; the Intent is wrapped in a
        // PendingIntent inside showNotification.
        Intent notificationIntent = new Intent(context, NotificationsFeedActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        showNotification(context, notificationIntent, extra);
    }

    /**
     * Shows visitor notification
     *
     * @param extra current event's notification data
     */
    public static void showVisitorNotification(Context context, Bundle extra) {
        // Unlike the general case this uses SINGLE_TOP without NEW_TASK, so a visitor list already
        // on top of its task is reused instead of being stacked again.
        Intent notificationIntent = new Intent(context, HitListActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        showNotification(context, notificationIntent, extra);
    }

    /**
     * Shows chat notification
     *
     * @param extra current event's notification data
     */
    public static void showChatNotification(Context context, Bundle extra) {
        // Stays 0 when userId is missing or not a number (parseInt throws NumberFormatException on
        // null as well). A failure in either parse is only logged, and a userId of 0 makes
        // buildChatNotificationIntent fall back to the messages list.
        int userId = 0;
        try {
            userId = Integer.parseInt(extra.getString("userId"));
            Integer.parseInt(extra.getString("messageId"));
        } catch (NumberFormatException e) {
            LogHelper.d(TAG, String.valueOf(e));
        }

        showNotification(context, buildChatNotificationIntent(context, userId), extra);
    }

    /**
     * Posts one notification that sums up a batch of chat messages. It is gated and throttled like
     * showNotification but has no empty-text check. The message list must not be empty, because
     * the single-message branch of createNotificationBuilder reads element 0.
     */
    public static void showMessageNotification(Context context, PushMessageArray pushMessageArray) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing settings default to true, so notifications, sound and vibration stay on until
        // the user turns them off.
        boolean pushEnabled = preferences.getBoolean("pushSetting", true);
        if (!pushEnabled) {
            LogHelper.d(TAG, "showNotification(). Do not show notification - Push disabled");
            return;
        }

        boolean pushSoundEnabled = preferences.getBoolean("soundSetting", true);
        boolean pushVibroEnabled = preferences.getBoolean("vibroSetting", true);

        // get last notification time
        long lastNotification = preferences.getLong(LAST_NOTIFICATION_TIME, 0);
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a sounding post stored 10,000 and this call comes at 13,000, so 3,000 < 5,000
        // and the post is silent. The stored time is left unchanged, so later posts sound again
        // only from 15,000 on; the window is measured from the last sounding post, not from the
        // last post.
        if (currentTimeMillis - lastNotification < NotificationUtils.FIVE_SECONDS) {
            // do not vibrate and play sound
            pushSoundEnabled = false;
            pushVibroEnabled = false;
        } else {
            // store current time as last notification time
            preferences.edit().putLong(LAST_NOTIFICATION_TIME, currentTimeMillis).commit();
        }

        // group by type
        String type = pushMessageArray.type;
        // Building fetches the sender photo synchronously, so this call waits on the network
        // before anything is posted.
        Notification notification = createNotificationBuilder(context, pushMessageArray).build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Assigning defaults after build overrides what the builder set, turning sound and
        // vibration on or off from the throttled flags; a value of 0 gives a silent post.
        notification.defaults = (pushSoundEnabled ? Notification.DEFAULT_SOUND : 0) | (pushVibroEnabled ? Notification.DEFAULT_VIBRATE : 0);
        // The tag is the batch type and the id is 0, so each new batch of a type replaces the
        // previous notification of that type.
        notificationManager.notify(type, 0, notification);
    }

    /**
     * Posts a silent upload notification at once. When an image path is given, it posts again
     * under the same tag after Picasso has loaded a 32x32 thumbnail or failed, replacing the first
     * post with one that carries the thumbnail or the launcher icon.
     */
    public static void showPhotoUploadNotification(final Context context, String message, String imagePath) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        final Resources resources = context.getResources();
        if (!TextUtils.isEmpty(imagePath)) {
            // Kept in a static field because Picasso holds targets only weakly, and a local
            // variable could be collected before the callback runs. Each call that has an image
            // path replaces the previous target.
            photoUploadTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    builder.setLargeIcon(bitmap);
                    notifyPhotoUpload(context, builder);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // On failure the launcher icon is used, so the repost looks the same as the
                    // no-image case.
                    builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher));
                    notifyPhotoUpload(context, builder);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher));
        }
        builder.setSmallIcon(R.drawable.ic_launcher);

        builder.setAutoCancel(true);
        builder.setContentTitle(message);
        builder.setContentText(message);
        builder.setStyle(new NotificationCompat.InboxStyle());

        // The content intent wraps an Intent with no component. FLAG_ONE_SHOT allows the
        // PendingIntent to be sent only once.
        PendingIntent emptyPendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(emptyPendingIntent);
        // This first post happens before any image has loaded; when an image path was given it
        // carries no large icon yet.
        notifyPhotoUpload(context, builder);
        // Loaded last, as from its memory cache Picasso calls the target at once.
        if (!TextUtils.isEmpty(imagePath)) {
            Picasso.get().load(imagePath).resize(32, 32).into(photoUploadTarget);
        }
    }

    /**
     * Strong reference to the current upload target; every call that has an image path overwrites
     * it.
     */
    private static Target photoUploadTarget;

    private static void notifyPhotoUpload(Context context, NotificationCompat.Builder builder) {
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every upload post is forced silent, including the reposts from the Picasso callback.
        notification.defaults = 0;
        // The tag is fixed and the id is 0, so each upload post replaces the last one instead of
        // stacking.
        notificationManager.notify("PhotoUpload", 0, notification);
    }


    /**
     * Creates notification builder
     *
     * @param push    notification's data
     * @return notification builder
     */
    private static NotificationCompat.Builder createNotificationBuilder(Context context,
                                                                        PushMessageArray push) {
        int size = push.messageList.size();

        // Request code 0 with FLAG_UPDATE_CURRENT makes all message notifications share one
        // PendingIntent whose extras are refreshed on each build. User id 0 always sends the tap
        // to the messages list rather than to one chat.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                buildChatNotificationIntent(context, 0),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The content info shows the new-message count. The large icon is downloaded from photoUrl
        // and falls back to a placeholder on I/O failure.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setContentIntent(contentIntent)
                        .setContentInfo(String.valueOf(push.newCount))
                        .setLargeIcon(getBitmapFromURL(context, push.photoUrl))
                        .setSmallIcon(R.drawable.ic_appmenu_userpic)
                        .setAutoCancel(true);

        StringBuilder contentTextBuilder = new StringBuilder();

        // With more than one message the notification uses inbox style: one line per message with
        // the name in bold, and the names joined as the collapsed text. Otherwise the single
        // message is shown in full with BigTextStyle.
        if (size > 1) {
            mBuilder.setContentTitle(push.header);

            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

            for (PushMessage pushMessage : push.messageList) {
                String name = pushMessage.senderName;
                contentTextBuilder.append(name).append(", ");
                // Name and message go into the HTML unescaped, so Html.fromHtml renders any markup
                // they contain.
                inboxStyle.addLine(Html.fromHtml("<b>" + name + "</b> " + pushMessage.senderMessage));
            }

            int length = contentTextBuilder.length();
            // Removes the trailing separator. For names Ann and Bob the text is "Ann, Bob, " with
            // length 10, and delete(8, 10) leaves "Ann, Bob". This runs only when size > 1, so at
            // least one separator is always there.
            contentTextBuilder.delete(length - 2, length);

            mBuilder.setContentText(contentTextBuilder.toString());
            mBuilder.setStyle(inboxStyle);
        } else {
            // get(0) needs a non-empty list; a batch of one message lands here.
            PushMessage pushMessage = push.messageList.get(0);

            mBuilder.setContentTitle(pushMessage.senderName);

            String sender_message = pushMessage.senderMessage;
            mBuilder.setContentText(sender_message);
            mBuilder.setStyle(
                    new NotificationCompat.BigTextStyle()
                            .bigText(sender_message));
        }

        return mBuilder;
    }


    /**
     * Downloads and decodes an image on the calling thread. A null or malformed URL, or any other
     * I/O failure, yields the bundled placeholder photo instead. BitmapFactory returns null for
     * data it cannot decode.
     */
    private static Bitmap getBitmapFromURL(Context context, String strURL) {
        Bitmap bitmap;
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (IOException e) {
            LogHelper.e("NotificationUtils", "NotificationUtils::getBitmapFromURL()", e);
            e.printStackTrace();
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.photo_no);
        }
        return bitmap;
    }

    /**
     * Shared path for general, visitor and chat pushes. It checks the push setting, skips pushes
     * without message text, applies the same five-second sound throttle as showMessageNotification
     * with the same stored time, and then posts a single-line notification titled with the app
     * name.
     */
    private static void showNotification(Context context, Intent notificationIntent, Bundle extra) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean pushEnabled = preferences.getBoolean("pushSetting", true);
        if (!pushEnabled) {
            LogHelper.d(TAG, "showNotification(). Do not show notification - Push disabled");
            return;
        }
        String message = extra.getString("message");

        // This check comes after the push setting and before the throttle, so a skipped empty push
        // neither sounds nor moves the stored time.
        if (TextUtils.isEmpty(message)) {
            LogHelper.d(TAG, "Message text field is empty in push. skip notification");
            return;
        }

        boolean pushSoundEnabled = preferences.getBoolean("soundSetting", true);
        boolean pushVibroEnabled = preferences.getBoolean("vibroSetting", true);

        // get last notification time
        long lastNotification = preferences.getLong(LAST_NOTIFICATION_TIME, 0);
        long currentTimeMillis = System.currentTimeMillis();
        // Same window and same key as in showMessageNotification, so a chat push that arrives 2
        // seconds after a sounding message batch is silent.
        if (currentTimeMillis - lastNotification < NotificationUtils.FIVE_SECONDS) {
            // do not vibrate and play sound
            pushSoundEnabled = false;
            pushVibroEnabled = false;
        } else {
            // store current time as last notification time
            preferences.edit().putLong(LAST_NOTIFICATION_TIME, currentTimeMillis).commit();
        }

        CharSequence contentTitle = context.getString(R.string.app_name);
        // The current time, truncated to int, is the request code. Posts made at different
        // milliseconds therefore get distinct PendingIntents, and older notifications keep their
        // own target; FLAG_UPDATE_CURRENT only matters when two codes collide.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_push)
                .setTicker(message)
                .setWhen(currentTimeMillis)
                .setContentTitle(contentTitle)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .build();
        notification.defaults = (pushSoundEnabled ? Notification.DEFAULT_SOUND : 0) | (pushVibroEnabled ? Notification.DEFAULT_VIBRATE : 0);
        // The assignment replaces all other flags and leaves auto-cancel as the only one, so the
        // notification is removed when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The push type is the tag with id 0, so pushes of one type replace each other while
        // different types stack. A missing type gives a null tag, which all untyped pushes share.
        String type = extra.getString("type");
        notificationManager.notify(type, 0, notification);
    }

    /**
     * For a non-zero user id this returns a ChatActivity intent carrying a Recipient with only
     * userId set and a flag for whether the app is in the foreground. For 0 it returns the
     * messages-list intent with a push action.
     */
    private static Intent buildChatNotificationIntent(Context context, int userId) {
        Intent notificationIntent;

        if (0 != userId) {
            notificationIntent = new ChatActivity.Screen(userId, isAppInForeground(context), true, false, false).getIntent(context);
            // setFlags replaces any flags that getIntent set, leaving SINGLE_TOP as the only one.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            Recipient peerUser = new Recipient();
            peerUser.userId = userId;
            notificationIntent.putExtra("anketa.data.key", peerUser);

            notificationIntent.putExtra("EXTRA_IS_APP_RUNNING", isAppInForeground(context));
        } else {
            notificationIntent = new Intent(context, MessagesActivity.class);
            notificationIntent.setAction("from.push.action");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return notificationIntent;
    }

    // Check if app is in foreground
    public static boolean isAppInForeground(Context context) {
        // Looks at the top activity of the most recent task and compares its package name with
        // this app's, ignoring case.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> services = activityManager.getRunningTasks(1);
        boolean isActivityFound = false;

        try {
            // A null list, task or top activity throws NullPointerException, which is caught here,
            // and the method returns false.
            isActivityFound = services.get(0).topActivity.getPackageName().equalsIgnoreCase(context.getPackageName());
        } catch (NullPointerException e) {
            LogHelper.d(TAG, "Cannot check if app in foreground");
        }
        return isActivityFound;
    }

}
