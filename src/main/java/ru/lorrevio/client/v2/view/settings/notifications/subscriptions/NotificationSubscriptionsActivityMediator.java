/*
 * Mediator for the subscriptions screen. It only reports an exit request through notifyNavigation
 * with two fixed codes, and its four lifecycle hooks do nothing.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import ru.lorrevio.client.v2.view.mediators.ActivityMediator;

public class NotificationSubscriptionsActivityMediator
        extends ActivityMediator<NotificationSubscriptionsActivity> {

    public void onExitRequest() {
        notifyNavigation(12, 24);
    }

    @Override
    public void onMediatorCreate() {

    }

    @Override
    public void onMediatorDestroy() {

    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }
}
