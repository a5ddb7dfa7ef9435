/*
 * Tracks whether the app is in the foreground and records the time of each
 * background-to-foreground change, pushing that time to every session's notifier. initialize
 * registers this object as the observer's listener once. After that, onForegroundChanged drives
 * refreshDate, which calls notifyListeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Date;

public class AppLifecycleTracker implements AppStateObserver.Listener {

    /**
     * Shared instance is built when the class loads. The field is public and not final, and
     * getInstance returns whatever it holds.
     */
    public static AppLifecycleTracker instance = new AppLifecycleTracker(new AppStateObserver());

    public Date lastUpdated;

    public AppStateObserver initializer;
    public Clock clock = new Clock();

    public boolean foreground;
    public boolean initialized;

    public static AppLifecycleTracker getInstance() {
        return instance;
    }

    public AppLifecycleTracker(final AppStateObserver initializer) {
        this.initializer = initializer;
    }

    public void initialize(@NonNull final Context context) {
        // The guard stops repeated calls from re-initialising or re-registering the observer. The
        // foreground state is read after start, so the first change is measured against it.
        if (!initialized) {
            initializer.init(context);
            initializer.setListener(this);
            initializer.start();

            foreground = initializer.isForeground();
            initialized = true;
        }
    }

    public Date getLastUpdated() {
        if (lastUpdated != null) {
            // Returns a clone so callers cannot alter the stored time. Returns null before the
            // first refresh.
            return (Date) lastUpdated.clone();
        }
        return null;
    }

    public final void notifyListeners() {
        if (initialized && lastUpdated != null) {
            for (Session session : SessionRegistry.getInstance().getSessions()) {
                session.getNotifier().updateDate(getLastUpdated());
            }
        }
    }

    public void refreshDate() {
        final Date time = clock.now();
        // Advances only when the clock has moved forward. An equal or earlier reading changes
        // nothing and notifies no one.
        if (lastUpdated == null || time.after(lastUpdated)) {
            lastUpdated = time;

            notifyListeners();
        }
    }

    @Override
    public void onForegroundChanged(final boolean foreground) {
        // Refreshes only on a false-to-true change. Repeated true events, or moving to the
        // background, just record the new state.
        if (!this.foreground && foreground) {
            refreshDate();
        }

        this.foreground = foreground;
    }

}
