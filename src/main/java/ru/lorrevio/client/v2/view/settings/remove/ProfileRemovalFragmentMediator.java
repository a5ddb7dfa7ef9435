/*
 * Drives the removal screen. It starts two loads: the search-visibility setting through
 * SearchVisibilitySettingsViewModel, and the account email through ProfileController. It reports
 * onDataInitComplete to the DataPresentAdapter only once both loaded flags are set.
 * representInitData and representInitError fill the view and set the screen state. A single int
 * state records what should be shown; changeState stores it and showResult replays it to the view
 * when the view exists and is not stopped. Clicks either start profile removal or route the
 * visibility row to the disable screen or the chooser.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.settings.RemoveProfileController;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.settings.SearchVisibility;
import ru.lorrevio.client.v2.domain.settings.viewmodel.SearchVisibilitySettingsViewModel;
import ru.lorrevio.client.v2.domain.settings.viewmodel.SearchVisibilityType;
import ru.lorrevio.client.v2.domain.settings.viewmodel.SettingsViewModel;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.IProfileEmail;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class ProfileRemovalFragmentMediator extends FragmentMediator<ProfileRemovalFragment> implements ViewMediator.Representer {

    public final static String TAG = ProfileRemovalFragmentMediator.class.getSimpleName();

    @Inject
    public RemoveProfileController removeProfileController;

    @Inject
    public ProfileController profileController;

    @Inject
    public SettingsController settingsController;

    @Inject
    public IAccountGateway accountGateway;

    // -1 error, 0 loading, 1 idle
    public int state = 1;
    public ViewMediator.DataPresentAdapter dataPresentAdapter;
    /**
     * This changes only when a non-null email object arrives, so representInitData may pass "" to
     * the view.
     */
    public String email = "";
    /**
     * Set by onInitLoadingFinished; checkInitComplete needs it together with emailLoaded.
     */
    public boolean settingsLoaded;
    /**
     * Set by the email callback even when the email object is null.
     */
    public boolean emailLoaded;
    /**
     * Cached by representInitData. Before that it is false, so an early tap on the visibility row
     * opens the chooser.
     */
    public boolean searchEnabled;
    public final SearchVisibilitySettingsViewModel searchVisibilityViewModel;


    public ProfileRemovalFragmentMediator() {
        // Injection must come first, because the view model is built from settingsController; in
        // the reverse order it would receive null.
        Injector.getAppComponent().inject(this);

        searchVisibilityViewModel = new SearchVisibilitySettingsViewModel(settingsController);
    }

    @Override
    public void onMediatorCreate() {

    }

    //*********************************************************************//
    // Main
    //*********************************************************************//

    @Override
    public void onMediatorDestroy() {
        // Each controller is unbound from this mediator and cleared. The null checks make a
        // repeated destroy harmless.
        if (removeProfileController != null) {
            removeProfileController.unbind(this);
            removeProfileController = null;
        }
        if (profileController != null) {
            profileController.unbind(this);
            profileController = null;
        }
        if (settingsController != null) {
            settingsController.unbind(this);
            settingsController = null;
        }
    }

    @Override
    public void onMediatorStart() {
        // Replays the stored state, so a state set while the view was stopped shows up now.
        showResult();

        searchVisibilityViewModel.subscribe(searchVisibilityListener);
    }

    @Override
    public void onMediatorStop() {
        // Pairs with the subscribe in onMediatorStart, so listener events stop arriving while the
        // mediator is stopped.
        searchVisibilityViewModel.unsubscribe();
    }

    //*********************************************************************//
    // Callbacks
    //*********************************************************************//
    public Callbacks.SettingRemoveProfileCallback mRemovalCallback = new Callbacks.SettingRemoveProfileCallback() {

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            writeLog("SettingRemoveProfileCallback Error on Profile removal " + errorInfo);
            // A removal failure leaves loading and shows the error panel.
            changeState(-1);
        }

        @Override
        public void onInvalidEmailError() {
            writeLog("SettingRemoveProfileCallback onInvalidEmailError");

            mView.showInvalidEmailErrorMessage();
            // After the snackbar the screen returns to idle, so the user can correct the email and
            // try again.
            changeState(1);
        }

        @Override
        public void onRemoveProfileSuccess() {
            writeLog("SettingRemoveProfileCallback onRemoveProfileSuccess");

            // The order is: leave loading, show the mail dialog on the activity's fragment
            // manager, then pop this screen off the back stack.
            changeState(1);
            mView.showMailInfoDialog();
            popBackStack();
        }
    };

    public Callbacks.ObjectCallback<IProfileEmail> emailCallback = new Callbacks.ObjectCallback<IProfileEmail>() {
        @Override
        public void onObjectReceived(IProfileEmail profileEmail) {
            writeLog("GetProfileEmailCallback onObjectReceived " + profileEmail);
            // A null email object still counts as loaded. Init can then complete with the empty
            // email.
            if (profileEmail != null) {
                email = profileEmail.getEmail();
                accountGateway.setAccountEmail(profileEmail.getEmail());
            }
            emailLoaded = true;
            checkInitComplete();
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            writeLog("GetProfileEmailCallback on Error " + errorInfo);
            // An email failure reports error code 0 to the adapter and leaves emailLoaded false,
            // so checkInitComplete never completes through this path.
            dataPresentAdapter.onDataInitError(0);
        }
    };

    //*********************************************************************//
    // Actions
    //*********************************************************************//

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
        this.dataPresentAdapter = dataPresentAdapter;

        // Loading is shown before either request starts. The two loads finish through their own
        // callbacks, in either order.
        changeState(0);

        // инициализация viewModel - получить настройку
        searchVisibilityViewModel.init(this);
        // получим email
        profileController.getProfileEmail(this, emailCallback);
    }

    @Override
    public void representInitData() {
        mView.setRemoveProfileDescriptionText(email);
        // Search counts as enabled for any value other than NOBODY. For example, a value of NOBODY
        // gives false, and the row then offers to enable search.
        searchEnabled = searchVisibilityViewModel.getSettingValue(SearchVisibilityType.SEARCH_VISIBILITY)
                != SearchVisibility.NOBODY;
        mView.updateSearchPrivacyInfo(searchEnabled);
        changeState(1);
    }

    @Override
    public void representInitError(int i) {
        changeState(-1);
    }

    public void onRemoveSettingsClick() {
        changeState(0);
        // The state is set to loading before the request. Each branch of mRemovalCallback then
        // moves it to -1 or 1.
        removeProfileController.requestProfileRemoval(this, mRemovalCallback);
    }

    public void onSearchVisibilityChangedClick() {
        // When search is enabled, the row leads to the disable-confirmation screen. Otherwise it
        // opens the chooser and passes the current setting value.
        if (searchEnabled) {
            mView.showDisableProfileVisibilityFragment();
        } else {
            mView.openSearchVisibilityChooser((SearchVisibility) searchVisibilityViewModel.getSettingValue(SearchVisibilityType.SEARCH_VISIBILITY));
        }
    }

    //*********************************************************************//
    // View updates
    //*********************************************************************//

    public final void writeLog(String message) {
        LogHelper.i(TAG, message);
    }

    public final void changeState(int state) {
        this.state = state;
        showResult();
    }

    public final void showResult() {
        // While stopped or detached, the state is only stored, and it is shown on the next
        // onMediatorStart. A value other than -1, 0 or 1 changes nothing on screen.
        if (mViewStopped || mView == null) {
            return;
        }
        switch (state) {
            case 1:
                showIdleState();
                break;
            case -1:
                showErrorState();
                break;
            case 0:
                showLoadingState();
                break;
        }
    }

    public final void showLoadingState() {
        mView.onLoading();
    }

    public final void showErrorState() {
        mView.showErrorState();
    }

    public final void showIdleState() {
        mView.onIdle();
    }

    public final void popBackStack() {
        // Needs the fragment to still be attached, because getActivity is used without a check.
        mView.getActivity().getSupportFragmentManager().popBackStack();
    }

    public final SettingsViewModel.SettingsModelListener<SearchVisibilityType> searchVisibilityListener = new SettingsViewModel.SettingsModelListener<SearchVisibilityType>() {
        @Override
        public void onInitLoadingStarted() {
            // Replays the current state, which initData has already set to 0, so the progress
            // panel is showing during the settings load.
            showResult();
        }

        @Override
        public void onInitLoadingFinished() {
            // можно отобразить инициализированные данные
            settingsLoaded = true;
            // Whichever load finishes second triggers completion.
            checkInitComplete();

        }

        @Override
        public void onSettingSuccessInited(SearchVisibilityType setting) {

        }

        @Override
        public void onSettingFailedInited(SearchVisibilityType setting) {
            // ошибка загрузки по настройке, блочим вёрстку, отображаем ошибку
            dataPresentAdapter.onDataInitError(0);
            showErrorState();

        }

        @Override
        public void onSettingStartUpdating(SearchVisibilityType setting) {
        }

        @Override
        public void onSettingSuccessUpdated(SearchVisibilityType setting) {
            // A successful setting update finishes the whole host activity, not just this
            // fragment.
            mView.getActivity().finish();
        }

        @Override
        public void onSettingFailedUpdated(SearchVisibilityType setting) {
            // As with the init failure, the stored state stays unchanged.
            showErrorState();
        }
    };

    public final void checkInitComplete() {
        // Completion needs both flags, no matter which load finishes first. For example, settings
        // finish (true, false) does nothing; the email arrives (true, true) and completes.
        if (settingsLoaded && emailLoaded) {
            dataPresentAdapter.onDataInitComplete();
        }
    }
}
