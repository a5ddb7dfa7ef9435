/*
 * Shows a screen with a single button that asks the mediator to hide the profile from search. When
 * the change succeeds, the mediator calls onSettingChanged, which passes the news on to the
 * hosting activity. The host must implement MainSettingsFragmentsCallback, because onAttach casts
 * the context to that interface. ButterKnife connects the button to onDisableProfileClick.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.settings.MainSettingsFragmentsCallback;

/**
 * Ask should user disable their visibility on search or not
 *
 */
public class DisableProfileSearchVisibilityFragment extends ToolbarBaseFragment<DisableProfileSearchVisibilityFragmentMediator> {

    public final static String TAG = DisableProfileSearchVisibilityFragment.class.getSimpleName();

    public MainSettingsFragmentsCallback mSettingsCallback;

    public static DisableProfileSearchVisibilityFragment newInstance() {
        return new DisableProfileSearchVisibilityFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // MainSettingsFragmentsCallback. The reference is kept for onSettingChanged.
        mSettingsCallback = (MainSettingsFragmentsCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View inflatedView = inflater.inflate(R.layout.fragment_v2_disable_profile_in_search, container, false);

        // Binding needs the inflated view, so it runs after inflate. It connects
        // btn_disable_profile to onDisableProfileClick.
        ButterKnife.bind(this, inflatedView);
        initToolbar(inflatedView);

        return inflatedView;
    }

    @Override
    public DisableProfileSearchVisibilityFragmentMediator createMediator() {
        return new DisableProfileSearchVisibilityFragmentMediator();
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    //*********************************************************************//
    // Actions
    //*********************************************************************//

    @OnClick(R.id.btn_disable_profile)
    public void onDisableProfileClick() {
        // mMediator is the object built by createMediator. The click only delegates; the result
        // comes back through onSettingChanged.
        mMediator.onDisableProfileSearchVisibilityClick();
    }

    //*********************************************************************//
    // Calls (from mediator)
    //*********************************************************************//

    public void onSettingChanged() {
        // The mediator calls this only from its success callback, so the host hears only about
        // changes the controller confirmed.
        mSettingsCallback.onSettingChanged();
    }

}
