package ru.lorrevio.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.injection.Injector;

/**
 * Receives the store's install broadcast (with its referrer) and hands it to the analytics'
 * install trackers.
 */
public class InstallTracker extends BroadcastReceiver {

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Injector.getAppComponent().inject(this);
        mAnalyticsManager.trackInstall(context, intent);
    }
}
