package ru.lorrevio.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import ru.lorrevio.client.ui.TypefaceKeeper;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.util.SettingsManager;
import ru.lorrevio.client.v2.domain.initialization.command.provider.ApplicationCommandsProvider;
import ru.lorrevio.client.v2.domain.initialization.command.provider.ApplicationCommandsProviderSettings;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;
import ru.lorrevio.client.v2.injection.Injector;

import unnamed.NoOpActivityLifecycleCallbacks;

/**
 * The application: builds the DI component, runs the application-level init commands and keeps
 * track of the activity in front. The static getters serve code that has no Context at hand; they
 * are valid once onCreate has run.
 */
public class MambaApplication extends Application implements HasAndroidInjector {

    /**
     * True when the installed package is debuggable; set in onCreate.
     */
    public static boolean IS_DEBUG;

    private static MambaApplication sInstance;
    private static final ActivityTracker sActivityTracker = new ActivityTracker();

    private static SettingsManager sSettings;
    private static TypefaceKeeper sTypefaceKeeper;
    private static NewMessagesHolder sNewMessagesHolder;

    @Inject
    public DispatchingAndroidInjector<Object> mAndroidInjector;

    /**
     * Runs the application phases: APP_PHASE at start, APP_FOREGROUND_PHASE and
     * APP_BACKGROUND_PHASE as the process comes to the front or goes behind.
     */
    public IInitializationController mInitializationController;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        IS_DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        registerActivityLifecycleCallbacks(sActivityTracker);

        new Injector(this);
        Injector.getAppComponent().inject(this);

        mInitializationController = createInitializationController();
        mInitializationController.startInitializationPhase(InitializationController.APP_PHASE);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                mInitializationController.startInitializationPhase(InitializationController.APP_FOREGROUND_PHASE);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                mInitializationController.startInitializationPhase(InitializationController.APP_BACKGROUND_PHASE);
            }
        });
    }

    public IInitializationController createInitializationController() {
        ApplicationCommandsProvider provider = new ApplicationCommandsProvider(this);
        provider.setSettings(new ApplicationCommandsProviderSettings(IS_DEBUG));
        return new InitializationController(provider);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }

    public static MambaApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance.getApplicationContext();
    }

    public static boolean isTablet() {
        return MambaUiUtils.isTablet(getContext());
    }

    public static synchronized SettingsManager getSettings() {
        if (sSettings == null) {
            sSettings = new SettingsManager(getContext());
        }
        return sSettings;
    }

    public static synchronized TypefaceKeeper getTypefaceKeeper() {
        if (sTypefaceKeeper == null) {
            sTypefaceKeeper = new TypefaceKeeper(getContext());
        }
        return sTypefaceKeeper;
    }

    public static synchronized NewMessagesHolder getNewMessagesHolder() {
        if (sNewMessagesHolder == null) {
            sNewMessagesHolder = new NewMessagesHolder();
        }
        return sNewMessagesHolder;
    }

    /**
     * The activity last started or resumed that is not yet destroyed, or null.
     */
    @Nullable
    public static Activity getCurrentActivity() {
        return sActivityTracker.getCurrentActivity();
    }

    /**
     * Gets each activity as it is resumed.
     */
    public static LiveData<Activity> getCurrentActivityLiveData() {
        return sActivityTracker.currentActivityLiveData;
    }

    public static ActivityTracker getActivityTracker() {
        return sActivityTracker;
    }

    /**
     * Purchases go through the billing client of the build; no build here turns them off.
     */
    public static boolean isBillingDisabled() {
        return false;
    }

    /**
     * The view server (window inspection over a socket) is never started.
     */
    public static boolean isViewServerEnabled() {
        return false;
    }

    /**
     * Follows the activities of the process and tells subscribers which one is in front.
     */
    public static class ActivityTracker extends NoOpActivityLifecycleCallbacks {

        public final MutableLiveData<Activity> currentActivityLiveData = new MutableLiveData<>();

        private WeakReference<Activity> currentActivity = new WeakReference<>(null);

        @Nullable
        public Activity getCurrentActivity() {
            return currentActivity.get();
        }

        /**
         * The observer gets the current activity at once (if any) and each one resumed later,
         * while the owner is started.
         */
        public void subscribe(LifecycleOwner owner, Observer<Activity> observer) {
            currentActivityLiveData.observe(owner, observer);
        }

        /**
         * An activity is in front from its creation: the start-up commands that the splash runs in
         * onStart (CheckAuthInitCommand's sign-in), and those that the navigation host's splash
         * view model makes in its onCreate, already look for it.
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable android.os.Bundle savedInstanceState) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            currentActivity = new WeakReference<>(activity);
            currentActivityLiveData.setValue(activity);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
                currentActivityLiveData.setValue(null);
            }
        }
    }
}
