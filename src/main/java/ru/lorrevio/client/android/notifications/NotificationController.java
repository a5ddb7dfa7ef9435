/*
 * Turns incoming push data and app events into system notifications and reports notification taps
 * back to the server. showPushNotification() filters a push bundle on its silent flag, missing
 * intent, empty message and the visit/wink throttle. It then builds a NotificationCompat builder
 * with a back stack, unread count and reply extenders, and hands it to a worker thread that adds
 * the sender photo and posts the notification on the main looper. The time of the last shown push
 * lives in the session settings gateway and is shared across calls. Reminder and photo-upload
 * notifications are built directly, and photo-upload notification objects are created with the
 * injected collaborators.
 */
package ru.lorrevio.client.android.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;
import androidx.core.app.TaskStackBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import ru.lorrevio.client.R;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.gcm.GcmManager;
import ru.lorrevio.client.gcm.SubscriptionType;
import ru.lorrevio.client.service.SocialPhotosStatusNotificationCallee;
import ru.lorrevio.client.service.remote.RemoteDevicesService;
import ru.lorrevio.client.util.ImageUtils;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;

/**
 * Utility class for notifications displaying.
 */
@Singleton
public class NotificationController {

    /**
     * Log tag for messages written by this class and by its inner runnable.
     */
    public static final String TAG = "NotificationController";

    public final NotificationChannelsController channelsController;
    public final MambaActivityManager activityManager;
    public final NotificationIntentFactory intentFactory;
    public final NotificationBuilderFactory builderFactory;
    public final MambaNetworkCallsManager networkCallsManager;
    public final NotificationManagerCompat notificationManager;
    public final ISessionSettingsGateway sessionSettingsGateway;
    public final NotificationResourcesProvider resourcesProvider;
    /**
     * Used as the notification tag in every notify() call here, so notifications are identified by
     * this tag plus an integer id.
     */
    public final String packageName;

    @Inject
    public NotificationController(
            NotificationChannelsController channelsController,
            MambaActivityManager activityManager,
            NotificationIntentFactory intentFactory,
            NotificationBuilderFactory builderFactory,
            MambaNetworkCallsManager networkCallsManager,
            NotificationManagerCompat notificationManager,
            ISessionSettingsGateway sessionSettingsGateway,
            NotificationResourcesProvider resourcesProvider,
            @Named("package_name") String packageName) {
        this.channelsController = channelsController;
        this.activityManager = activityManager;
        this.intentFactory = intentFactory;
        this.builderFactory = builderFactory;
        this.networkCallsManager = networkCallsManager;
        this.notificationManager = notificationManager;
        this.sessionSettingsGateway = sessionSettingsGateway;
        this.resourcesProvider = resourcesProvider;
        this.packageName = packageName;
    }

    /**
     * Reports a notification tap to the server if the intent carries push stat data.
     */
    public void checkNotificationTap(final Intent intent) {
        // Null intents and intents lacking the push stat extra are ignored without any network
        // call.
        if (intent == null) {
            return;
        }
        final String pushStatData = intent.getStringExtra("pushStatData");
        if (pushStatData == null) {
            return;
        }
        // Fire-and-forget: the callback only logs, so a failed report is not retried and the
        // caller never learns the outcome.
        networkCallsManager.sendPushOpen(
            pushStatData,
            new ApiResponseCallback<RetrofitResponseApi6>() {
                @Override
                public void onError(ApiError error) {
                    LogHelper.e(TAG, "Error sending notification tap action to server");
                }

                @Override
                public void onApiResponse(RetrofitResponseApi6 response) {
                    LogHelper.d(TAG, "Notification tap action was sent to server. Push stat data = " + pushStatData);
                }
            }
        ).execute();
    }

    public void clearMessageNotification() {
        // Uses the messages subscription value as the id, the same value canReplyInline() compares
        // pushId against.
        notificationManager.cancel(SubscriptionType.SUBSCRIPTION_MESSAGES.getValue());
    }

