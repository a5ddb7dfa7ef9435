package ru.lorrevio.client.v2.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import ru.lorrevio.client.util.LogHelper;

/**
 * Aggregator of all application events
 *
 */
public class AppEventBus {

    public static final String TAG = AppEventBus.class.getSimpleName();

    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    public static final AppEventBus INSTANCE = new AppEventBus();

    public EventBus eventBus;

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public final void logVerbose(String message) {
        LogHelper.v(TAG, message);
    }

    /**
     * Get Event bus
     *
     * @return EventBus instance
     */
    public EventBus getBusInstance() {
        // This lazy set-up is not synchronized. EventBus.getDefault returns one bus for the whole
        // process, so a race can only assign the same instance twice.
        if (eventBus != null) {
            return eventBus;
        }
        eventBus = EventBus.getDefault();
        return eventBus;
    }

    /**
     * Send notification about data changes in app
     * Отправка нотификации, информирующей об обновлении данных
     *
     * @param category Event category
     * @param action   Event action (What happen)
     * @param data     Optional additional arguments
     */
    public void notifyDataUpdate(int category, int action, @Nullable Bundle data) {
        logVerbose("On data event. Category=" + category + ". Action=" + action);
        DataEvent event = new DataEvent(category, action, data);
        // Subscribers using ThreadMode.MAIN, such as EventMediator.onEvent, run inline when this
        // is posted from the main thread and are queued otherwise.
        getBusInstance().post(event);

    }

    /**
     * Send notification about navigation in app
     * Отправка нотификации, информирующей о переходе на новый экран / внутри одного экрана
     *
     * @param category navigation category
     * @param action   navigation action (what happen)
     */
    public void notifyNavigation(int category, int action) {
        logVerbose("On navigation event. Category=" + category + ". Action=" + action);
        NavigationEvent event = new NavigationEvent(category, action);
        getBusInstance().post(event);
    }
}
