/*
 * Backs ShowcaseActivity with analytics and back handling. It injects an AnalyticsController on
 * create, releases it on destroy, and sends the showcase-opened event when the activity asks.
 * canGoBack checks the fragment back stack before the activity itself is left.
 */
package ru.lorrevio.client.v2.view.showcase;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.model.coubstat.CoubstatEventId;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;

public class ShowcaseActivityMediator extends ActivityMediator<ShowcaseActivity> {

    public static final String TAG = ShowcaseActivityMediator.class.getSimpleName();

    @Inject
    public AnalyticsController analyticsController;

    @Override
    public void onMediatorCreate() {
        // Injection happens here, so sendShowcaseOpenedEvent needs onMediatorCreate to have run
        // first.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorDestroy() {
        if (analyticsController != null) {
            analyticsController.unbind(this);
            analyticsController = null;
        }
    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public boolean canGoBack() {
        // With any back stack entry it returns true at once and sends no navigation notice.
        if(mView.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            return true;
        }

        // Sent only when the back stack is empty, right before returning false.
        notifyNavigation(14, 24);
        return false;
    }

    public void sendShowcaseOpenedEvent(int showcaseType, CoubstatFromEvent sourceEvent) {
        // Any type other than coins, unknown values included, maps to the VIP event id.
        CoubstatEventId eventId = showcaseType == ShowcaseActivity.SHOWCASE_TYPE_COINS ?
                CoubstatEventId.COINS_SHOWCASE : CoubstatEventId.VIP_SHOWCASE;
        // The callback only logs, so a failed send has no effect on the screen.
        analyticsController.sendCoubstatOpenShowcaseEvent(this, eventId, sourceEvent, new Callbacks.ApiCallback() {
            @Override
            public void onSuccess(String s) {
                LogHelper.d(TAG, "Send coubstat event successfully");
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                LogHelper.e(TAG, "Failed to send coubstat event");
            }
        });
    }

}