    /**
     * Each call builds a new PhotoUploadNotification from the caller's id and this controller's
     * shared intent factory, builder factory, channels controller and manager.
     */
    public PhotoUploadNotification createPhotoUploadNotification(int notificationId) {
        return new PhotoUploadNotification(
            intentFactory,
            builderFactory,
            channelsController,
            notificationId,
            notificationManager,
            resourcesProvider);
    }

    /**
     * Works like createPhotoUploadNotification(), but is driven by a callee object instead of an
     * explicit id.
     */
    public SocialPhotoUploadNotification createSocialPhotoUploadNotification(SocialPhotosStatusNotificationCallee callee) {
        return new SocialPhotoUploadNotification(
            intentFactory,
            builderFactory,
            channelsController,
            callee,
            notificationManager,
            resourcesProvider);
    }

    /**
     * Shows notifications using incoming push extras
     */
    public void showPushNotification(Context context, Bundle data, int pushId) {
        // Silent pushes stop here, before the throttle timestamp is read or written.
        if (isSilent(data)) {
            LogHelper.v(TAG, "Do not show notification - push is silent");
            return;
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // When the intent factory returns null, the push is dropped and the throttle timestamp is
        // left unchanged.
        final Intent notificationIntent = intentFactory.buildNotificationIntent(data);
        if (notificationIntent == null) {
            LogHelper.w(TAG, "showPushNotification(). Notification intent is null");
            return;
        }

        String pushText = data.getString("message");
        // A null message and an empty message both suppress the notification, because
        // TextUtils.isEmpty() covers both.
        if (TextUtils.isEmpty(pushText)) {
            LogHelper.w(TAG, "showPushNotification(). Do not show notification - Message text field is empty");
            return;
        }

        final String userPhotoUrl = data.getString("sender_photo");
        final long currentTime = System.currentTimeMillis();

        // groupId stays 0 when the field is missing or is not a number; Long.parseLong(null) also
        // throws NumberFormatException, so an absent field takes the same path. For example, "abc"
        // or no groupId gives 0, while "17" gives 17, which then selects the channel.
        long groupId = 0;
        try {
            groupId = Long.parseLong(data.getString("groupId"));
        } catch (NumberFormatException e) {
            LogHelper.d(TAG, "Cannot parse groupId for push notification.");
        }

        // Visit and wink pushes (as PushNotificationManager throttles them) are throttled to one every 10 s. For example, with the last push at
        // 1,000,000 ms, a push at 1,009,000 is dropped and a push at 1,010,000 is shown, because
        // the comparison is strict.
        if (SubscriptionType.isVisitorsOrWinks(getSubscriptionType(data))) {
            final long lastNotificationTime = sessionSettingsGateway.getLastNotificationTime();

            if ((lastNotificationTime + 10000L) > currentTime) {
                LogHelper.w(TAG, "showPushNotification(). Do not show notification - timeout not yet passed");
                return;
            }
        }

        // Recorded for every push that reaches this point, not only visits and winks, so a message
        // shown at time T also blocks a visit push until T + 10000 ms. Writing the time only after
        // the check keeps a dropped push from extending the window.
        sessionSettingsGateway.setLastNotificationTime(currentTime);

        String messageTitle = context.getString(R.string.app_name);
        // Parents declared for the target component go beneath it, so Back from the opened screen
        // leads through them.
        stackBuilder.addParentStack(notificationIntent.getComponent());
        stackBuilder.addNextIntent(notificationIntent);

        // The request code is the current time cut to its low 32 bits, so successive pushes get
        // distinct PendingIntents instead of FLAG_UPDATE_CURRENT overwriting the previous one's
        // extras. Pushes posted in the same millisecond get the same code.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int)System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel depends only on groupId, including the 0 fallback.
        String channelId = channelsController.getPushChannelId(groupId);

        final NotificationCompat.Builder notificationBuilder =
                builderFactory.createNewBuilder(channelId)
                    .setSmallIcon(R.drawable.ic_push)
                    .setTicker(pushText)
                    .setWhen(currentTime)
                    .setAutoCancel(true)
                    .setContentTitle(messageTitle)
                    .setContentText(pushText)
                    .setContentIntent(resultPendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(pushText));

        // -1 marks an absent count, and it still passes the unreadCount <= 1 test in
        // canReplyInline(). A count of 1 shows no badge number, while "3" calls setNumber(3).
        int unreadCount = -1;
        String unreadCountStr = data.getString("unreadCount");
        if (!TextUtils.isEmpty(unreadCountStr)) {
            unreadCount = Integer.parseInt(unreadCountStr);
            if (unreadCount > 1) {
                notificationBuilder.setNumber(unreadCount);
            }
        }

        // Passes pushId as the notification id, which canReplyInline() compares with the messages
        // subscription value.
        addReplyActions(context, notificationBuilder, data, pushId, unreadCount);

        // While the broadcast stream activity is active, no sound or vibration defaults are set,
        // so the push arrives without them.
        if (!activityManager.isActivityActive(BroadcastStreamActivity.class.getName())) {
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        }

        // no LED blinking
        notificationBuilder.setLights(0, 0, 0);

        // Builder configuration must be finished before start(). From here on the worker thread
        // uses the builder, and Thread.start() makes all earlier writes visible to it. The
        // notification is posted later, on the main looper.
        Thread notificationThread = new Thread(new PersonalizedPushRunnable(context, userPhotoUrl, notificationBuilder, pushId));
        notificationThread.start();
    }

    public void showReminderNotification(Context context) {
        Intent reminderIntent = intentFactory.createReminderSearchIntent();
        // Request code 0 with FLAG_ONE_SHOT, so the PendingIntent can fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            context,
            0,
            reminderIntent,
            PendingIntent.FLAG_ONE_SHOT
        );
        String messageTitle = context.getString(R.string.app_name);
        String pushText = context.getString(R.string.notification_reminder_message);

        final NotificationCompat.Builder notificationBuilder =
            builderFactory.createNewBuilder(channelsController.getReminderChannelId())
                .setSmallIcon(R.drawable.ic_push)
                .setTicker(pushText)
                .setAutoCancel(true)
                .setContentText(pushText)
                .setGroupSummary(true)
                .setContentTitle(messageTitle)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(pushText));

