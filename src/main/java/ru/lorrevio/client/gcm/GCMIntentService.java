/*
 * Handles GCM push events: messages, errors, registration and unregistration. onMessage drops any
 * push whose recipientId differs from the logged-in user, then sends it by its "type" extra. A
 * chat message goes to whichever chat screen is in front as a local broadcast, or becomes a system
 * notification if neither is. Notifications and visits always become system notifications. Each
 * known type stores its unread count in SettingsManager, and the batch is committed once at the
 * end. Registration changes are passed to DataService as "subscribe" or "unsubscribe" operations
 * carrying the token.
 */
package ru.lorrevio.client.gcm;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.ui.activity.MessagesActivity;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.util.NotificationUtils;
import ru.lorrevio.client.util.SettingsManager;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = GCMIntentService.class.getSimpleName();

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected void onMessage(Context context, Intent intent) {

		Bundle extras = intent.getExtras();

		LogHelper.d(TAG, "onMessage();");
		// Dumping every extra is limited to debuggable builds.
		if (MambaUtils.isDebuggable(context)) {
			for (String key : extras.keySet()) {
				LogHelper.d(TAG, "key: " + key + "; value: " + extras.get(key));
			}
		}

		// The ownership check comes first, so a push for another account changes no counters and
		// shows nothing.
		if (!isMessageForCurrentUser(extras)) {
			LogHelper.d(TAG, "Message is not for current user");
			return;
		}
		SettingsManager settings = MambaApplication.getSettings();

		String type = extras.getString("type");
		// This is parsed before the type is checked. A missing or non-numeric unreadCount is
		// logged and read as 0.
		int unreadCount = 0;
		try {
			unreadCount = Integer.parseInt(extras.getString("unreadCount"));
		} catch (NumberFormatException e) {
			LogHelper.d(TAG, e.toString());
		}

		// Types are matched exactly and are case-sensitive. An unknown or missing type changes no
		// counter, but commitUpdates below still runs.
		if ("message".equals(type)) {

			// If current activity is ChatActivity then notify it about new message
			if (isActivityActive(ChatActivity.class.getName())) {
				LogHelper.d(TAG, "ChatActivity is active - sending broadcast");
				Intent broadcast = new Intent("api.method.chat.update.action").putExtras(extras);
				LocalBroadcastManager.getInstance(GCMIntentService.this).sendBroadcast(broadcast);
			/* else if current activity is MessagesActivity then notify it about new message*/
			} else if (isActivityActive(MessagesActivity.class.getName())) {
				LogHelper.d(TAG, "MessagesActivity is active - sending broadcast");
				Intent broadcast = new Intent("messages.update.new.messages").putExtras(extras);

				LocalBroadcastManager.getInstance(GCMIntentService.this).sendBroadcast(broadcast);
				/* notify by system */
			} else {
				NotificationUtils.showChatNotification(context, extras);
			}

			// Save unreadMessages count
			settings.setNewMessagesCount(unreadCount);

		} else if ("notification".equals(type)) {

			LogHelper.d(TAG, "onMessage - notification");

			NotificationUtils.showGeneralNotification(context, extras);

			// Save new notifications count
			settings.setNewNotificationsCount(unreadCount);

		} else if ("visit".equals(type)) {

			LogHelper.d(TAG, "onMessage - visit");

			NotificationUtils.showVisitorNotification(context, extras);

			// Save new visitors count
			settings.setNewVisitorsCount(unreadCount);
		}

		// Commits the count set in whichever branch ran. The setters above are only staged until
		// this call.
		settings.commitUpdates();

	}
	
	/**
	 * Check that current user is compared with recipientId in message
	 */
	private boolean isMessageForCurrentUser(Bundle extras) {
		// A missing or non-numeric recipientId is logged and read as 0. The push then passes only
		// if the stored user ID is also 0.
		int userId = MambaApplication.getSettings().getUserID();
		int recipentUserId = 0;
		try {
			recipentUserId = Integer.parseInt(extras.getString("recipientId"));
		} catch (NumberFormatException e) {
			LogHelper.d(TAG, e.toString());
		}
		
		return userId == recipentUserId;
	}

	private boolean isActivityActive(String simpleName) {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE); 
		// Takes the top activity of the most recent running task only. Activities lower in the
		// stack or in other tasks are not seen.
		ComponentName componentInfo = am.getRunningTasks(1).get(0).topActivity;
		LogHelper.d(TAG, "CURRENT Activity ::" + componentInfo.getClassName());
		
		// Compares the full class name without regard to case. Callers pass Class.getName(), not a
		// simple name, despite the parameter's name.
		return componentInfo.getClassName().equalsIgnoreCase(simpleName);
	}	
	
	@Override
	protected void onError(Context context, String errorId) {
		LogHelper.d(TAG, "onError(); errorId: " + errorId);
	}

	/**
	 * Method called on device registered
	 * 
	 * @param context
	 *            {@link Context}
	 * @param registrationId
	 *            the gcm registration id.
	 */
	@Override
	protected void onRegistered(Context context, String registrationId) {
		LogHelper.d(TAG, "onRegistered(); registrationId: " + registrationId);
		registerDeviceOnServer(context, registrationId);
	}

	@Override
	protected void onUnregistered(final Context context, String registrationId) {
		LogHelper.d(TAG, "onUnregistered(); registrationId: " + registrationId);
		unregisterDeviceOnServer(context, registrationId);
	}

	/**
	 * Starts DataService with the push action and a "bundle_post" bundle carrying the token and
	 * the "subscribe" operation. onRegistered calls this, and other code can call it through its
	 * public access.
	 */
	public static void registerDeviceOnServer(Context context, String registrationId) {
		LogHelper.d(TAG, "registerDeviceOnServer(); registrationId: " + registrationId);

		Intent intent = new Intent(context, DataService.class);

		Bundle bundle = new Bundle();
		bundle.putString("token", registrationId);
		bundle.putString("operation", "subscribe");
		intent.putExtra("bundle_post", bundle);

		intent.setAction("api.method.push.post.action");
		context.startService(intent);
	}

	/**
	 * Public entry point for unsubscribing when no registration ID is at hand. It reads the stored
	 * ID from GCMRegistrar and passes it to the private overload.
	 */
	public static void unregisterDeviceOnServer(Context context) {
		unregisterDeviceOnServer(context, GCMRegistrar.getRegistrationId(context));
	}

	private static void unregisterDeviceOnServer(Context context, String registrationId) {
		LogHelper.d(TAG, "unregisterDeviceOnServer()");

		Intent intent = new Intent(context, DataService.class);

		Bundle bundle = new Bundle();
		// The token is the registrationId forwarded by onUnregistered, or the one read back from
		// GCMRegistrar by the public overload.
		bundle.putString("token", registrationId);
		bundle.putString("operation", "unsubscribe");
		intent.putExtra("bundle_post", bundle);

		intent.setAction("api.method.push.post.action");
		context.startService(intent);
	}
}
