package ru.lorrevio.client.v2.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Event listener for mediator usage
 *
 * @see EventMediator
 */
public interface EventListener {

    /**
     * ViewController should return all event categories, which it need to know about
     *
     * @return categories
     */
    List<Integer> defineSourceCategories();

    /**
     * Notify mediator about data updates
     *
     * @param category category code
     * @param action   action code
     * @param config   optional additional params
     */
    void onDataUpdate(int category, int action, @Nullable Bundle config);

    /**
     * Notify mediator about navigation updates
     *  @param category category code
     * @param action   action code
     */
    void onNavigationUpdate(int category, int action);
}
