/*
 * Supplies application-wide Android objects to the Dagger graph, all rooted in the one
 * MambaApplication passed to the constructor. Its application context is bound as Context, and
 * most other bindings take that Context to look up system services, the package name and
 * resources, or to build project helpers. Every binding is @Singleton, so a component asks the
 * system for each service once and shares it.
 */
package ru.lorrevio.client.v2.injection.module;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import dagger.Provides;

import java.util.Arrays;

import javax.inject.Named;
import javax.inject.Singleton;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeInteractor;
import ru.lorrevio.client.android.notifications.badge.SamsungOreoBadgeInteractor;
import ru.lorrevio.client.android.notifications.badge.ShortcutBadgerBadgeInteractor;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import unnamed.AppScopes;

@dagger.Module
public class ApplicationModule {

    public static final String NAMED_PACKAGE_NAME = "package_name";

    public final MambaApplication application;

    /**
     * The application has to be handed in because Dagger cannot construct a module whose
     * constructor takes arguments, so the root component's builder must receive this module.
     */
    public ApplicationModule(MambaApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // The application context, not an activity, so singletons holding it keep no screen alive.
        return application.getApplicationContext();
    }

    @Singleton
    @Provides
    public WorkManager provideWorkManager() {
        return WorkManager.getInstance();
    }

    @Singleton
    @Provides
    public LocationManager provideLocationManager(Context context) {
        return (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    public NotificationBadgeFacade provideNotificationBadgeFacade(Context context) {
        // NotificationBadgeFacade gets SamsungOreoBadgeInteractor then
        // ShortcutBadgerBadgeInteractor, in a fixed-size list from Arrays.asList.
        NotificationBadgeInteractor samsung = new SamsungOreoBadgeInteractor(context);
        NotificationBadgeInteractor shortcutBadger = new ShortcutBadgerBadgeInteractor(context);
        return new NotificationBadgeFacade(Arrays.asList(samsung, shortcutBadger));
    }

    @Singleton
    @Provides
    public NotificationManager provideNotificationManager(final Context context){
        return  (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    public NotificationManagerCompat provideNotificationManagerCompat(final Context context) {
        return NotificationManagerCompat.from(context);
    }

    @Provides
    @Singleton
    @Named(NAMED_PACKAGE_NAME)
    public String providePackageName(Context context) {
        return context.getPackageName();
    }

    @Provides
    @Singleton
    public Resources provideResources(final Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    public ShortcutManager provideShortcutManager(Context context, AppScopes appScopes) {
        // ShortcutManager here is the project's class from ru.lorrevio.client.v2.shortcut, not the
        // platform's android.content.pm.ShortcutManager.
        return new ShortcutManager(context, appScopes);
    }

    @Provides
    @Singleton
    public ActivityManager provideActivityManager(Context context) {
        return (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    public LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

}
