/*
 * Carries out the disable-search action. It asks SettingsController to set search visibility to
 * NOBODY, then reacts to the callback. On failure it shows an error notice; on success it shows a
 * confirmation notice and tells the fragment, which informs the host. The constructor fills the
 * dependencies from the app component before any call is made. onMediatorDestroy unbinds this
 * mediator from the controller and clears the field.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.settings.SearchVisibility;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public class DisableProfileSearchVisibilityFragmentMediator extends FragmentMediator<DisableProfileSearchVisibilityFragment> {

    @Inject
    public SettingsController settingsController;

    @Inject
    public IAccountGateway accountGateway;

    @Inject
    public NoticeInteractor noticeInteractor;

    public DisableProfileSearchVisibilityFragmentMediator() {
        // Injection runs in the constructor, so the @Inject fields are set by the time
        // createMediator returns this object.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorCreate() {

    }

    //*********************************************************************//
    // Main
    //*********************************************************************//

    @Override
    public void onMediatorDestroy() {
        // The null check lets destroy run more than once. Afterwards settingsController is null,
        // so the click action must only happen before destroy.
        if (settingsController != null) {
            settingsController.unbind(this);
            settingsController = null;
        }
    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    //*********************************************************************//
    // Actions
    //*********************************************************************//
    public void onDisableProfileSearchVisibilityClick() {
        // The mediator passes itself as the owner, which matches the unbind(this) in
        // onMediatorDestroy. The outcome arrives in settingChangeCallback.
        settingsController.setSearchVisibility(this, SearchVisibility.NOBODY, settingChangeCallback);
    }

    //*********************************************************************//
    // Callbacks
    //*********************************************************************//

    public Callbacks.SettingChangeCallback settingChangeCallback = new Callbacks.SettingChangeCallback() {

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            // On failure the user sees the error notice; the fragment is not told, so no setting-changed
            // call goes to the host.
            showDisableProfileNotice();
        }

        @Override
        public void onSettingsChangeSuccess() {
            // The notice appears before the fragment is told, so it is already requested if the
            // host then changes screens.
            showSuccessMessage();
            mView.onSettingChanged();
        }
    };

    public final void showDisableProfileNotice() {
        // The callback can arrive after the fragment has left its activity. In that case the
        // notice is skipped instead of being shown on a null activity.
        if (mView.getActivity() != null) {
            noticeInteractor.showErrorNotice(mView.getActivity());
        }
    }

    public void showSuccessMessage() {
        if (mView.getActivity() != null) {
            // These are the same title and description strings that ProfileRemovalFragment shows
            // when search is enabled.
            noticeInteractor.showResourceNotice(mView.getActivity(), ru.lorrevio.client.R.string.settings_disable_profile_from_search, ru.lorrevio.client.R.string.settings_search_disabled_description);
        }
    }

}
