/*
 * Maps fragment lifecycle callbacks onto ViewMediator's onView* steps and forwards activity and
 * permission results to the event proxies. Unlike the activity side, it records the fragment's
 * retain-instance flag at creation and has no broadcast receiver.
 */
package ru.lorrevio.client.v2.view.mediators;

import android.content.Intent;
import android.os.Bundle;

import ru.lorrevio.client.v2.network.api.error.ApiErrorHandlingLocker;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;

public abstract class FragmentMediator<ViewClass extends BaseFragment> extends ViewMediator<ViewClass> {

    /**
     * Sets mView without running onViewCreated, so no create hook, data request or event
     * subscription happens.
     */
    public void setView(ViewClass view) {
        this.mView = view;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        notifyProxiesOnActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        notifyPermissionsRequestResults(requestCode, permissions, grantResults);
    }

    public void onFragmentCreate(ViewClass view, Bundle savedInstanceState) {
        this.mSavedInstanceState = savedInstanceState;
        // Read before onViewCreated; for a retained fragment it lets onViewRecreating reset
        // presented later.
        this.mIsRetainable = view.getRetainInstance();

        onViewCreated(view);
    }

    public void onFragmentStart() {
        onViewStarted();
    }

    public void onFragmentResume() {
        onViewResumed();
        ApiErrorHandlingLocker.getInstance().unlock(this);
    }

    public void onFragmentPause() {
        onViewPaused();
    }

    public void onFragmentStop() {
        onViewStopped();
    }

    public void onFragmentDetach() {

    }

    public void onFragmentDestroy() {
        super.onViewDestroyed();
    }
}
