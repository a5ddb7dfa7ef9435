/*
 * Runs a swipe-to-vote photo screen: it connects a fragment view, an EncountersInteractor that
 * loads photos and records likes and dislikes, and an EncountersCardsInjector that merges photo
 * cards with tip, tutorial, promo, error and inline-notice cards and pushes the result into the
 * cards adapter. initData restarts the screen into the loading state and refreshes the interactor.
 * The interactor reports its states through interactorCallback, and those become view or error
 * states. Swipes and button taps from the view go through the listener fields to processCardSwipe
 * and ratePhoto, and each change ends by invalidating the injector so the card list is rebuilt.
 * onMediatorCreate must run first, because it injects every dependency and creates the adapter and
 * injector that nearly every other method dereferences.
 */
package ru.lorrevio.client.v2.view.encounters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.api.IComplaint;
import ru.lorrevio.client.model.api.IComplaintCause;
import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.api.graphql.IPublicProfile;
import ru.lorrevio.client.model.api.v6.PhotoUrls;
import unnamed.IPhotoWithCenter;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.advertising.AdvertisingController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.interests.IInterestsDataListener;
import ru.lorrevio.client.v2.controlles.interests.InterestsController;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.database.model.InterestsCategory;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList;
import ru.lorrevio.client.v2.network.api.data.IInterest;
import ru.lorrevio.client.v2.network.api.data.INotice;
import ru.lorrevio.client.v2.network.api.data.IVote;
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId;
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ActionType;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem;
import ru.lorrevio.client.v2.view.adapters.encounters.item.InlineNoticeCardItem;
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ShowcaseCardItem;
import ru.lorrevio.client.v2.view.adapters.encounters.item.TutorialCardItem;
import ru.lorrevio.client.v2.view.encounters.cards.EncountersCardsInjector;
import ru.lorrevio.client.v2.view.encounters.cards.EncountersProvider;
import ru.lorrevio.client.v2.view.encounters.cards.EncountersVoteCounter;
import ru.lorrevio.client.v2.view.encounters.cards.PhotoTipsCounter;
import ru.lorrevio.client.v2.view.encounters.cards.PromoCardsCache;
import ru.lorrevio.client.v2.view.encounters.cards.TutorialCounter;
import ru.lorrevio.client.v2.view.encounters.cards.injection.ErrorInjectionStrategy;
import ru.lorrevio.client.v2.view.encounters.cards.injection.PromoInjectionStrategy;
import ru.lorrevio.client.v2.view.encounters.cards.injection.TipsInjectionStrategy;
import ru.lorrevio.client.v2.view.encounters.cards.injection.TutorialInjectionStrategy;
import ru.lorrevio.client.v2.view.encounters.widget.EncountersSwipeView;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.profile.ProfileUtils;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.EncountersInteractor;
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters;
import unnamed.StringResultCallback;
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner;

