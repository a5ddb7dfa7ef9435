/*
 * Adds push-service registration to the activity mediator lifecycle. onMediatorCreate takes the
 * notification subscriptions controller and the proprietary software info from the app component.
 * It then builds an availability checker whose listener registers this mediator with the
 * controller only when the check reports the service available. registerGcm starts a check against
 * the hosting activity, and activity results are passed on to the checker. onMediatorStop
 * unsubscribes this mediator and onMediatorDestroy destroys the checker.
 */
package ru.lorrevio.client.v2.view.mediators;

import android.app.Activity;
import android.content.Intent;

import ru.lorrevio.client.store.ExtendedPushAvailabilityChecker;
import ru.lorrevio.client.store.ProprietaryServiceCheckListener;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;

public abstract class ActivityGcmMediator<ViewClass extends BaseActivity> extends ActivityMediator<ViewClass> {

    public NotificationSubscriptionsController notificationSubscriptions;
    public ProprietarySoftInformation proprietarySoftInfo;
    public ExtendedPushAvailabilityChecker pushAvailabilityChecker;

    /**
     * Subclasses that override this must call super, otherwise the three fields stay null and
     * registerGcm throws NullPointerException.
     */
    @Override
    public void onMediatorCreate() {
        notificationSubscriptions = Injector.getAppComponent().getNotificationSubscriptionsController();
        proprietarySoftInfo = Injector.getAppComponent().getProprietarySoftInfo();
        pushAvailabilityChecker = proprietarySoftInfo.createExtendedPushAvailabilityChecker(new ProprietaryServiceCheckListener() {
            @Override
            public void onChecked(boolean isServiceAvailable) {
                if (isServiceAvailable) {
                    // Passes the outer mediator, the same object onMediatorStop unsubscribes, not
                    // the anonymous listener.
                    notificationSubscriptions.registerGcm(ActivityGcmMediator.this, null);
                }
            }
        });
    }

    @Override
    public void onMediatorDestroy() {
        pushAvailabilityChecker.destroy();
    }

    @Override
    public void onMediatorStop() {
        notificationSubscriptions.unsubscribe(this);
    }

    public void registerGcm() {
        pushAvailabilityChecker.checkProprietaryPushAvailable((Activity) mView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pushAvailabilityChecker.notifyOnActivityResult(requestCode, resultCode);
    }
}
