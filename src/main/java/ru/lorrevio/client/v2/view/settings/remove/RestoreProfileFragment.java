/*
 * Fragment shown inside RestoreProfileActivity, holding a description text and a restore button.
 * Clicking the button asks the mediator to restore the profile. The mediator calls back into
 * openStartScreen on success, or into showRestoringErrorMessage on either failure path.
 * ButterKnife binds the view fields and the click handler in onCreateView.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker;

public class RestoreProfileFragment extends BaseFragment<RestoreProfileFragmentMediator> {

    public static final String TAG = RestoreProfileFragment.class.getSimpleName();

    /**
     * Filled by ButterKnife when onCreateView binds the root view, and null before that.
     */
    @BindView(2131363207)
    public TextView mDescriptionTv;

    @Override
    public RestoreProfileFragmentMediator createMediator() {
        return new RestoreProfileFragmentMediator();
    }

    public static RestoreProfileFragment newInstance() {
        return new RestoreProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_v2_restore_profile, container, false);
        // Binding happens before the view is returned, so the restore button's click listener is
        // in place as soon as the view is shown.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btn_restore_profile)
    public void restoreProfile() {
        // This is the only entry point for a restore. The outcome arrives later through the
        // mediator's callback.
        mMediator.onRestoreProfileRequest();
    }

    public void openStartScreen() {
        // Calls unlock on ApiErrorLocker for two fixed codes before asking the mediator to open
        // the splash screen.
        ApiErrorLocker.INSTANCE.unlock(198);
        ApiErrorLocker.INSTANCE.unlock(30);
        mMediator.onOpenSplashActivity();
    }


    public void showRestoringErrorMessage() {
        // The snackbar is attached to the fragment's root view from getView().
        MambaUiUtils.createSnackBar(getView(), getString(R.string.restoring_error)).show();
    }
}
