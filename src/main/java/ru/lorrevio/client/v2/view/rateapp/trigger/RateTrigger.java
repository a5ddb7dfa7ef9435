/*
 * Forwards only every tenth call to the manager and then restarts the count. The counter lives
 * only in this instance, which RateAppManager.get caches per type.
 */
package ru.lorrevio.client.v2.view.rateapp.trigger;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.view.rateapp.RateAppManager;

public class RateTrigger extends BaseTrigger {
    public int tapCount = 0;

    public RateTrigger(RateAppManager manager) {
        super(manager);
    }

    @Override
    public void trigger(NavigationStartPoint startPoint) {
        if (++tapCount == 10) {
            tapCount = 0;
            super.trigger(startPoint);
        }
    }
}