        // Tag and id 0 are the same pair that showStartPhotoUploadNotification() posts with, so
        // either notification replaces the other.
        notificationManager.notify(packageName, 0, notificationBuilder.build());
    }

    public void showStartPhotoUploadNotification(Context ctx, String msg, final String url) {
        final NotificationCompat.Builder notificationBuilder = builderFactory.createNewBuilder(channelsController.getUploadPhotoChannelId());

        final Resources resources = ctx.getResources();
        // A non-empty url loads a 32x32 image through Glide into the anonymous Target; otherwise
        // the app's push icon is decoded as the large icon.
        if (!TextUtils.isEmpty(url)) {
            // Only onLoadFailed() and onResourceReady() change the builder; every other Target
            // method does nothing, and getRequest() returns null.
            Glide.with(ctx).load(url).override(32, 32).into(new Target<Drawable>() {
                @Override
                public void onLoadStarted(final Drawable placeholder) {
                }

                @Override
                public void getSize(final SizeReadyCallback cb) {
                }

                @Override
                public void setRequest(final Request request) {
                }

                @Override
                public Request getRequest() {
                    return null;
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                    // A failed load falls back to the same push icon used when no url is given.
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_push));
                }

                @Override
                public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition) {
                    final Drawable current = resource.getCurrent();
                    // A BitmapDrawable already wraps a bitmap, so that bitmap is used as is,
                    // without drawing.
                    if (current instanceof BitmapDrawable) {
                        notificationBuilder.setLargeIcon(((BitmapDrawable) current).getBitmap());
                        return;
                    }

                    // Other drawables are drawn into an ARGB_8888 bitmap sized by their intrinsic
                    // dimensions; for example, a 32x32 drawable gives a 32x32 bitmap with bounds
                    // 0, 0, 32, 32.
                    final Bitmap bitmap = Bitmap.createBitmap(current.getIntrinsicWidth(), current.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    current.draw(canvas);

                    notificationBuilder.setLargeIcon(bitmap);
                }

                @Override
                public void onLoadCleared(final Drawable placeholder) {
                }

                @Override
                public void onDestroy() {
                }

                @Override
                public void removeCallback(@NonNull final SizeReadyCallback cb) {
                }

                @Override
                public void onStart() {
                }
            });
        } else {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_push));
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_push);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle(msg);
        notificationBuilder.setContentText(msg);
        notificationBuilder.setStyle(new NotificationCompat.InboxStyle());

        //no click action
        notificationBuilder.setContentIntent(PendingIntent.getActivity(ctx, 0, new Intent(), PendingIntent.FLAG_ONE_SHOT));

        Notification notification = notificationBuilder.build();
        // Clearing defaults on the built Notification removes any sound, vibration or light
        // defaults from what is posted.
        notification.defaults = 0;

        // Posted synchronously on the calling thread, unlike push notifications.
        notificationManager.notify(packageName, 0, notification);
    }

    /**
     * Non-static, so run() can reach the outer controller's resources provider, notification
     * manager and package name.
     */
    private class PersonalizedPushRunnable implements Runnable {
        /**
         * Bound to the main looper at construction, so the final notify() runs on the main thread
         * whichever thread executes run().
         */
        public Handler handler = new Handler(Looper.getMainLooper());
        public String photoUrl;
        public Context context;
        public NotificationCompat.Builder builder;
        public int notificationId;

        public PersonalizedPushRunnable(Context context, String photoUrl, NotificationCompat.Builder builder,
                                   int notificationId) {
            this.photoUrl = photoUrl;
            this.context = context;
            this.builder = builder;
            this.notificationId = notificationId;
        }

        @Override
        public void run() {
            final Bitmap userPhoto;
            // An empty or null photo url leaves the builder without a large icon and only logs.
            if (!TextUtils.isEmpty(photoUrl)) {
                // Lollipop and later pass true as the third argument and also set the accent
                // color; older versions pass false and set no color.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    userPhoto = ImageUtils.getBitmapUserIcon(context, photoUrl, false);
                    builder.setLargeIcon(userPhoto);
                } else {
                    userPhoto = ImageUtils.getBitmapUserIcon(context, photoUrl, true);
                    builder.setLargeIcon(userPhoto)
                        .setColor(resourcesProvider.getColor(R.color.splash_bg));
                }
            } else {
                LogHelper.d(TAG, "showPushNotification(). Notification is not personalized - User photo field is empty");
            }

            // post the notification on the main thread
            handler.post(() -> notificationManager.notify(packageName, notificationId, builder.build()));
        }
    }

    /**
     * Maps the "type" string through GcmManager; the result decides whether the visit and wink
     * throttle applies.
     */
    public final SubscriptionType getSubscriptionType(final Bundle data) {
        return GcmManager.getSubscriptionTypeByString(data.getString("type"));
    }

    /**
     * Returns -1 when userId is missing, empty or not an integer; for example, "12a" gives -1
     * while "12" gives 12. A result of -1 then fails the userId >= 0 test in canReplyInline().
     */
    public final int getUserId(final Bundle data) {
        try {
            final String pushUserId = data.getString("userId");
            if (!TextUtils.isEmpty(pushUserId)) {
                return Integer.parseInt(pushUserId);
            }
        } catch (NumberFormatException e) {
            LogHelper.e(TAG, e);
        }
        return -1;
    }

    /**
     * Only a "silent" value that Boolean.parseBoolean() reads as true, ignoring case, counts as
     * silent. A null bundle, a missing key, or values such as "yes" or "1" all give false.
     */
    public final boolean isSilent(final Bundle data) {
        if (data == null) {
            return false;
        }

        if (data.containsKey("silent")) {
            return Boolean.parseBoolean(data.getString("silent"));
        }

        return false;
    }

    /**
     * Reply actions are only added to message notifications from private chats:
     * a user id is required and unreadCount must be at most 1.
     */
    public final boolean canReplyInline(final int userId,
                                   final int pushId,
                                   final int unreadCount) {
        // Example: userId 5, unreadCount -1 and a pushId equal to the messages value give true;
        // the same inputs with unreadCount 2 give false.
        return userId >= 0
                && unreadCount <= 1
                && pushId == SubscriptionType.SUBSCRIPTION_MESSAGES.getValue();
    }

    public final void addReplyActions(final Context context,
                                 final NotificationCompat.Builder builder,
                                 final Bundle data,
                                 final int notificationId,
                                 final int unreadCount) {
        // The wearable reply is added whenever the checks pass; the car conversation also needs
        // both the message text and the sender name to be non-empty.
        int userId = getUserId(data);
        if (canReplyInline(userId, notificationId, unreadCount)) {
            addWearableReplyAction(context, builder, userId);

            String chatReply = data.getString("messageText");
            String chatName = data.getString("userName");
            if (!TextUtils.isEmpty(chatReply)) {
                if (!TextUtils.isEmpty(chatName)) {
                    addCarUnreadConversation(context, builder, userId, chatReply, chatName);
                }
            }
        }
    }

    public final void addWearableReplyAction(final Context context,
                                        final NotificationCompat.Builder builder,
                                        int userId) {

        // The same label serves as both the remote input label and the action button text.
        String replyLabel = context.getString(R.string.wearable_watch_answer_button);
        RemoteInput remoteInput = RemoteDevicesService.IntentFactory.buildRemoteInput(replyLabel);
        PendingIntent replyIntent = RemoteDevicesService.IntentFactory.createReplyIntent(context, userId);

        // The hints ask wearables to show the action inline and mark it as one that launches an
        // activity.
        NotificationCompat.Action.WearableExtender replyActionExtender =
                new NotificationCompat.Action.WearableExtender()
                        .setHintLaunchesActivity(true)
                        .setHintDisplayActionInline(true);

        // setAllowGeneratedReplies(true) lets the system offer suggested replies alongside free
        // text input.
        NotificationCompat.Action.Builder actionBuder =
                new NotificationCompat.Action.Builder(R.drawable.ic_send_white_24dp, replyLabel, replyIntent)
                        .addRemoteInput(remoteInput)
                        .setAllowGeneratedReplies(true)
                        .extend(replyActionExtender);

        // extend() writes the action into the passed builder, so the caller's builder carries it
        // without any return value.
        new NotificationCompat.WearableExtender()
                .addAction(actionBuder.build())
                .extend(builder);
    }

    public final void addCarUnreadConversation(final Context context,
                                          final NotificationCompat.Builder builder,
                                          int userId,
                                          String chatReply,
                                          String chatName) {

        // The conversation holds a single message, timestamped now rather than with the push time,
        // plus reply and mark-as-read PendingIntents for the same userId.
        NotificationCompat.CarExtender.UnreadConversation unreadConversation =
                new NotificationCompat.CarExtender.UnreadConversation.Builder(chatName)
                        .addMessage(chatReply)
                        .setLatestTimestamp(System.currentTimeMillis())
                        .setReplyAction(
                                RemoteDevicesService.IntentFactory.createReplyIntent(context, userId),
                                RemoteDevicesService.IntentFactory.buildRemoteInput("")
                        )
                        .setReadPendingIntent(
                                RemoteDevicesService.IntentFactory.createMarkAsReadIntent(context, userId)
                        )
                        .build();

        NotificationCompat.CarExtender replyActionExtender =
                new NotificationCompat.CarExtender()
                        .setUnreadConversation(unreadConversation);

        // Changes the caller's builder in place, as addWearableReplyAction() does.
        replyActionExtender.extend(builder);
    }
}
