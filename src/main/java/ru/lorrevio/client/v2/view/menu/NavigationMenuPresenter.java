package ru.lorrevio.client.v2.view.menu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;

/**
 * Presenter of the bottom bar (R.id.bottomBar) of a screen that implements IHasBottomBar: marks the
 * screen's tab as selected and shows the account's notification count on the launcher badge.
 */
public class NavigationMenuPresenter {

    @Inject
    public NotificationBadgeFacade mNotificationBadgeFacade;
    @Inject
    public IAccountGateway mAccountGateway;
    // Set by the component's member injection, as its NavigationMenuPresenter_MembersInjector does.
    @Inject
    public ShortcutManager mShortcutManager;
    @Inject
    public GeoLocationController mGeoLocationController;
    @Inject
    public PermissionsInteractor mPermissionsInteractor;
    @Inject
    public Navigator mNavigator;
    @Inject
    public NavigationMenuUpdater mNavigationMenuUpdater;

    public Activity activity;

    public NavigationMenuPresenter(Activity activity) {
        this.activity = activity;
        Injector.getAppComponent().inject(this);
    }

    /**
     * Selects the bottom bar's item at position and deselects the others.
     */
    public void selectItem(int position) {
        if (activity == null) return;
        View bar = activity.findViewById(R.id.bottomBar);
        if (!(bar instanceof ViewGroup)) return;
        ViewGroup items = (ViewGroup) bar;
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setSelected(i == position);
        }
    }

    public void checkNotifications() {
        mNotificationBadgeFacade.showBadge(mAccountGateway.getNotificationsBadgeCount());
    }

    public void release() {
        activity = null;
    }
}
