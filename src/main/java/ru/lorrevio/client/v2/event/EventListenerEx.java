package ru.lorrevio.client.v2.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Расширенная версия {@link EventListener}
 *
 */
public interface EventListenerEx extends EventListener {
    /**
     * Notify with parameters about app navigation
     *
     * @param category   category code
     * @param action     action code
     * @param parameters event parameters
     */
    void onNavigationUpdate(int category, int action, @Nullable Bundle parameters);
}
