/*
 * Loads the notification subscriptions through the controller and passes them to the fragment for
 * display. It then records which ones the user toggles and saves only those when a navigation
 * update with source id 24 arrives. Loading goes through the DataPresentAdapter given to initData.
 * The load callback stores the received push group and reports completion or an error code to that
 * adapter. representInitData and representInitError then draw the outcome. Saving marks the
 * activity result OK and copies the "messages" and "events" states into the session settings
 * gateway. It then sends the whole changed list to the controller.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class NotificationSubscriptionsFragmentMediator extends FragmentMediator<NotificationSubscriptionsFragment> implements SubscriptionGroupsAdapter.ToggleListener, EventListener, ViewMediator.Representer {

    @Inject
    public ISessionSettingsGateway mSessionSettingsGateway;

    @Inject
    public NotificationSubscriptionsController mNotificationSubscriptionsController;

    @Inject
    public AppExecutors mAppExecutors;

    /**
     * Each toggled item appears once, in first-toggle order; no method here clears the list.
     */
    public List<INotificationSubscription> mChangedSubscriptions = new ArrayList<>();
    /**
     * Null until the first successful load stores the received push group.
     */
    public List<? extends INotificationSubscription> mSubscriptions;
    public ViewMediator.DataPresentAdapter mDataPresentAdapter;

    @Override
    public void onMediatorCreate() {
        // Fills the three @Inject fields; it must precede initData, which uses the controller.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {
        // nothing
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
        this.mDataPresentAdapter = dataPresentAdapter;
        // Passes this as the subscriber; the same object is later passed to unsubscribe in
        // onMediatorDestroy.
        mNotificationSubscriptionsController.getNotificationSettings(this, createSettingsCallback());
    }

    public final void showSubscriptions(@NonNull List<INotificationSubscription> subscriptions) {
        // Content is made visible before items are added, so the list is shown as it fills.
        mView.showContent();
        mView.addSubscriptions(subscriptions);
    }

    @Override
    public void representInitData() {
        // The copy turns the wildcard list into the List<INotificationSubscription> that
        // addSubscriptions accepts, and gives the adapter a list of its own.
        showSubscriptions(copySubscriptions(mSubscriptions));
    }

    @Override
    public void representInitError(int sourceCategory) {
        // The source category is ignored; every init error shows the same error view.
        mView.showError();
    }

    public void onRetry() {
        // Retry is routed through the DataPresentAdapter rather than by calling the controller
        // again here.
        mDataPresentAdapter.invalidateInitData();
    }

    @Override
    public void onMediatorStop() {
        // nothing
    }

    @Override
    public void onMediatorDestroy() {
        if (mNotificationSubscriptionsController != null) {
            mNotificationSubscriptionsController.unsubscribe(this);
        }
        // Nulling the field makes a second destroy call skip unsubscribe through the null check.
        mNotificationSubscriptionsController = null;
    }

    @Override
    public List<Integer> defineSourceCategories() {
        List<Integer> result = new ArrayList<>();
        // This mediator declares exactly one source category, the value 12.
        result.add(12);
        return result;
    }

    @Override
    public void onDataUpdate(int sourceCategory, int sourceAction, @Nullable Bundle data) {
        // nothing
    }

    @Override
    public void onNavigationUpdate(int action, int sourceId) {
        // Any other source id is ignored, so changes are saved only on this navigation update.
        if (sourceId == 24) {
            saveChangedSettings();
        }
    }

    @Override
    public void onSubscriptionToggled(INotificationSubscription item) {
        // contains uses equals, so toggling the same item twice leaves one entry. The save then
        // sends that item's current isSubscribed value, for example off after toggling on and back
        // off.
        if (!mChangedSubscriptions.contains(item)) {
            mChangedSubscriptions.add(item);
        }
    }

    public final Callbacks.ObjectCallback<INotificationSubscriptionGroups> createSettingsCallback() {
        return new Callbacks.ObjectCallback<INotificationSubscriptionGroups>() {
            @Override
            public void onObjectReceived(INotificationSubscriptionGroups object) {
                // в случае, если в процессе загрузки данных произошёл повторный initData, то следует отбросить текущие запросы
                if (!mDataPresentAdapter.isWaitingForDataInit()) {
                    return;
                }

                // Stored before onDataInitComplete so that representInitData can read it.
                mSubscriptions = object.getPushGroup();
                mDataPresentAdapter.onDataInitComplete();
            }

            @Override
            public void onError(ProcessErrorInfo errorInfo) {
                // Every load failure is reported with the same code, 1, whatever errorInfo holds.
                mDataPresentAdapter.onDataInitError(1);
            }
        };
    }

    public final List<INotificationSubscription> copySubscriptions(@NonNull List<? extends INotificationSubscription> source) {
        // Shallow copy: the list is new, but the subscription objects are shared.
        return new ArrayList<>(source);
    }

    public final void saveChangedSettings() {
        // With nothing toggled, neither the activity result nor any request is touched.
        if (mChangedSubscriptions.isEmpty()) {
            return;
        }

        mView.setResult();

        for (INotificationSubscription item : mChangedSubscriptions) {
            // Only cnames "messages" and "events" reach the gateway, as "on" or "off" from
            // isSubscribed. Items with any other cname are only sent to the controller.
            if (item.getCname().equals("messages")) {
                mSessionSettingsGateway.setLastMessageNotificationsSetting(item.isSubscribed() ? "on" : "off");
            }
            if (item.getCname().equals("events")) {
                mSessionSettingsGateway.setLastEventNotificationsSetting(item.isSubscribed() ? "on" : "off");
            }
        }

        // All changed items go in a single call, including the two already written to the gateway.
        mNotificationSubscriptionsController.saveNotificationSettings(this, mChangedSubscriptions, createSaveCallback());
    }

    public final Callbacks.ApiCallback createSaveCallback() {
        // Both outcomes are ignored, so a failed save leaves no trace in the UI or in
        // mChangedSubscriptions.
        return new Callbacks.ApiCallback() {
            @Override
            public void onSuccess(String status) {
                //nothing
            }

            @Override
            public void onError(ProcessErrorInfo errorInfo) {
                //nothing
            }
        };
    }

}
