/*
 * Runs the rate-app check after three steps in order: onOpenProfileFromRate, then a sent message,
 * then closing the chat. Steps out of order are ignored.
 */
package ru.lorrevio.client.v2.view.rateapp.trigger;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.view.rateapp.RateAppManager;

public class ProfileTrigger extends StepTrigger {
    public ProfileTrigger(RateAppManager manager) {
        super(manager, 3);
    }

    public void onMessageSent(NavigationStartPoint startPoint) {
        step(startPoint,2);
    }

    public void onOpenProfileFromRate(NavigationStartPoint startPoint) {
        step(startPoint,1);
    }

    public void onCloseChat(NavigationStartPoint startPoint) {
        step(startPoint,3);
    }
}
