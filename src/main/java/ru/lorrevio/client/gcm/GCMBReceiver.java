/*
 * Broadcast receiver that hands incoming GCM intents to GCMIntentService by giving its class name.
 */
package ru.lorrevio.client.gcm;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class GCMBReceiver extends GCMBroadcastReceiver {
	@Override
	protected String getGCMIntentServiceClassName(Context context) {
		return GCMIntentService.class.getName();
	}
}
