package ru.lorrevio.client.v2.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.activities.LifecycleProxyManager;

/**
 * Упрощенный медиатор. ДЛя наилучшего результата не использовать во фрагментах.
 *
 */

/*
* WARNING^ strongly recommended to use it in activity case!!!
* ВНИМАНИЕ! Использовать только в реализациях Activity! Не использовать во фрагментах!
* */

public class EventMediator extends LifecycleProxyManager {
    /**
     * Индикатор подписки. TRUE - в медиаторе есть подписка на события
     */
    public boolean subscribed = false;

    /**
     * Если контроллер подключен к медиатору и логирование включено, то в лог будет запсываться сообщение
     *
     * @param message text message
     */
    public void writeLog(String message) {
        if (!isLogEnabled()) {
            return;
        }
        LogHelper.i(getLogTag(), message);
    }

    /**
     * Logging state for mediator
     *
     * @return true for enabled logging
     */
    public boolean isLogEnabled() {
        // Subclasses override this to turn logging on. By default every writeLog call returns
        // without writing.
        return false;
    }

    /**
     * Get tag for logging purpose
     *
     * @return log tag
     */
    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /**
     * Получение шины для публикации / обработки событий
     *
     * @return Event bus instance
     */
    public static EventBus getEventBus() {
        return AppEventBus.getInstance().getBusInstance();
    }

    /**
     * @return true if mediator support data / navigation events
     */
    public boolean isEventsSupported() {
        // True only when the concrete subclass also implements EventListener. onEvent checks this,
        // but subscribeToEvents casts without checking.
        return EventListener.class.isInstance(this);
    }

    /**
     * Подписка на события по категориям, которые определяет медиатор.
     * Если категории не заданы, подписка не выполняется
     */
    public void subscribeToEvents() {
        writeLog("Subscribe to events...");
        // Precondition: this object must implement EventListener, otherwise this cast throws
        // ClassCastException.
        List<Integer> categories = ((EventListener) this).defineSourceCategories();
        // A null or empty list skips registration. Then subscribed stays false and onEvent never
        // runs for this instance.
        if (categories == null || categories.isEmpty()) {
            writeLog("Mediator doesn't define event categories. Skip subscription");
            return;
        }
        writeLog("Mediator interested in this categories: " + categories);
        // EventBus throws if the same object is registered twice. Call this once for each
        // unsubscribeFromEvents.
        getEventBus().register(this);
        subscribed = true;
    }

    /**
     * Удаление подписки на события
     */
    public void unsubscribeFromEvents() {
        writeLog("Unsubscribe from events...");
        // subscribed is set only after a successful register, so an instance that never registered
        // is not passed to unregister.
        if (!subscribed) {
            writeLog("Mediator isn't subscribed.");
            return;
        }
        getEventBus().unregister(this);
        subscribed = false;
    }

    /**
     * Обновление данных. С храниемыми параметрами
     *
     * @param category класс обновления (Например Мессенджер)
     * @param action   действие
     * @param data     данные
     */
    public void notifyDataUpdate(int category, int action, @Nullable Bundle data) {
        writeLog("On data event. Category=" + category + ". Action=" + action);
        DataEvent event = new DataEvent(category, action, data);
        getEventBus().post(event);
    }

    /**
     * Обновление данных
     *
     * @param category класс обновления (Например Мессенджер)
     * @param action   действие
     */
    public void notifyDataUpdate(int category, int action) {
        notifyDataUpdate(category, action, null);
    }

    /**
     * Уведомление о переходах. С храниемыми параметрами.
     *
     * @param category класс обновления (Например Мессенджер)
     * @param action   действие
     * @param data     данные
     */
    public void notifyNavigation(int category, int action, @Nullable Bundle data) {
        writeLog("On navigation event. Category=" + category + ". Action=" + action);
        NavigationEvent event = new NavigationEvent(category, action, data);
        getEventBus().post(event);
    }

    /**
     * Уведомление о переходах.
     *
     * @param category класс обновления (Например Мессенджер)
     * @param action   действие
     */
    public void notifyNavigation(int category, int action) {
        writeLog("On navigation event. Category=" + category + ". Action=" + action);
        NavigationEvent event = new NavigationEvent(category, action);
        getEventBus().post(event);
    }

    /**
     * MAIN delivers on the Android main thread, inline if the event was posted there and queued
     * otherwise. With EventBus's default event inheritance, this one method receives both
     * DataEvent and NavigationEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        writeLog("On event: " + baseEvent);
        if (isEventsSupported()== false) {
            return;
        }
        EventListener contr = ((EventListener) this);

        // A null element in the list would throw on unboxing in the comparison below.
        for (Integer category : contr.defineSourceCategories()) {
            if (baseEvent.getCategory() != category) {
                continue;
            }
            switch (baseEvent.getType()) {
                case EventConfig.DATA:
                    if (DataEvent.class.isInstance(baseEvent)) {
                        contr.onDataUpdate(
                                baseEvent.getCategory(),
                                ((DataEvent) baseEvent).getAction(),
                                ((DataEvent) baseEvent).getEventArguments());
                    } else {
                        writeLog("Unsupported event data update");
                    }
                    break;
                case EventConfig.NAVIGATION:
                    if (NavigationEvent.class.isInstance(baseEvent)) {
                        NavigationEvent event = (NavigationEvent) baseEvent;
                        // The Bundle overload runs only when arguments exist and the listener is
                        // an EventListenerEx. A plain EventListener never sees the Bundle.
                        if (event.hasArguments() && EventListenerEx.class.isInstance(contr)) {
                            ((EventListenerEx)contr).onNavigationUpdate(event.getCategory(),
                                    event.getAction(), event.getArguments());
                        } else {
                            contr.onNavigationUpdate(
                                    event.getCategory(),
                                    event.getAction());
                        }
                    } else {
                        writeLog("Unsupported event data update");
                    }
                    break;
                default:
                    // unknown event type: keep looking through the other categories
                    continue;
            }
            // Stops after the first matching category, so a category listed twice still dispatches
            // the event only once.
            break;
        }
    }
}
