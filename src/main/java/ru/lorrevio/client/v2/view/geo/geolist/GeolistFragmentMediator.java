/*
 * Drives one level of a geo selection list: on start it asks GeoListController for the items of
 * locationLevel under geoKey, records a DataState and mirrors it onto the fragment as loading,
 * error or a shown list. Clicking an item either returns it or, below level 2, opens a nested
 * GeolistFragment for item.key one dialog level deeper. The nested level's pick is prefixed with
 * this level's selected value and then sent on, so a pick of "Russia" followed by "Moscow" returns
 * "Russia, Moscow". Dependencies are injected in onMediatorCreate and must not be used before it
 * runs.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.geo.geolist.GeoListController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

public class GeolistFragmentMediator extends FragmentMediator<GeolistFragment> {

    public static String TAG = "GeolistFragmentMediator";

    @Inject
    public GeoListController geoListController;

    /**
     * Set by setState; showResult maps each value to one fragment state.
     */
    public enum DataState {
        DATA_LOADING, DATA_RECEIVED, DATA_ERROR
    }

    @Inject
    public Navigator navigator;

    /**
     * Kept as one final list that is cleared and refilled on each successful load, so the
     * reference passed to showList stays the same across reloads.
     */
    public final List<GeoItem> items = new ArrayList<>();
    public String title;

    public String geoKey;
    public String locationLevel;
    public int dialogLevel;

    public DataState dataState;
    /**
     * Remembered on click so that the listener of a nested level can prefix its value to the
     * nested pick.
     */
    public GeoItem selectedItem;
    public final CoubstatEventSource eventSource;

    public GeolistFragmentMediator(String geoKey, String locationLevel, int level, CoubstatEventSource eventSource) {
        this.geoKey = geoKey;
        this.locationLevel = locationLevel;
        this.dialogLevel = level;
        this.eventSource = eventSource;
    }

    @Override
    public void onMediatorCreate() {
        // Fills geoListController and navigator; loadGeoList and sendResult depend on them, so
        // this must run before onMediatorStart.
        Injector.getAppComponent().inject(this);
        LogHelper.d(TAG, String.format("onMediatorCreate. Geo key: %s, location level: %s, dialog level: %s",
                geoKey, locationLevel, dialogLevel));
    }

    @Override
    public void onMediatorStart() {
        // Reloads on every start, which also re-renders the current state.
        loadGeoList();
    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Any pause of the fragment dismisses this list rather than keeping it for a later resume.
        if (mView != null) {
            mView.closeFragment();
        }
    }

    @Override
    public void onMediatorDestroy() {
        LogHelper.d(TAG, String.format("onMediatorDestroy. Geo key: %s, location level: %s, dialog level: %s",
                geoKey, locationLevel, dialogLevel));
        // Drops the subscription that getGeoList registered under this mediator before the
        // reference is cleared.
        if (geoListController != null) {
            geoListController.unsubscribe(this);
        }
        geoListController = null;
    }

    /**
     * Result sent to parent (activity or fragment)
     */
    public final void sendResult(GeoItem geoItem) {
        // With no view attached the selection is dropped: nothing is reported and no showcase
        // opens.
        if (mView == null) {
            return;
        }

        LogHelper.d(TAG, String.format("sendResult: %s. Geo key: %s, location level: %s, dialog level: %s",
                geoItem.key, geoKey, locationLevel, dialogLevel));

        // Unavailable items are not returned; they open the VIP showcase with an event built from
        // eventSource instead, and the fragment closes in both cases.
        if (geoItem.isAvailable) {
            mView.notifyGeoSelected(geoItem);
        } else {
            CoubstatFromEvent event = new CoubstatFromEvent(eventSource);
            navigator.openVipShowcase(mView, 4, event);
        }

        mView.closeFragment();
    }

    //  Sending the result will close the fragment
    public void onItemClick(GeoItem item) {
        LogHelper.d(TAG, String.format("onItemClick: %s. Geo key: %s, location level: %s, dialog level: %s",
                item.key, geoKey, locationLevel, dialogLevel));

        // An item is returned directly when it has no deeper level, is unavailable (so sendResult
        // can open the showcase) or this dialog is already at level 2; otherwise a deeper list is
        // opened.
        if (item.isLastLevel || !item.isAvailable || isMaxLevel()) {
            selectedItem = item;
            sendResult(item);
        } else {
            openNestedLevel(item);
        }
    }

    /**
     * Open next dialog level to select further info for the item
     */
    public final void openNestedLevel(GeoItem item) {
        // Without a host activity no nested screen can be added, so the click is ignored.
        if (mView.getActivity() == null) {
            return;
        }

        int nextLevel = dialogLevel + 1;

        LogHelper.d(TAG, String.format("Open new GeolistFragment: %s. Geo key: %s, location level: %s, dialog level: %s",
                item.key, geoKey, locationLevel, dialogLevel));
        selectedItem = item;

        // The nested list uses the clicked item's key as its geo key while keeping the same
        // location level and event source.
        GeolistFragment geolistFragment = GeolistFragment.newInstance(item.key, locationLevel, nextLevel, eventSource);
        geolistFragment.setOnGeoSelectedListener(newItem -> {
            LogHelper.d(TAG, String.format("onGeoSelected: %s. Geo key: %s, location level: %s, dialog level: %s",
                    newItem.key, geoKey, locationLevel, dialogLevel));
            // Example: selectedItem.val "Russia" and a nested pick "Moscow" give "Russia, Moscow";
            // with deeper nesting each level prepends its own value as the result travels up.
            if (selectedItem != null) {
                newItem.val = selectedItem.val + ", " + newItem.val;
            }
            sendResult(newItem);
        });
        // The tag includes the level so each depth gets its own screen tag, and level 1 and level
        // 2 lists do not collide.
        mView.fragmentNavigator.addFragmentScreen(GeolistFragment.TAG + nextLevel,
                android.R.id.content,
                () -> geolistFragment);
    }

    public final boolean isMaxLevel() {
        // At level 2 or above no further nesting is opened, so a dialog started at level 0 shows
        // at most levels 0, 1 and 2.
        return dialogLevel >= 2;
    }

    public void onRetryRequest() {
        loadGeoList();
    }

    public final void loadGeoList() {
        // The loading state is shown before the request, so a retry after an error replaces the
        // error view at once.
        setState(DataState.DATA_LOADING);
        geoListController.getGeoList(this, locationLevel, geoKey, new Callbacks.GeolistCallback() {
            @Override
            public void onError(ProcessErrorInfo info) {
                setState(DataState.DATA_ERROR);
            }

            @Override
            public void onGeolistAvailable(String title, List<GeoItem> items) {
                GeolistFragmentMediator.this.title = title;
                // Previous items are replaced, not appended, so a retry does not duplicate rows.
                GeolistFragmentMediator.this.items.clear();
                GeolistFragmentMediator.this.items.addAll(items);
                setState(DataState.DATA_RECEIVED);
            }
        });
    }

    public final void setState(DataState state) {
        dataState = state;
        showResult();
    }

    public final void showResult() {
        // The state is stored even without a view, but it is only rendered while a view is
        // attached.
        if (mView != null) {
            switch (dataState) {
                case DATA_RECEIVED:
                    showLoadedState();
                    break;

                case DATA_ERROR:
                    showErrorState();
                    break;

                case DATA_LOADING:
                    showLoadingState();
                    break;
            }
        }
    }

    public final void showErrorState() {
        mView.setState(GeolistFragment.STATE.ERROR);
    }

    public final void showLoadingState() {
        mView.setState(GeolistFragment.STATE.LOADING);
    }

    public final void showLoadedState() {
        // Switches to idle before filling the list with the stored title and items.
        mView.setState(GeolistFragment.STATE.IDLE);
        mView.showList(title, items);
    }

}