public class EncountersFragmentMediator
        extends FragmentMediator<EncountersFragment>
        implements ViewMediator.Representer,
        EventListener {

    public static final String TAG = "EncountersFragmentMediator";

    /**
     * Values for the state field: showResult renders STATE_LOADING as a spinner, STATE_ERROR
     * through errorState, and STATE_VIEW as the idle card stack.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_LOADING = 0;
    private static final int STATE_VIEW = 1;

    /**
     * Marks the absence of an error: ErrorState.hasErrorCase treats any negative case as unset,
     * and reset writes this value.
     */
    private static final int ERROR_CASE_CLEAN = -1;

    /**
     * Error cases handed to updateErrorStrategy. Only the last three map to an error card type;
     * ERROR_CASE_UNKNOWN falls into the default branch, so it sets the NONE strategy and no error
     * card is injected.
     */
    private static final int ERROR_CASE_UNKNOWN = 1;
    private static final int ERROR_NO_RESULTS = 2;
    private static final int ERROR_DAILY_NO_VIP_LIMIT = 3;
    private static final int ERROR_DAILY_VIP_LIMIT = 4;

    /**
     * Request codes that onActivityResult compares against; results carrying any other code are
     * ignored after the super call.
     */
    private static final int REQUEST_CODE_GIFT = 1004;
    private static final int REQUEST_CODE_VIP_ACTIVATE = 10002;
    private static final int REQUEST_CODE_SETTINGS = 10014;
    private static final int REQUEST_CODE_FEATURE_PHOTO = 10021;
    private static final int REQUEST_CODE_CHANGE_AVATAR = 10052;

    /**
     * Current screen state, one of the STATE_ constants. It is written only through changeState
     * and read by showResult and by the swipe listener, which stops loading more cards while it
     * equals STATE_ERROR.
     */
    public int state;
    /**
     * Remembers the last error case and whether the no-VIP limit error has already been acted on,
     * so that showResult does not repeat that navigation on every restart of the view.
     */
    public ErrorState errorState = new ErrorState();

    /**
     * Passed unchanged to every showcase opened from this screen: VIP, gifts and featured photos.
     */
    @NonNull
    public final CoubstatFromEvent coubstatFromEvent =
            new CoubstatFromEvent(CoubstatEventSource.ENCOUNTERS);

    /**
     * Owner id of the photo card last brought to the top or last used for a chat. onActivityResult
     * reads it after a gift purchase to open the chat with that user; -1 when the top card has no
     * owner id.
     */
    public int recipientId;

    /**
     * Set in initData; remains null until then, which is why stateChanged checks it before use.
     */
    public ViewMediator.DataPresentAdapter dataPresentAdapter;
    public EncountersCardsAdapter cardsAdapter;
    public EncountersCardsInjector cardsInjector;
    /**
     * Ad source passed to the next PromoInjectionStrategy; it stays null until loading succeeds
     * and is reset to null when loading fails.
     */
    @Nullable
    public IAdsSource adsSource = null;
    /**
     * Starts false and changes only on a data update from category 9, where a missing key counts
     * as true.
     */
    public boolean featuredPhotosVisible;
    /**
     * Set when a complaint succeeds just before the card is swiped away, so that the resulting
     * card exit skips the swipe prompt; cleared after that swipe has been processed.
     */
    public boolean complaintSent = false;

    @Inject
    public AdvertisingController advertisingController;
    @Inject
    public SettingsController settingsController;
    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public ISessionSettingsGateway sessionSettingsGateway;
    @Inject
    public IAppSettingsGateway appSettingsGateway;

    @Inject
    public GeoLocationController geoLocationController;

    @Inject
    public EncountersInteractor encountersInteractor;

    @Inject
    public InterestsController interestsController;

    @Inject
    public EncountersVoteCounter voteCounter;

    @Inject
    public PhotoTipsCounter photoTipsCounter;

    @Inject
    public PromoCardsCache promoCardsCache;

    @Inject
    public TutorialCounter tutorialCounter;

    @Inject
    public InlineNoticeProvider inlineNoticeProvider;

    @Inject
    public NoticeActionExecutorFactory noticeActionExecutorFactory;

    @Inject
    public AnalyticsManager analyticsManager;

    @Inject
    public NoticeController noticeController;

    @Inject
    public AnalyticsController analyticsController;

    @Inject
    public OpenFeaturedPhotosShowcaseInteractor openFeaturedPhotosShowcaseInteractor;

    @Inject
    public ComplaintController complaintController;

    @Inject
    public Navigator navigator;

    @Inject
    public RateAppInteractor rateAppInteractor;

    @Inject
    public UniNoticeUrlInteractor uniNoticeUrlInteractor;

    @NonNull
    @Override
    public String getLogTag() {
        return "Encounters-" + super.getLogTag();
    }

    /**
     * Categories this mediator listens to. onDataUpdate reacts to 6 and 9 and onNavigationUpdate
     * to 6 and 14; category 1 is handled by neither method, though notifyNavigation targets it.
     */
    @Override
    public List<Integer> defineSourceCategories() {
        return Arrays.asList(6, 1, 14, 9);
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter presentAdapter) {
        LogHelper.i(getLogTag(), "Init data request");
        // The adapter must be stored before restart and refresh, because interactor callbacks and
        // handleError read it to decide whether an initial load is still pending.
        dataPresentAdapter = presentAdapter;
        // Ads are requested in parallel with the photos; whichever arrives, the promo strategy is
        // rebuilt when the ad request settles.
        loadAds();
        restart();
        encountersInteractor.refresh();
    }

    /**
     * Представление М в MVP паттерне. Представляет подготовленные данные
     * {@link #initData(ViewMediator.DataPresentAdapter)} в первичном просмотре
     */
    @Override
    public void representInitData() {
        LogHelper.i(getLogTag(), "Represent request.");
        changeState(STATE_VIEW);
    }

    /**
     * Представление ошибки М в MVP паттерне
     * Показывает в зависимости от значения {@link #state}
     */
    @Override
    public void representInitError(int errorCase) {
        LogHelper.e(getLogTag(), "Represent error state. " +
                "errorCase: " + errorCase);
        showError(errorCase);
    }

    /**
     * Records the case before changing state, because changeState may immediately call showResult,
     * which reads errorState.
     */
    public final void showError(int errorCase) {
        LogHelper.e(getLogTag(), "Show error case: " + errorCase);
        saveErrorCase(errorCase);
        changeState(STATE_ERROR);
    }

    /**
     * Renders the current state on the view, or does nothing if there is no view yet. It is called
     * from changeState and again from onMediatorStart, so a state reached while the view was
     * stopped is shown once the view starts again.
     */
    public final void showResult() {
        LogHelper.v(getLogTag(), "Show results: " + state);

        if (mView == null) {
            return;
        }
        switch (state) {
            case STATE_LOADING:
                LogHelper.v(getLogTag(), "Show loading state as result");
                mView.onLoading();
                break;
            case STATE_ERROR:
                LogHelper.v(getLogTag(), "Show error state as result. " +
                        "Current case: " + errorState);
                // A STATE_ERROR reached without a saved case is shown as ERROR_CASE_UNKNOWN, which
                // injects no error card.
                if (!errorState.hasErrorCase()) {
                    errorState.setErrorCase(ERROR_CASE_UNKNOWN);
                }

                // Skips only when the case is ERROR_DAILY_NO_VIP_LIMIT and it was already shown.
                // Every other case is re-applied on each call, but because markConfirmed runs
                // afterwards, the no-VIP navigation happens once until the case changes or
                // errorState is reset.
                if (!errorState.isNoVipLimitConfirmed()) {
                    showErrorCase(errorState.getErrorCase());
                    errorState.markConfirmed();
                }
                break;
            case STATE_VIEW:
                LogHelper.v(getLogTag(), "Show idle state as result");
                // Leaving the error state removes any error card before the injector rebuilds the
                // list.
                updateErrorStrategy(ERROR_CASE_UNKNOWN);
                cardsInjector.invalidate();
                mView.onIdle();
                break;
        }
    }

    /**
     * Puts the matching error card into the stack and, for daily limit errors, also navigates.
     * Example: ERROR_DAILY_NO_VIP_LIMIT with votes cast opens the VIP showcase with source 14; the
     * same case, or ERROR_DAILY_VIP_LIMIT, with no votes cast sends navigation 1/22 instead.
     * ERROR_NO_RESULTS only shows its card.
     */
    public final void showErrorCase(int errorCase) {
        updateErrorStrategy(errorCase);
        cardsInjector.invalidate();
        if (ERROR_DAILY_NO_VIP_LIMIT == errorCase && voteCounter.getHasVotes())
            openVipShowcase(14);
        if ((ERROR_DAILY_NO_VIP_LIMIT == errorCase
                || ERROR_DAILY_VIP_LIMIT == errorCase)
                && !voteCounter.getHasVotes())
            notifyNavigation(1, 22);
    }


    public final void saveErrorCase(int errorCase) {
        LogHelper.e(getLogTag(), "Save error case: " + errorCase);
        errorState.setErrorCase(errorCase);
    }

    public EncountersCardsAdapter getCardsAdapter() {
        return cardsAdapter;
    }

    public final boolean hasVip() {
        return accountGateway.hasVip();
    }

    /**
     * Both callbacks rebuild the promo strategy, because PromoInjectionStrategy receives adsSource
     * when it is constructed and would otherwise keep the old value.
     */
    public final void loadAds() {
        LogHelper.d(TAG, "Load advertise for encounters...");

        advertisingController.checkAvailabilityAndLoadAds(this, PlacementType.ENCOUNTERS, new AdvertisingController.OnAdvertisingInitListener() {
            @Override
            public void onAdvertisingInitError(PlacementType placementType, int errorCode, String errorMessage) {
                LogHelper.d(TAG, "On advertise unavailable");
                adsSource = null;
                updatePromoStrategy(featuredPhotosVisible);
            }

            @Override
            public void onAdvertisingInited(IAdsSource source) {
                LogHelper.d(TAG, "On advertise loaded. Past to provider");
                adsSource = source;
                updatePromoStrategy(featuredPhotosVisible);
            }
        });
    }

    public final void loadInterests() {
        // Only the flat interest list is used: it is given to the injector for use with its cards.
        // Category results and errors are ignored, so on failure the injector keeps whatever
        // interests it had before.
        this.interestsController.getInterests(this, new IInterestsDataListener() {
            @Override
            public void onResult(List<IInterest> interests) {
                cardsInjector.setSelfProfileInterests(interests);
            }

            @Override
            public void onResultCategory(List<InterestsCategory> categories, boolean full) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Called when a new card reaches the top. It first records any tutorial card on top as shown.
     * For a photo card (type 0) it remembers the owner id for gift and chat flows and logs the
     * extra photo URLs. It always resets the drag offset to 0; a null top card returns before that
     * reset.
     */
    public final void onNewCardEntered() {
        markTutorialShown();
        final ICardItem topCard = cardsAdapter.getTopCard();

        LogHelper.v("Encounters-" + TAG, "On new entered card: " + topCard);

        if (topCard == null) {
            return;
        }

        if (topCard.getType() == 0) {
            PhotoCardItem photoCardItem = (PhotoCardItem) topCard;
            recipientId = getRecipientId(photoCardItem);

            LogHelper.v(getLogTag(), "Set new recipient id=" + recipientId);
            StringBuffer urlsBuffer = new StringBuffer("Extra photos: ");
            List<IPhotoWithCenter> extraUrls = photoCardItem.getPhoto().getExtraPhotos();
            // An empty or missing extra photo list is logged as unavailable rather than iterated.
            if (extraUrls == null || extraUrls.size() < 1) {
                urlsBuffer.append("Unavailable");
            } else {
                for (IPhotoWithCenter url : extraUrls) {
                    urlsBuffer.append("\naid = #" + recipientId + "photoId=#" + url.getPhotoId() + ", url: " + url
                            .getPhotoUrl());
                }
            }
            LogHelper.v(getLogTag(), urlsBuffer.toString());
        }
        mView.dragCard(0.0F);
    }

    public void requestReload() {
        LogHelper.i(TAG, "Fragment requesting reload...");
        // Asks the present adapter to redo the initial load; the new data comes back through
        // initData.
        dataPresentAdapter.invalidateInitData();
    }

    /**
     * Обработчик события нажатия на на кнопку...
     *
     * @param type См {@link ActionType}
     */
    private void onAction(@NonNull ActionType type) {
        // Maps a button on a tip card to its effect. Several branches also swipe the tip card
        // away: left for incognito off and "not now", right after opening the featured photo
        // showcase. The incognito branch swipes only after the server confirms, and leaves the
        // card in place on error.
        switch (type) {
            case ACTION_GOTO_SEARCH:
                notifyNavigation(1, 22);
                break;
            case ACTION_GOTO_STREAM:
                navigator.openStreamList(mView);
                break;
            case ACTION_GOTO_SETTINGS:
                openEncountersSettings();
                break;
            case ACTION_TURN_OFF_INCOGNITO:
                settingsController.disableIncognito(this, new Callbacks.SettingChangeCallback() {
                    @Override
                    public void onSettingsChangeSuccess() {
                        LogHelper.e(TAG, "Incognito was disabled");
                        // The local flag and the tips strategy are both updated, because
                        // TipsInjectionStrategy receives the incognito state as a boolean when it
                        // is constructed and would otherwise keep offering the incognito tip.
                        accountGateway.setIncognitoOn(false);
                        updateTipsStrategy();
                        mView.swipeLeft();
                    }

                    @Override
                    public void onError(@Nullable ProcessErrorInfo errorInfo) {
                        LogHelper.e(TAG, "Error while trying to disable incognito");
                    }
                });
                break;
            case ACTION_ACTIVATE_VIP:
                openVipShowcase(14);
                break;
            case ACTION_FEATURE_PHOTO:
                openFeaturedPhotosShowcase();
                mView.swipeRight();
                break;
            case ACTION_NOT_NOW:
                mView.swipeLeft();
                break;
        }
    }

    /**
     * Callers pass 14 for limit and tip flows and 11 for the back button. The other arguments are
     * fixed for this screen.
     */
    public final void openVipShowcase(int sourceId) {
        navigator.openVipShowcase(mView,
                sourceId,
                coubstatFromEvent,
                "Voting",
                10000);
    }

    public final void openEncountersSettings() {
        navigator.openEncountersSettings(mView);
    }

    public final void openFeaturedPhotosShowcase() {
        OpenShowcaseParameters parameters =
                new OpenShowcaseParameters(this, coubstatFromEvent, null);
        openFeaturedPhotosShowcaseInteractor.open(mView, mView, parameters, null);
    }

    /**
     * Puts the screen back into loading, removes any error card and clears the remembered error
     * case, so that a no-VIP limit reached again will trigger its navigation again.
     */
    public final void restart() {
        LogHelper.i(getLogTag(), "Restart");
        changeState(STATE_LOADING);
        updateErrorStrategy(ERROR_CASE_UNKNOWN);
        errorState.reset();
    }

    /**
     * The new state is always stored, but it is only rendered while the view is running; otherwise
     * onMediatorStart renders it later.
     */
    public final void changeState(int newState) {
        state = newState;
        LogHelper.v(getLogTag(), "Change state to: " + state);
        if (mViewStopped) {
            return;
        }
        showResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        LogHelper.i(getLogTag(), "onActivityResult");
        switch (requestCode) {
            case REQUEST_CODE_GIFT:
                LogHelper.i(getLogTag(), "Gift was bought. Open chat with user");
                openChat(recipientId);
                break;
            case REQUEST_CODE_VIP_ACTIVATE:
                LogHelper.i(getLogTag(), "Vip activated. Invalidate");
                dataPresentAdapter.invalidateInitData();
                break;
            case REQUEST_CODE_SETTINGS:
                LogHelper.v(getLogTag(), "Settings changed. Invalidate");
                // Settings changes reset all counters before reloading, so that tips, tutorials,
                // promos and vote counts start again against the new search.
                clearCounters();
                dataPresentAdapter.invalidateInitData();
                break;
            case REQUEST_CODE_FEATURE_PHOTO:
                LogHelper.i(getLogTag(), "Feature photo was bought. Invalidating...");
                dataPresentAdapter.invalidateInitData();
                break;
            case REQUEST_CODE_CHANGE_AVATAR:
                // The avatar flag is set locally and the tips strategy rebuilt, because the
                // strategy received the missing-avatar flag when it was constructed and would
                // otherwise keep showing the upload tip.
                accountGateway.setHasAvatar(true);
                updateTipsStrategy();
                break;
        }
    }

    /**
     * Подписка на результаты от внутренних сервесов
     *
     * @param sourceCategoryId id сервиса
     * @param extra            args
     */
    @Override
    public void onDataUpdate(int sourceCategoryId, int eventId, @Nullable Bundle extra) {
        // Only event 37 with a non-null bundle is handled; anything else returns at once.
        if (eventId != 37) {
            return;
        }

        if (extra == null) {
            return;
        }

        switch (sourceCategoryId) {
            case 6:
                // A missing key reads as false, which turns off the near-me filter and refreshes.
                boolean locationEnabled = extra.getBoolean("encounters.args.location.enabled");
                LogHelper.v(TAG, "Encounters data update. " +
                        "Location enabled=" + locationEnabled);
                if (locationEnabled) {
                    encountersInteractor.onLocationEnabled();
                } else {
                    encountersInteractor.disableNearMeAndRefresh();
                }
                break;
            case 9:
                LogHelper.v(TAG, "Feature photos data update. " +
                        "Args=" + extra);
                // Defaults to true, so an update without this key shows featured photos. The value
                // is stored so that later promo rebuilds from the ad callbacks use it.
                boolean featuredPhotosVisible = extra.getBoolean(
                        "encounters.args.featured.photos",
                        true);
                this.featuredPhotosVisible = featuredPhotosVisible;
                updatePromoStrategy(featuredPhotosVisible);
                // Only the presence of the key matters, not its value; the tips strategy is
                // rebuilt so it reads the incognito flag again.
                if (extra.containsKey("out_bundle_key_incognito_disabled")) {
                    updateTipsStrategy();
                }
                break;
        }
    }

    /**
     * Подписка на навигацию
     *
     * @param sourceCategoryId id категории
     * @param sourceEventId    id события
     */
    @Override
    public void onNavigationUpdate(int sourceCategoryId, int sourceEventId) {
        // Only event 23 is acted on: in category 6 it opens the settings screen, in category 14
        // the featured photo showcase.
        switch (sourceCategoryId) {
            case 6:
                if (sourceEventId == 23) {
                    openEncountersSettings();
                }
                break;
            case 14:
                if (sourceEventId == 23) {
                    openFeaturedPhotosShowcase();
                }
                break;
        }
    }

    @Override
    public void onMediatorStart() {
        // Renders any state change that changeState skipped while the view was stopped, then lets
        // the interactor resume.
        showResult();
        encountersInteractor.onStart();
    }

    @Override
    public void onMediatorStop() {
        encountersInteractor.onStop();
    }

    @Override
    public void onMediatorCreate() {
        // Injection must come first: every field marked @Inject is null until this call, and the
        // lines below use them.
        Injector.getAppComponent().inject(this);

        cardsAdapter = new EncountersCardsAdapter(accountGateway, noticeActionExecutorFactory, uniNoticeUrlInteractor, mView);
        cardsAdapter.setTabletView(false);

        cardsAdapter.setListener(cardsAdapterListener);
        cardsAdapter.setPhotoClickListener(photoCardClickListener);

        encountersInteractor.bind(interactorCallback);

        // The injector must exist before the strategy setters and loadInterests below, since all
        // of them call into it.
        cardsInjector = new EncountersCardsInjector(cardsInjectorListener);

        rateAppInteractor.subscribe(mView, this);

        loadInterests();
        updateTipsStrategy();
        updateTutorialStrategy();
        updateErrorStrategy(ERROR_CASE_UNKNOWN);
        // At this point adsSource is null and featuredPhotosVisible is false, so the first promo
        // strategy has no ads; loadAds and category 9 updates replace it later.
        updatePromoStrategy(featuredPhotosVisible);
        clearCounters();


        // Inline notices are added to the stack only while the fragment is visible to the user;
        // notices arriving at other times are not added here.
        mView.getInlineNotice().observeNotices(inlineNoticeProvider, noticeActionExecutorFactory,
                it -> {
                    if (mView.getUserVisibleHint()) {
                        cardsInjector.getInlineNoticeInjectionStrategy().addNotice(it);
                        cardsInjector.invalidate();
                    }

                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Resets promo, tip, tutorial and vote counters; called on creation and after settings change.
     */
    public final void clearCounters() {
        promoCardsCache.clear();
        photoTipsCounter.clear();
        tutorialCounter.clear();
        voteCounter.clear();
    }

    /**
     * Each call builds a fresh strategy from the current settings and tutorial counter;
     * onCloseTutorial uses this to drop a closed tutorial.
     */
    public final void updateTutorialStrategy() {
        cardsInjector.setTutorialInjectionStrategy(new TutorialInjectionStrategy(
                appSettingsGateway,
                tutorialCounter
        ));
    }

    /**
     * The incognito and avatar states are copied into the strategy as booleans, so this must be
     * called again whenever either flag changes.
     */
    public final void updateTipsStrategy() {
        cardsInjector.setTipsInjectionStrategy(new TipsInjectionStrategy(
                voteCounter,
                accountGateway.isIncognitoOn(),
                !accountGateway.hasAvatar(),
                photoTipsCounter
        ));
    }

    @Override
    public void onMediatorDestroy() {
        // Releases the interactor and rate-app subscriptions. The two controllers are unbound and
        // set to null, and the null checks make a second call harmless.
        encountersInteractor.unbind(this);
        rateAppInteractor.unsubscribe(this);

        if (advertisingController != null) {
            advertisingController.unbind(this);
            advertisingController = null;
        }

        if (settingsController != null) {
            settingsController.unbind(this);
            settingsController = null;
        }
    }

    /**
     * True while the prompt for this direction (like or dislike) has not been shown in the
     * session; each direction is tracked separately.
     */
    public final boolean shouldShowSwipePrompt(boolean liked) {
        return !sessionSettingsGateway.getSwipePromptShowed(liked);
    }

    /**
     * Returns the owner id of a photo card, or -1 when the card is not a PhotoCardItem or has no
     * owner id. Callers treat negative values as no recipient.
     */
    public final int getRecipientId(ICardItem cardItem) {
        int recipientId = -1;
        if (cardItem instanceof PhotoCardItem) {
            PhotoCardItem photoCardItem = (PhotoCardItem) cardItem;
            Integer photoOwnerId = photoCardItem.getPhotoOwnerId();
            recipientId = photoOwnerId != null ? photoOwnerId : recipientId;
        }
        return recipientId;
    }


    public final void checkLikeNotificationsNotice() {
        // A recorded time of 0 means no check has run yet. Otherwise the check is skipped for one
        // hour (3,600,000 ms) after the last one: with the last check at 10:00, a like at 10:30
        // returns here and a like at 11:05 goes on.
        if (sessionSettingsGateway.getLastEncounterLikeTime() != 0) {
            long currentTime = Calendar.getInstance().getTime().getTime();
            long lastTime = sessionSettingsGateway.getLastEncounterLikeTime();
            long timeInterval = currentTime - lastTime;
            long timeIntervalToStatisticsCheck = TimeUnit.HOURS.toMillis(1);
            if (timeInterval <= timeIntervalToStatisticsCheck) {
                return;
            }
        }


        // The notice is only requested when the stored notification setting equals "off" exactly.
        if (!sessionSettingsGateway.getLastEventNotificationsSetting().equals("off")) {
            return;
        }

        // The time is stored before the request, so failed requests also wait an hour before the
        // next attempt, and it is stored again when the notice arrives.
        sessionSettingsGateway.setLastEncounterLikeTime(System.currentTimeMillis());
        noticeController.loadNoticeData(NoticeId.NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS.getId(),
                true, new Callbacks.ObjectCallback<INotice>() {
                    @Override
                    public void onObjectReceived(INotice notice) {
                        sessionSettingsGateway.setLastEncounterLikeTime(System.currentTimeMillis());
                    }

                    @Override
                    public void onError(@Nullable ProcessErrorInfo errorInfo) {

                    }
                });
    }

    /**
     * Runs after each voted photo card. Without an avatar it subtracts one from the voted count
     * and opens photo upload when the result is divisible by 10. Examples: 1 becomes 0 and opens
     * upload, 11 becomes 10 and opens, 12 becomes 11 and does not; 0 becomes -1, and -1 % 10 is -1
     * in Java, so it does not open.
     */
    public final void checkPhotoUploadStimulation() {
        int userVotedPhotosCount = cardsInjector.getEncountersProvider().getVotedCount();

        if (!accountGateway.hasAvatar()) {
            userVotedPhotosCount--;
            if (userVotedPhotosCount % 10 == 0) {
                navigator.openPhotoUpload(mView, PhotoUploadManner.STIMULATION_MANNER);
            }
        }
    }

    public final void openChat(int recipientId) {
        navigator.openChat(mView, recipientId);
    }

    /**
     * The injector is invalidated so the restored photo reappears in the stack.
     */
    public void movePhotoFromVoted(int userId) {
        encountersInteractor.movePhotoFromVoted(userId);
        cardsInjector.invalidate();
    }

    public void onMutualLike() {
        rateAppInteractor.onMutualLike();
    }

    public void openMutualLikeInfo() {
        navigator.openWebView(
                mView,
                "https://www.datingapp.example/elections/landing",
                ru.lorrevio.client.R.string.know_more_mutual_dialog
        );
    }

    /**
     * Receives swipe-view events. Exits are handled in onCardExit: a photo card is first moved to
     * the voted list. Then either the first-time prompt for that direction is shown, in which case
     * the vote is not sent here, or the swipe is processed as a vote. Other card types are always
     * processed directly.
     */
    public final EncountersSwipeView.OnCardEventListener cardEventListener = new EncountersSwipeView.OnCardEventListener() {
        public final void onCardExit(Object dataObject, boolean liked, boolean isFromTutorialDialog) {
            ICardItem cardItem = (ICardItem) dataObject;
            if (cardItem.getType() == 0) {
                encountersInteractor.movePhotoToVoted(cardItem.getId());
                // A swipe caused by a successful complaint skips the prompt, and complaintSent is
                // only cleared on the processing branch.
                if (shouldShowSwipePrompt(liked) && !complaintSent) {
                    showSwipePrompt((PhotoCardItem) dataObject, liked, isFromTutorialDialog);
                    cardsInjector.invalidate();
                } else {
                    processCardSwipe(cardItem, liked, isFromTutorialDialog);
                    complaintSent = false;
                }
            } else {
                processCardSwipe(cardItem, liked, isFromTutorialDialog);
            }
        }

        @Override
        public void onRightCardExit(Object dataObject, boolean isFromButtonClick) {
            LogHelper.v(getLogTag(), "SwipeViewListener: On exit to right (like) of " + dataObject);
            // The second argument is passed on as the third argument of onCardExit.
            onCardExit(dataObject, true, isFromButtonClick);
        }

        @Override
        public void onLeftCardExit(Object dataObject, boolean isFromTutorialDialog) {
            LogHelper.v(getLogTag(), "SwipeViewListener: On exit to left (dislike) of " + dataObject);
            onCardExit(dataObject, false, isFromTutorialDialog);
        }

        @Override
        public void onAdapterAboutToEmpty(int itemsInAdapter) {
            LogHelper.v(getLogTag(), "SwipeViewListener: On data about to empty");
            // In the error state no further cards are requested, so the daily limit or
            // empty-result error card is not followed by loading more photos.
            if (state != STATE_ERROR) {
                encountersInteractor.loadMore();
            }
        }

        @Override
        public void onNoMoreCards() {
            LogHelper.v(getLogTag(), "SwipeViewListener: On no more cards");
            mView.onLoading();
        }

        @Override
        public void onScroll(float deltaX) {
            LogHelper.v(getLogTag(), "SwipeViewListener: On scrolled");
            mView.dragCard(deltaX);
        }

        @Override
        public void onCardEntered() {
            LogHelper.v(getLogTag(), "SwipeViewListener: On card entered");
            onNewCardEntered();
            mView.onCardEntered();
        }

    };

    /**
     * Receives each rebuilt card list from the injector. It hands the list to the adapter, and
     * switches the view to showing cards only when the list is not empty.
     */
    public final EncountersCardsInjector.Listener cardsInjectorListener = new EncountersCardsInjector.Listener() {
        @Override
        public void onCardsInjected(@NonNull List<? extends ICardItem> result) {
            LogHelper.v(getLogTag(), "onCardsInjected: " + cardsToString(result));
            cardsAdapter.updateCards(result);

            if (result.size() > 0) {
                mView.onShowCards();
            }
        }
    };

    /**
     * Errors that occur while the present adapter is still waiting for the initial load go back to
     * it through onDataInitError, which leads to representInitError. Later errors are shown
     * directly.
     */
    public final void handleError(int errorCase) {
        LogHelper.e(getLogTag(), "Handle error " + errorCase);
        if (dataPresentAdapter.isWaitingForDataInit()) {
            dataPresentAdapter.onDataInitError(errorCase);
        } else {
            showError(errorCase);
        }
    }

    public final void showEnableLocationDialog() {
        LogHelper.d(TAG, "Show enable location dialog");

        // If the user declines to grant location access, the near-me filter is turned off and the
        // list refreshed.
        geoLocationController.showResolveLocationAccessDialog(this, mView,
                mView.getActivity(), () ->
                        encountersInteractor.disableNearMeAndRefresh());
    }

    /**
     * Maps an error case to the error card strategy. Example: ERROR_NO_RESULTS gives NO_RESULTS,
     * while ERROR_CASE_UNKNOWN, ERROR_CASE_CLEAN or any other value gives NONE. The injector is
     * not invalidated here; callers do that.
     */
    public final void updateErrorStrategy(int errorCase) {
        ErrorInjectionStrategy.ErrorType errorType;

        switch (errorCase) {
            case ERROR_NO_RESULTS:
                errorType = ErrorInjectionStrategy.ErrorType.NO_RESULTS;
                break;
            case ERROR_DAILY_NO_VIP_LIMIT:
                errorType = ErrorInjectionStrategy.ErrorType.DAILY_NO_VIP_LIMIT;
                break;
            case ERROR_DAILY_VIP_LIMIT:
                errorType = ErrorInjectionStrategy.ErrorType.DAILY_VIP_LIMIT;
                break;

            default:
                errorType = ErrorInjectionStrategy.ErrorType.NONE;
                break;
        }
        cardsInjector.setErrorInjectionStrategy(new ErrorInjectionStrategy(errorType));
    }

    /**
     * Отмечает обучение показанным, если сверху карточка обучения
     */

    public final void markTutorialShown() {
        // Any card that is not a tutorial, including null, leaves the settings unchanged.
        ICardItem cardItem = cardsAdapter.getTopCard();
        if (!(cardItem instanceof TutorialCardItem)) {
            return;
        }
        TutorialCardItem tutorialCard = (TutorialCardItem) cardItem;
        switch (tutorialCard.getTutorialType()) {
            case TUTORIAL_PHOTO:
                saveTapTutorialShowTime();
                break;
            case TUTORIAL_SWIPE:
                appSettingsGateway.setEncountersSwipeTutorialShown(true);
                break;
        }
    }

    public final void saveTapTutorialShowTime() {
        appSettingsGateway.setEncountersTapTutorialShowTime(System.currentTimeMillis());
    }

    /**
     * Builds a new promo strategy from the cache, the current ad source and the given flag; the
     * old strategy is replaced, not updated.
     */
    public final void updatePromoStrategy(boolean showcaseVisible) {
        LogHelper.v(TAG, "updatePromoStrategy. " +
                "Showcase visible: " + showcaseVisible +
                ", adSource is null: " + (adsSource == null));
        cardsInjector.setPromoInjectionStrategy(new PromoInjectionStrategy(promoCardsCache, adsSource, showcaseVisible));
    }

    public final void openProfile(Integer userId) {
        // A null id is logged and ignored, so openVoteProfile and other callers can pass an
        // unchecked value.
        if (userId == null) {
            LogHelper.i(TAG, "Can't open profile, user id is null");
            return;
        }
        rateAppInteractor.onOpenProfileFromEncounters();
        navigator.openProfile(mView,
                userId,
                4,
                null,
                -1,
                false);
    }

    public final EncountersCardsAdapter.PhotoCardClickListener photoCardClickListener = new EncountersCardsAdapter.PhotoCardClickListener() {
        @Override
        public void onGiftClick(PhotoCardItem card) {
            LogHelper.v(getLogTag(), "CardClick: OnGift \uD83C\uDF81\uFE0F");

            // Without a photo the gift tap does nothing. Without a photo owner, the analytics
            // event is still sent but no showcase opens.
            if (card.getPhoto() == null) {
                return;
            }

            IPublicProfile profile = card.getPhoto().getEncountersPhotoOwner();
            if (profile != null) {
                navigator.openGiftsShowcase(mView,
                        (int) profile.getId(),
                        coubstatFromEvent);
            }
            analyticsManager.sendEncountersEvent("special", hasVip());
        }

        @Override
        public void onWriteClick(PhotoCardItem card) {
            LogHelper.v(getLogTag(), "CardClick: OnWrite \uD83D\uDD8B\uFE0F");

            // A card without an owner id yields -1 and is ignored. Otherwise the id is also stored
            // in the recipientId field, so a later gift result opens the chat with the same user.
            int recipientId = getRecipientId(card);

            if (recipientId < 0) {
                LogHelper.i(TAG, "Recipient user id is null");
                return;
            }

            EncountersFragmentMediator.this.recipientId = recipientId;
            openChat(recipientId);
            analyticsManager.sendEncountersEvent("special", hasVip());
        }

        @Override
        public void onAdditionalButtonClick(PhotoCardItem card) {
            // Loads complaint causes for the photo owner and shows them in a dialog. A failed
            // request is silently ignored and no dialog appears.
            IPublicProfile profile = card.getPhoto().getEncountersPhotoOwner();
            if (profile == null) {
                return;
            }

            complaintController.getComplaintCauses((int) profile.getId(), IComplaint.ComplaintType.ENCOUNTERS, (int) profile.getId(), new Callbacks.ObjectCallback<IComplaintCausesList>() {
                @Override
                public void onObjectReceived(IComplaintCausesList data) {
                    showComplaintDialog(new java.util.ArrayList<IComplaintCause>(data.getCauses()), (int) profile.getId());
                }

                @Override
                public void onError(@Nullable ProcessErrorInfo errorInfo) {

                }
            });
        }

        @Override
        public void onBackClick(PhotoCardItem card) {
            LogHelper.v(getLogTag(), "CardClick: OnBack");

            // Only VIP users can undo: the last voted photo is returned to the stack. Others get
            // the VIP showcase with source 11. The "back" event is sent in both cases.
            if (hasVip()) {
                LogHelper.v(getLogTag(), "User is vip. Move last, invalidate injector.");
                encountersInteractor.moveLastPhotoFromVoted();
                cardsInjector.invalidate();
            } else {
                LogHelper.v(getLogTag(), "User is regular. Show promo.");
                openVipShowcase(11);
            }
            analyticsManager.sendEncountersEvent("back", hasVip());
        }

        @Override
        public void onLikeClick(PhotoCardItem card) {
            LogHelper.v(getLogTag(), "CardClick: OnLike \u2764\uFE0F");
            // Like and dislike buttons only trigger the swipe animation; voting itself happens
            // when the swipe view reports the card exit.
            mView.swipeRight();
        }

        @Override
        public void onNopeClick(PhotoCardItem card) {
            LogHelper.v(getLogTag(), "CardClick: OnDislike \uD83D\uDC94\uFE0F");
            mView.swipeLeft();
        }
    };

    public final EncountersCardsAdapter.Listener cardsAdapterListener = new EncountersCardsAdapter.Listener() {
        @Override
        public void onTipsAction(ActionType type) {
            onAction(type);
        }

        @Override
        public void onExpandClick() {
            analyticsManager.sendEncountersEvent("info", hasVip());
        }

        @Override
        public void onPhotoChanged(Boolean isNext) {
            // Any photo change records the tap tutorial time; analytics are sent only when the
            // direction is known.
            saveTapTutorialShowTime();
            if (isNext != null) {
                analyticsManager.sendEncountersEvent(isNext ? "next_photo" : "prev_photo", hasVip());
            }
        }

        @Override
        public void onCloseTutorial(TutorialCardItem card) {
            updateTutorialStrategy();
            cardsInjector.invalidate();
        }

        @Override
        public void onInlineAction(NoticeFormInfo info) {
            // Marks the notice as shown so the next rebuild drops its card.
            cardsInjector.getInlineNoticeInjectionStrategy().markNoticeShown(info);
            cardsInjector.invalidate();
        }
    };

    /**
     * Converts interactor events into screen changes. New photo lists replace the injector's
     * provider, a refresh clears cached promo cards, and each state change is routed either to the
     * pending initial load or to the current screen state.
     */
    @NonNull
    public final EncountersInteractor.Callback interactorCallback =
            new EncountersInteractor.Callback() {
                @NonNull
                @Override
                public ViewMediator<?> getMediator() {
                    return EncountersFragmentMediator.this;
                }

                @Override
                public void onVotingMatch(@NonNull IVote vote) {
                    mView.showMutualDialog(vote);
                }

                @Override
                public void onPhotoListChanged(@NonNull EncountersProvider provider) {
                    cardsInjector.setEncountersProvider(provider);
                }

                @Override
                public void onPhotoListRefreshed() {
                    promoCardsCache.clear();
                }

                /**
                 * See {@link EncountersInteractor.State} levels
                 * @param state EncountersInteractor state
                 */
                @Override
                public void stateChanged(@NonNull EncountersInteractor.State state) {
                    switch (state) {
                        case IDLE:
                            // While the initial load is pending, completion goes to the present
                            // adapter; otherwise the screen switches straight to the card view.
                            if (dataPresentAdapter != null && dataPresentAdapter.isWaitingForDataInit()) {
                                dataPresentAdapter.onDataInitComplete();
                            } else {
                                changeState(STATE_VIEW);
                            }
                            break;
                        case LOCATION_NEEDED:
                            showEnableLocationDialog();
                            break;
                        // Each interactor error state maps to one local error case; the mapping to
                        // error cards is done in updateErrorStrategy.
                        case ERROR:
                            handleError(ERROR_CASE_UNKNOWN);
                            break;
                        case ERROR_EMPTY_RESULTS:
                            handleError(ERROR_NO_RESULTS);
                            break;
                        case ERROR_EXCEED_BY_NON_VIP:
                            handleError(ERROR_DAILY_NO_VIP_LIMIT);
                            break;
                        case ERROR_LIMIT_REACHED:
                            handleError(ERROR_DAILY_VIP_LIMIT);
                            break;
                    }
                }
            };

    /**
     * Обработчик на изменение статуса лайка/дизлайка карточки фото профиля.
     */
    public void ratePhoto(int photoId, boolean liked) {
        // Votes from this entry point are always reported to analytics as gestures.
        ratePhoto(photoId, liked, true);
    }

    public void openVoteChat(@NonNull IVote vote) {
        // Only votes with a voting match open a chat or a profile; the owner id is narrowed from
        // long to int.
        if (vote.getVotingMatch() != null) {
            openChat((int) vote.getPhotoOwnerId());
        }
    }

    public void openVoteProfile(@NonNull IVote vote) {
        if (vote.getVotingMatch() != null) {
            openProfile((int) vote.getPhotoOwnerId());
        }
    }

    /**
     * Applies a swipe to the counters and the vote. It raises the stored voted-photo count up to
     * 10, advances the tutorial and tip counters, then acts by card type: 0 rates the selected
     * photo, 1 and feature-photo showcase cards (4) are marked read, a photo tutorial (3) is
     * counted, and an inline notice (6) is marked shown. The card list is always rebuilt at the
     * end.
     */
    public final void processCardSwipe(ICardItem card, boolean moveToVotedList, boolean isFromTutorialDialog) {
        LogHelper.i(getLogTag(), "Process card swipe " + card);
        final int cardsAlreadyVoted = appSettingsGateway.getUsersVotedPhotosCount();

        // The count saturates at 10: 9 becomes 10, while 10 or more is left unchanged.
        if (cardsAlreadyVoted < 10) {
            int votedCount = cardsAlreadyVoted + 1;
            LogHelper.i(getLogTag(), "Cards already voted now: " + votedCount);
            appSettingsGateway.setUsersVotedPhotosCount(votedCount);
        }

        // Processing tutorial
        if (isFromTutorialDialog && card.getType() == 0) {
            appSettingsGateway.setEncountersSwipeTutorialShown(true);
            LogHelper.i(getLogTag(), "Set encounters swipe tutorial show");
        }

        tutorialCounter.onNextCard();
        photoTipsCounter.onNextCard(card);

        switch (card.getType()) {
            case 0:
                PhotoCardItem photoCard = (PhotoCardItem) card;
                int selectedPhotoId = photoCard.getSelectedPhoto().getId().intValue();

                long cardId = photoCard.getId();
                LogHelper.i(getLogTag(), String.format("It is a photo card. Main and selected photo id: #%s <-- #%s", cardId, selectedPhotoId));
                LogHelper.i(getLogTag(), String.format("Rate photo #%s, %s", selectedPhotoId, moveToVotedList ? "like" : "dislike"));
                LogHelper.i(getLogTag(), "Voted photo is " + photoCard.getSelectedPhoto().getSquareLarge());

                // The tutorial flag is passed as the gesture flag of ratePhoto, which only affects
                // the analytics event.
                ratePhoto(selectedPhotoId, moveToVotedList, isFromTutorialDialog);
                checkPhotoUploadStimulation();
                break;
            case 1:
                promoCardsCache.markPromoReaded(card);
                break;
            case 4:
                ShowcaseCardItem showcaseCardItem = (ShowcaseCardItem) card;
                if (showcaseCardItem.getShowcaseType() == ShowcaseCardItem.Type.FEATURE_PHOTO) {
                    promoCardsCache.markPromoReaded(showcaseCardItem);
                }
                break;
            case 3:
                TutorialCardItem tutorialCardItem = (TutorialCardItem) card;
                if (tutorialCardItem.getTutorialType() == TutorialCardItem.TutorialType.TUTORIAL_PHOTO) {
                    tutorialCounter.onTapTutorialShown();
                }
                break;
            case 6:
                InlineNoticeCardItem cardItem = (InlineNoticeCardItem) card;
                cardsInjector.getInlineNoticeInjectionStrategy().markNoticeShown(cardItem.getInlineNotice());
                break;

        }

        cardsInjector.invalidate();
    }

    public final void showSwipePrompt(PhotoCardItem currentPhotoCardItem, boolean moveToVotedList, boolean isFromTutorialDialog) {
        // Without an owner gender or a selected photo, no dialog is shown and the prompt is not
        // recorded as shown, so the next exit in this direction tries again.
        if (currentPhotoCardItem.getPhotoOwnerGender() == null) {
            return;
        }

        final Gender recipientGender = currentPhotoCardItem.getPhotoOwnerGender();

        PhotoUrls selectedPhoto = currentPhotoCardItem.getSelectedPhoto();
        if (selectedPhoto == null) {
            return;
        }

        int anketaId = selectedPhoto.getId().intValue();
        if (moveToVotedList) {
            mView.showLikePromptDialog(recipientGender, anketaId, isFromTutorialDialog);
        } else {
            mView.showDislikePromptDialog(recipientGender, anketaId, isFromTutorialDialog);
        }

        // Recorded after the dialog is requested, for the given direction only.
        sessionSettingsGateway.setSwipePromptShowed(moveToVotedList);
    }

    /**
     * A like updates both counters, sends the like, may trigger the like notification notice and
     * informs the rate-app logic. A dislike updates only the vote counter and sends the dislike.
     * The analytics event is sent for both.
     */
    public final void ratePhoto(int photoId, boolean like, boolean isFromGestures) {
        // store vote
        if (like) {
            voteCounter.onLike();
            photoTipsCounter.onLike();
            encountersInteractor.likePhoto(photoId);
            checkLikeNotificationsNotice();
            rateAppInteractor.onLikePhoto();
        } else {
            voteCounter.onDislike();
            encountersInteractor.dislikePhoto(photoId);
        }

        // tracking
        analyticsManager.sendEncountersVoteEvent(like, isFromGestures);
    }

    /**
     * Builds a log line listing card ids only.
     */
    public final String cardsToString(List<? extends ICardItem> cards) {
        StringBuffer cardsStringBuffer = new StringBuffer("Cards: ");
        for (ICardItem card : cards) {
            cardsStringBuffer.append("Card card.getId=" + card.getId() + ", ");
        }
        return cardsStringBuffer.toString();
    }

    public final void showComplaintDialog(List<IComplaintCause> complaintCauses, int anketaId) {
        ProfileUtils.showComplainDialog(mView.getActivity(), complaintCauses, cause -> {
            // The dialog can return after the view is destroyed, and in that case the chosen cause
            // is dropped instead of sent.
            if (mViewDestroyed) {
                return;
            }
            sendComplaint(cause, anketaId);
        });
    }

    public final void sendComplaint(IComplaintCause cause, int anketaId) {
        // On success the card is swiped left with complaintSent set, so the exit is processed as a
        // dislike without the prompt. Errors leave the card in place.
        complaintController.sendComplaint(anketaId, IComplaint.ComplaintType.ANKETA, cause.getId(), anketaId, new StringResultCallback() {
            @Override
            public void onSuccess(String message) {
                complaintSent = true;
                mView.swipeLeft();
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {

            }
        });
    }

    /**
     * Holds the error case together with a confirmation flag. Changing the case clears the flag,
     * and setting the same case again keeps it, so ERROR_DAILY_NO_VIP_LIMIT stays confirmed across
     * repeated showResult calls until the case changes or reset is called.
     */
    public static class ErrorState {
        public int errorCase = -1;
        public boolean stateConfirmed;

        public void setErrorCase(int errorCase) {
            if (this.errorCase != errorCase) {
                stateConfirmed = false;
            }
            this.errorCase = errorCase;
        }

        public int getErrorCase() {
            return errorCase;
        }

        public boolean hasErrorCase() {
            // Any negative case, such as the initial -1 or ERROR_CASE_CLEAN, counts as no error.
            return errorCase >= 0;
        }

        public boolean isNoVipLimitConfirmed() {
            return errorCase == ERROR_DAILY_NO_VIP_LIMIT && stateConfirmed;
        }

        public void reset() {
            setErrorCase(ERROR_CASE_CLEAN);
            stateConfirmed = false;
        }

        public void markConfirmed() {
            stateConfirmed = true;
        }
    }
}
