/*
 * Drives a search results screen: it runs searches through a Searcher, feeds results and a promo
 * policy into a SearchItemsProvider, and tells the attached view what to show based on an integer
 * state kept in SearchStateMemento. onMediatorCreate injects dependencies and builds the provider
 * and searcher, onMediatorStart either reuses an earlier result or starts a new search, and
 * onMediatorDestroy unbinds controllers and releases the provider. Every state change goes through
 * changeState, which records the state and its arguments in the memento and at once calls
 * showResult to update the view. Searches requested while the screen is hidden are deferred
 * through refreshOnShow and run later from setUserVisibleHint, and the memento can be written to
 * and rebuilt from a Bundle.
 */
package ru.lorrevio.client.v2.view.search.serp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.core_module.search.SearchRepository;
import ru.lorrevio.client.model.SearchNavigation;
import ru.lorrevio.client.model.api.ISearchProfile;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.model.coubstat.CoubstatEventType;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.search.serp.SearchController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.search.promo.CurrentUser;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.ISearch;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v2.view.search.serp.api.SearchCacheHelper;
import ru.lorrevio.client.v2.view.search.serp.api.Searcher;
import ru.lorrevio.client.v2.view.support.content.OnProfileClickListener;
import ru.lorrevio.client.v2.view.support.content.OnPromoClickListener;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadManner;

/**
 * Медиатор для управления поисковой выдачей
 *
 * 1. FragmentMediator<SearchFragment> -- базовый класс описывает Fragment
 * 2. OnProfileClickListener, OnPromoClickListener интерфейсы на события которые нам нужно обрабатывать
 * 3. EventListener -- на входящие события
 */
public class SearchFragmentMediator
        extends FragmentMediator<SearchFragment>
        implements OnProfileClickListener, OnPromoClickListener, EventListener {

    /**
     * Combined with the instance hash code in createLogTag, so log lines from different mediators
     * can be told apart.
     */
    public static final String TAG = "SearchFragmentMediator";

    /**
     * Внедрение зависимостей упрощенно
     *
     * getAppComponent предоставляет доступ к основному компоненту внедрения зависимостей,
     * Inject - означает что будет произведено внедрение зависимостей
     */
    @Inject
    public PromoController promoController;

    /**
     * Supplies the searcher in onMediatorCreate; it is unbound and set to null in
     * onMediatorDestroy.
     */
    @Inject
    public SearchController searchController;

    /**
     * Read for the VIP and avatar flags in applyPromoPolicy, and told about a new avatar in
     * onActivityResult.
     */
    @Inject
    public IAccountGateway accountGateway;

    @Inject
    public IAppSettingsGateway appSettingsGateway;

    /**
     * This and the next two interactors are opened from onPromoClick, each for its own promo type,
     * with the view passed as both arguments.
     */
    @Inject
    public OpenGetUpShowcaseInteractor getUpShowcaseInteractor;

    @Inject
    public OpenPhotolineShowcaseInteractor photolineShowcaseInteractor;

    @Inject
    public OpenFeaturedPhotosShowcaseInteractor featuredPhotosShowcaseInteractor;

    /**
     * Passed into the SearchItemsProvider constructor, so injection must run before the provider
     * is built in onMediatorCreate.
     */
    @Inject
    public PromoFactory promoFactory;
    /**
     * Attached to the view's inline notice in onMediatorCreate together with
     * noticeActionExecutorFactory.
     */
    @Inject
    public InlineNoticeProvider inlineNoticeProvider;
    @Inject
    public NoticeActionExecutorFactory noticeActionExecutorFactory;
    /**
     * Sends the search-show event at most once per search cycle; unbound and set to null in
     * onMediatorDestroy.
     */
    @Inject
    public AnalyticsController analyticsController;
    @Inject
    public AnalyticsManager analyticsManager;
    /**
     * Its search filter change flag is read and cleared in onMediatorStart, but only when the
     * provider is not showing in a profile.
     */
    @Inject
    public SearchRepository searchRepository;

    /**
     * Opens the photo upload, search settings, VIP showcase and profile screens, always with the
     * current view as the host.
     */
    @Inject
    public Navigator navigator;

    /** Помогает отображать поиск в Фрагменте */
    public SearchItemsProvider itemsProvider;

    /** Выполняет фактический поиск */
    public Searcher searcher;

    /**
     * Флаг, что после возврата из профиля нужно обновить результаты
     */
    public boolean needsResultsRefresh = false;

    /**
     * Указывать что страница должна обновиться, когда она в фоновом режиме
     */
    public boolean refreshOnShow = false;

    /**
     * Признак того, что мы находимся в отображении фрагмента
     */
    public boolean userVisible;

    /** Параметры открытия поиска */
    public final SearchItemsProvider.Options options;

    /** Передаем в аналитическое событие */
    public final CoubstatFromEvent fromEvent = new CoubstatFromEvent(CoubstatEventSource.SEARCH);

    /** Отслеживание что настройки поиска изменены */
    public BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast delivered here triggers the same full reset and new search as state 31
            // in onDataUpdate; the receiver is registered in onMediatorCreate and unregistered in
            // onMediatorDestroy.
            refreshSearch();
        }
    };

    /**
     * Only stores the arguments; the injected fields, itemsProvider and searcher stay null until
     * onMediatorCreate. The initial userVisible decides whether the first performSearch runs at
     * once or is deferred.
     */
    public SearchFragmentMediator(SearchItemsProvider.Options options, boolean userVisible) {
        this.options = options;
        this.userVisible = userVisible;
    }

    /**
     * Категории событий, на которые подписан медиатор
     */
    @Override
    public List<Integer> defineSourceCategories() {
        // The returned list is fixed-size; onNavigationUpdate acts only on category 1.
        return Arrays.asList(1, 6);
    }

    /**
     * @return текущий SearchItemsProvider
     */
    public SearchItemsProvider getItemsProvider() {
        // Null before onMediatorCreate and after onMediatorDestroy.
        return itemsProvider;
    }

    /**
     * Создаем обработчик результата поиска
     */
    public final Callbacks.SearchCallback createSearchCallback() {
        // A fresh callback is built for each request made by loadProfiles.
        return new Callbacks.SearchCallback() {
            @Override
            public void onObjectReceived(ISearch search) {
                LogHelper.i(createLogTag(), "On Search object received!");
                // Stores the navigation object first; then switching to IDLE makes showResult show
                // the content, refresh the adapter and record DATA_RECEIVED.
                onSearchLoaded(search);

                // Отображение профайлов
                changeState(SearchStateMemento.WAITING_STATE_IDLE);

                // После просмотра результатов выдачи отправляем аналитическое событие
                if (!SearchStateMemento.isAnalyticsSent(state)) {
                    // The flag is set before the request is sent, so results from later
                    // loadProfiles calls in the same cycle do not send the event again; only
                    // refreshSearch clears it.
                    SearchStateMemento.setAnalyticsSent(state, true);

                    // For example, a location-dependent response while showing in a profile gives
                    // source PROFILE and type SEARCH_GEO; a plain response in search gives SEARCH
                    // and SEARCH_ACTIVE.
                    final CoubstatEventSource eventSource = itemsProvider.isShowingInProfile() ? CoubstatEventSource.PROFILE : CoubstatEventSource.SEARCH;
                    final CoubstatEventType eventType = search.isLocationDependedResponse() ? CoubstatEventType.SEARCH_GEO : CoubstatEventType.SEARCH_ACTIVE;
                    // The event gets a new from-event built with the computed source rather than
                    // the fromEvent field, which always carries SEARCH.
                    analyticsController.sendCoubstatSearchShowEvent(SearchFragmentMediator.this, new CoubstatFromEvent(eventSource), eventType, new Callbacks.ApiCallback() {
                        @Override
                        public void onSuccess(String message) {
                            writeLog("search open event sended, from = " + eventSource.name() + ", searchEventType = " + eventType.name());
                        }

                        // A failed send is ignored and the flag stays true, so the event is not
                        // retried in this cycle.
                        @Override
                        public void onError(@Nullable ProcessErrorInfo error) {
                        }
                    });
                }
            }

            @Override
            public void onError(ProcessErrorInfo errorInfo) {
                LogHelper.e(createLogTag(), "Network error");
                // ERROR makes showResult call showError on the view.
                changeState(SearchStateMemento.WAITING_STATE_ERROR);
            }

            @Override
            public void onSearchSettingsError() {
                LogHelper.e(createLogTag(), "Search settings error");
                // showResult has no case for WAITING_PARAMS_ERROR, so it falls to the default and
                // hides the content.
                changeState(SearchStateMemento.WAITING_PARAMS_ERROR);
            }
        };
    }

    public final String createLogTag() {
        // Produces e.g. "SearchFragmentMediator#12345" for an instance whose hash code is 12345.
        return TAG + "#" + this.hashCode();
    }

    /**
     * Запрашивает доступные рекламные опции для поиска
     */
    public final void applyPromoOptions() {
        // When options arrive, the ad source goes to the provider, the place in search drives the
        // promo policy, and the view is told that ads are ready.
        promoController.getAvailableOptions(this, PlacementType.SEARCH, new PromoController.PromoOptionsCallback() {

            @Override
            public void onPromosAvailable(PromoController.PromoOptions promoOptions) {
                // Получили рекламу
                itemsProvider.setAdsSource(promoOptions.getAdSource());

                // Also stores the place in the memento, so onMediatorStart can reapply the policy
                // later without asking for promo options again.
                applyPromoPolicy(promoOptions.getPlaceInSearch());

                // Сообщаем фрагменту, что подготовлена реклама
                if (null != mView) {
                    // The view may be detached by the time options arrive, so it is checked first.
                    mView.onAdsLoaded();
                }
            }
        });
    }

    /** Сброс и перезагрузка поиска */
    public void refreshSearch() {
        // The view reset is skipped when no view is attached, but the analytics flag is still
        // cleared and the search still requested.
        if (null != mView) {
            mView.getInlineNotice().resetStub();
            mView.resetState();
            mView.arrangeSearchGrid();
        }

        // тогда можно будет снова отправить аналитику
        SearchStateMemento.setAnalyticsSent(state, false);
        // Goes through performSearch, so while the screen is hidden this only marks refreshOnShow.
        performSearch(true);
    }

    /**
     * Set by the data ready listener when a load returns new profiles; cleared by
     * applyPendingRefresh.
     */
    public boolean pendingRefresh;

    public void applyPendingRefresh() {
        // The flag is cleared before the view is asked, so each pending signal leads to at most
        // one checkLoadMoreOnGrid call.
        if (pendingRefresh) {
            pendingRefresh = false;
            mView.checkLoadMoreOnGrid();
        }
    }


    /** Открываем экран загрузки фотографии */
    public final void openPhotoUpload() {
        navigator.openPhotoUpload(mView, PhotoUploadManner.STIMULATION_MANNER);
        // The analytics call records the screen the upload was started from.
        analyticsManager.sendPhotoloadMethodList("Hitlist");
    }

    /** Открываем экран настроек поиска */
    public final void openSearchSettings() {
        navigator.openSearchSettings(mView);
    }

    /**
     * Обработка результата загрузки фотографии
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result, including cancelled ones, before the filter below.
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is dropped here, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        LogHelper.i(getLogTag(), "onActivityResult");

        // Only request code 10052 is handled; others are logged and ignored.
        switch (requestCode) {
            // загрузка фотографии
            case 10052:
                // The new avatar flag takes effect at the next applyPromoPolicy, since hasAvatar
                // is one of the inputs to CurrentUser.
                accountGateway.setHasAvatar(true);
                LogHelper.i(TAG, "On photo upload succeed");
                break;
        }
    }

    /** Обновление фрагмента */
    @Override
    public void onDataUpdate(int requestCode, int state, @Nullable Bundle args) {
        // Switches on the state argument, not requestCode; only state 31 is handled.
        switch (state) {
            // настройки поиска изменены
            case 31:
                refreshSearch();
                LogHelper.i(createLogTag(), "Result from Search Settings");
                break;
        }
    }

    /**
     * Инициализация медиатора
     */
    @Override
    public void onMediatorCreate() {
        /* Внедрение внешних зависимостей из MambaApplication.AppComponent
        т.е. делаем доступными зависимости */
        Injector.getAppComponent().inject(this);

        // Must follow the inject call, because promoFactory is null until then.
        itemsProvider = new SearchItemsProvider(options, promoFactory);

        // This searcher is used for the mediator's whole lifetime and recycled in
        // onMediatorDestroy.
        searcher = searchController.getSearcher();

        // Подключаем к экрану подсказки в виде полоски под заголовком
        mView.getInlineNotice().observeNotices(inlineNoticeProvider, noticeActionExecutorFactory, null);

        // Следим за изменением настроек поиска
        LocalBroadcastManager.getInstance(MambaApplication.getContext())
                .registerReceiver(settingsReceiver, new IntentFilter("ru.lorrevio.client.v2.view.home.ACTION_SEARCH_SETTINGS_CHANGED"));
    }

    /**
     * Освобождение ресурсов при разрушении медиатора
     */
    @Override
    public void onMediatorDestroy() {
        // The receiver is removed first, so a settings broadcast cannot call refreshSearch while
        // the controllers are being released.
        LocalBroadcastManager.getInstance(MambaApplication.getContext()).unregisterReceiver(settingsReceiver);
        // The null checks let each controller be unbound only once even if destroy runs again.
        if (null != promoController) {
            promoController.unbind(this);
            promoController = null;
        }

        if (null != searchController) {
            searchController.unbind(this);
            searchController = null;
        }

        if (null != analyticsController) {
            analyticsController.unbind(this);
            analyticsController = null;
        }

        // Освобождаем обозреватель с помощью которого получали результаты поиска
        searcher.recycle(this);

        // Очищаем итемы
        itemsProvider.release();
        // After this getItemsProvider returns null.
        itemsProvider = null;
    }

    @Override
    public void onMediatorResume() {
        super.onMediatorResume();
        // Set by openProfile; the adapter is refreshed once on return and the flag cleared so
        // later resumes skip it.
        if (needsResultsRefresh) {
            mView.refreshAdapter();
            needsResultsRefresh = false;
        }
    }

    /**
     * Инициализация поиска
     */
    @Override
    public void onMediatorStart() {
        // Collects start details for a single log line written below.
        StringBuilder stateDescription = new StringBuilder("Mediator Start...");
        stateDescription.append("\nConfiguration changed: " + mView.wasConfigChanged());
        stateDescription.append("\nCurrent memento state: " + SearchStateMemento.describeState(state, SearchStateMemento.getCurrentState(state)));

        // The clear-cache callback is attached only between start and stop; onMediatorStop removes
        // it.
        searcher.setClearCacheCallback(createClearCacheCallback());

        // A true status is treated as invalidating earlier results, which forces a new search
        // below.
        boolean isNoticeInvalidated = mView.getInlineNotice().consumeStubStatus();

        // Признак изменения фильтров поиска
        boolean searchFilterChanged = !itemsProvider.isShowingInProfile() &&
                searchRepository.getAndClearSearchFilterChangeFlag();

        // Only DATA_RECEIVED counts as loaded; IDLE and LOADING_MORE are turned into DATA_RECEIVED
        // by showResult.
        final boolean resultsLoaded = SearchStateMemento.getCurrentState(state) == SearchStateMemento.WAITING_STATE_DATA_RECEIVED;
        final boolean isLoading = SearchStateMemento.getCurrentState(state) == SearchStateMemento.WAITING_STATE_LOADING;


        // Поиск уже был. Используем те же результаты!
        stateDescription.append("\nResults available: " + resultsLoaded);
        LogHelper.i(createLogTag(), stateDescription.toString());
        // Example: state DATA_RECEIVED with no notice change and no filter change reuses the
        // results; the same state with the filter flag set goes to performSearch(true); state
        // LOADING takes neither branch, so no new search is started.
        if (resultsLoaded && true != isNoticeInvalidated && true != searchFilterChanged) {
            LogHelper.i(createLogTag(), "There is previously loaded profiles. Use them.");
            // Re-entering the stored state runs showResult with the stored arguments.
            changeState(SearchStateMemento.getCurrentState(state), SearchStateMemento.getArgs(state));
            // Reapplies the policy from the saved place, without asking for new promo options.
            applyPromoPolicy(SearchStateMemento.getPlaceInSearch(state));
        } else if (!isLoading) {
            LogHelper.i(createLogTag(), "There is no loaded profiles. Do new search");
            performSearch(true);
        }

        // Runs after either branch, so the view reflects whatever state the branch left behind.
        showResult(SearchStateMemento.getArgs(state));
    }

    @Override
    public void onMediatorStop() {
        // Pairs with the set in onMediatorStart, so cache clears are not passed to a stopped
        // screen.
        searcher.setClearCacheCallback(null);
    }

    /**
     * Подгрузка еще анкет из серверного запроса
     */
    public void onMoreLoading() {
        LogHelper.d(createLogTag(), "On more load");
        searcher.logSearch(createLogTag());
        // Once the data ready listener has marked the end, further scroll loads are skipped.
        if (!itemsProvider.isEndReached()) {
            // With false the state is not switched to LOADING, so the content stays on screen
            // while more profiles load.
            loadProfiles(false);
        }
    }


    @Override
    public void onNavigationUpdate(int category, int action) {
        // Only category 1 is handled, and within it only actions 23 and 27.
        if (category == 1) {
            switch (action) {
                // Открываем Search настройки
                case 23:
                    // The settings screen is opened only while the view is not paused.
                    if (!mViewPaused) {
                        openSearchSettings();
                    }
                    break;

                // Обновляем страницу
                case 27:
                    // Unlike refreshSearch, this does not reset the view or the analytics flag.
                    refreshPage(true);
                    break;
            }
        }
    }

    @Override
    public void onProfileClick(int currentProfileId, int placeCode, int position) {
        openProfile(currentProfileId, placeCode, position);
    }

    @Override
    public void onPromoClick(PromoType type) {
        // One parameter object is shared by the three showcase interactors below.
        OpenShowcaseParameters params = new OpenShowcaseParameters(this, fromEvent, null);
        switch (type) {
            case PROMO_TYPE_ADD_PHOTO:
                openPhotoUpload();
                break;
            case PROMO_TYPE_RIDE_ON_PHOTOLINE:
                photolineShowcaseInteractor.open(mView, mView, params, null);
                break;
            case PROMO_TYPE_GET_UP:
                getUpShowcaseInteractor.open(mView, mView, params, null);
                break;
            case PROMO_TYPE_FEATURE_PHOTO:
                featuredPhotosShowcaseInteractor.open(mView, mView, params, null);
                break;
            case PROMO_TYPE_BUY_VIP_SEARCH:
                // Each VIP promo type is mapped to a category number passed on to the navigator.
                openVipShowcase(4);
                break;
            case PROMO_TYPE_BUY_VIP_LIMITS:
                openVipShowcase(8);
                break;
            case PROMO_TYPE_BUY_VIP_STATUS:
            // STATUS and LIKE fall through to the same category.
            case PROMO_TYPE_BUY_VIP_LIKE:
                openVipShowcase(9);
                break;
            case PROMO_TYPE_BUY_VIP_INVISIBLE:
                openVipShowcase(6);
                break;
            case PROMO_TYPE_BUY_VIP_STICKERS:
                openVipShowcase(7);
                break;
            case PROMO_TYPE_BUY_VIP_FAVORITES:
                openVipShowcase(13);
                break;
            // Promo types not listed are ignored.
            default:
                break;
        }
    }

    /** Сохраняет состояние поиска в Bundle */
    public void saveState(Bundle bundle) {
        // Writes all five memento fields into the given bundle.
        SearchStateMemento.saveTo(state, bundle);
    }

    public void onViewCreated(Bundle savedInstanceState) {
        // Nothing is restored on a first creation; otherwise the whole memento object is replaced
        // by the one rebuilt from the bundle.
        if (null != savedInstanceState) {
            restoreState(savedInstanceState);
            changeState(SearchStateMemento.getCurrentState(state));
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        // Runs the search deferred by performSearch. For example: performSearch while hidden sets
        // refreshOnShow, and a later setUserVisibleHint(true) calls performSearch(true) and clears
        // it.
        if (isVisibleToUser && refreshOnShow) {
            performSearch(true);
        }
    }

    /**
     * Показ результатов в соответствии с текущим состоянием
     */
    public final void showResult(@Nullable Bundle args) {
        LogHelper.v(createLogTag(), "Show result request....");

        // Without a view nothing is shown, and an IDLE or LOADING_MORE state stays as it is.
        if (null != mView) {
            LogHelper.v(createLogTag(), "Result state = " + SearchStateMemento.describeState(state, SearchStateMemento.getCurrentState(state)));
            switch (SearchStateMemento.getCurrentState(state)) {
                case SearchStateMemento.WAITING_STATE_ERROR:
                    mView.showError();
                    break;
                case SearchStateMemento.WAITING_STATE_DATA_RECEIVED:
                    mView.showContent();
                    break;
                // LOADING_MORE and IDLE are both treated as finished loads: show the content,
                // refresh the adapter, then record DATA_RECEIVED directly, which keeps the args
                // and does not trigger another showResult.
                case SearchStateMemento.WAITING_STATE_LOADING_MORE:
                case SearchStateMemento.WAITING_STATE_IDLE:
                    mView.showContent();
                    mView.refreshAdapter();
                    // Меняем на состояние того, что загрузка завершена
                    SearchStateMemento.setCurrentState(state, SearchStateMemento.WAITING_STATE_DATA_RECEIVED);
                    break;
                case SearchStateMemento.WAITING_STATE_LOADING:
                    mView.showLoading();
                    break;
                // Covers EMPTY_RESULTS, WAITING_PARAMS_ERROR, UNKNOWN and any other value.
                default:
                    mView.hideContent();
                    break;
            }
        } else {
            LogHelper.v(createLogTag(), "View unavailable, skip show result");
        }
    }

    public final void applyPromoPolicy(int placeInSearch) {
        // Stored so onMediatorStart can reuse the same place when reusing old results.
        SearchStateMemento.setPlaceInSearch(state, placeInSearch);

        // The last argument is true only when the provider is not showing in a profile;
        // findSuitablePromoPolicy picks the policy from these four inputs.
        CurrentUser currentUser = new CurrentUser(
                accountGateway.hasVip(),
                accountGateway.hasAvatar(),
                placeInSearch,
                !itemsProvider.isShowingInProfile());
        itemsProvider.setPromoPolicy(currentUser.findSuitablePromoPolicy());
    }

    public final SearchCacheHelper.ClearCacheCallback createClearCacheCallback() {
        return new SearchCacheHelper.ClearCacheCallback() {
            @Override
            public void onClear() {
                if (null != mView) {
                    // When the searcher's cache is cleared, the view's scroll parameters are reset
                    // too, if a view is attached.
                    mView.resetScrollParams();
                }
            }
        };
    }

    /**
     * создаем Callback на получение данных с сервера
     */
    public final Searcher.OnDataReadyListener createDataReadyListener() {
        return new Searcher.OnDataReadyListener() {
            @Override
            public void onDataReady(long searchId) {
                // A positive searchId means new profiles. Example: searchId 0 marks the end and
                // leaves pendingRefresh unchanged; searchId 7 clears the end mark and sets
                // pendingRefresh.
                final boolean hasNewProfiles = searchId > 0;
                itemsProvider.setEndReached(!hasNewProfiles);
                if (hasNewProfiles) {
                    pendingRefresh = true;
                }
            }
        };
    }

    public final void onSearchLoaded(ISearch search) {
        // The navigation is stored even when null; it is logged below only when present.
        SearchStateMemento.setNavigation(state, search.getSearchNavigation());
        // The per-profile listing is written only in debug builds.
        if (MambaApplication.IS_DEBUG) {
            LogHelper.v(createLogTag(), "Loaded profiles in Search.");
            LogHelper.v(createLogTag(), "Profiles per search request, count: " + search.getProfiles().size());
            for (ISearchProfile profile : search.getProfiles()) {
                LogHelper.v(createLogTag(), "Profile [" + profile.getId() + "] name = " + profile.getName());
            }
        }
        if (SearchStateMemento.getNavigation(state) != null) {
            LogHelper.d(createLogTag(), "Navigation object: " + SearchStateMemento.getNavigation(state).toString());
        }
    }

    /**
     * Восстанавливает состояние поиска из Bundle
     *
     * @param bundle сохраненное состояние
     */
    public final void restoreState(Bundle bundle) {
        // Replaces the memento object entirely rather than copying fields into the old one.
        state = SearchStateMemento.fromBundleRestore(bundle);
        changeState(SearchStateMemento.getCurrentState(state));
    }

    /** Открываем витрину VIP */
    public final void openVipShowcase(int category) {
        // Passes fromEvent, whose source is always SEARCH, and the "Search" label.
        navigator.openVipShowcase(mView, category, fromEvent, "Search");
    }

    /**
     * Открытия профайля
     *
     * @param currentProfileId -- идентификатор открываемого профайла
     * @param placeCode        -- код места открытия
     * @param position         -- позиция открываемого профайла
     */
    public final void openProfile(int currentProfileId, int placeCode, int position) {
        // The %s placeholders format the int arguments as decimal text.
        LogHelper.d(createLogTag(), String.format("open profile with id: %s, placeCode: %s", currentProfileId, placeCode));
        // ждем обновления после возврата из профиля
        navigator.openProfile(mView, currentProfileId, placeCode, null, position + 1);
        // Set after the navigation call; onMediatorResume consumes it to refresh the adapter.
        needsResultsRefresh = true;
    }

    /**
     * Поиск
     *
     * @param refresh Если TRUE - все заново. FALSE - только новые анкеты
     */
    public final void performSearch(boolean refresh) {
        // While hidden only refreshOnShow is set; the refresh argument is not kept, and the later
        // run from setUserVisibleHint uses true.
        if (!userVisible) {
            // это флаг что нужно обновить список анкет при показе
            refreshOnShow = true;
            return;
        }

        // отключаем обновление, когда сами все обновляем
        refreshOnShow = false;

        // запрашиваем рекламные опции
        applyPromoOptions();
        // The provider is reset before the new search, so old items are not mixed with new ones.
        itemsProvider.reset();
        // In profile mode the searcher is not restarted and the state goes straight to IDLE;
        // loadProfiles(true) then moves it to LOADING.
        if (itemsProvider.isShowingInProfile()) {
            changeState(SearchStateMemento.WAITING_STATE_IDLE);
        } else {
            searcher.restart();
        }

        // загружаем анкеты
        loadProfiles(refresh);
    }

    public final void loadProfiles(boolean refresh) {
        LogHelper.d(createLogTag(), "Load profiles in Search");
        // Only a refresh switches to LOADING; a false call keeps the current state and content.
        if (refresh) {
            changeState(SearchStateMemento.WAITING_STATE_LOADING);
        }
        // получаем результат и отображаем его на экране
        searcher.searchAndStore(this, createSearchCallback(), createDataReadyListener());
    }

    public final void changeState(int newState) {
        // Passes null args, which clears any args stored with the previous state.
        changeState(newState, null);
    }

    /**
     * Обновление состояния
     */
    public final void changeState(int newState, Bundle args) {
        // Logs the old and new state names before anything changes.
        LogHelper.v(createLogTag(), "Change state request. " +
                SearchStateMemento.describeState(state, SearchStateMemento.getCurrentState(state)) +
                "->" +
                SearchStateMemento.describeState(state, newState));
        SearchStateMemento.setCurrentState(state, newState);
        // The args are always overwritten, even with null.
        SearchStateMemento.setArgs(state, args);
        showResult(args);
    }

    public void refreshPage(boolean isInRefresh) {
        LogHelper.d(createLogTag(), "Refreshing page");
        // The argument becomes performSearch's refresh flag.
        performSearch(isInRefresh);
    }

    /**
     * Starts in the UNKNOWN state; restoreState replaces this object.
     */
    public SearchStateMemento state = new SearchStateMemento();

    /**
     * Хранит состояние поиска
     */
    public static class SearchStateMemento {
        /** 0 - Состояние загрузки */
        public static final int WAITING_STATE_LOADING = 0;

        /** 1 - Состояние подгрузки анкет */
        public static final int WAITING_STATE_LOADING_MORE = 1;

        /** 2 - Ожидание */
        public static final int WAITING_STATE_IDLE = 2;

        /** 3 - Результаты поиска пришли */
        public static final int WAITING_STATE_DATA_RECEIVED = 3;

        /** 4 - Пустые результаты */
        public static final int WAITING_STATE_EMPTY_RESULTS = 4;

        /** -1 - Ошибка настроек поиска */
        public static final int WAITING_PARAMS_ERROR = -1;

        /** -3 - Произошла ошибка при обращении к серверу */
        public static final int WAITING_STATE_ERROR = -3;

        /** -4 - неизвестное состояние */
        private static final int WAITING_STATE_UNKNOWN = -4;

        /**
         * 0 in a new memento but -1 when rebuilt from a bundle that lacks the key.
         */
        public int placeInSearch;
        /**
         * Null until the first search result arrives or a bundle restores it.
         */
        public SearchNavigation navigation;
        /**
         * Arguments of the last changeState call; saved as a nested bundle.
         */
        public Bundle args;
        /**
         * showResult's default branch applies to this initial value, so the view starts with
         * hidden content.
         */
        public int currentState = WAITING_STATE_UNKNOWN;
        /**
         * Keeps the search-show event to once per cycle; it is saved and restored with the bundle.
         */
        public boolean analyticsSent = false;

        /**
         * These keys are shared by writeTo and fromBundle, so renaming one side alone would lose
         * that field on restore.
         */
        private static final String BUNDLE_KEY_STATE_CURRENT_STATE = "bundle_key_state_current_state";
        private static final String BUNDLE_KEY_SEARCH_NAVIGATION = "bundle_key_search_navigation";
        private static final String BUNDLE_KEY_STATE_ARGS = "bundle_key_state_args";
        private static final String BUNDLE_KEY_PLACE_IN_SEARCH = "bundle_key_place_in_search";
        private static final String BUNDLE_KEY_OPEN_ANALYTIC_SENT = "bundle_key_open_analytics_sent";

        /** Описание состояние */
        public static String describeState(SearchStateMemento searchStateMemento, int state) {
            // The output depends only on the int; the memento just provides the instance method.
            return searchStateMemento.stateName(state);
        }

        /**
         * These static accessors take the memento explicitly; a null memento throws a
         * NullPointerException.
         */
        public static int getCurrentState(SearchStateMemento searchStateMemento) {
            return searchStateMemento.currentState;
        }

        public static void setCurrentState(SearchStateMemento searchStateMemento, int currentState) {
            searchStateMemento.currentState = currentState;
        }

        public static void setNavigation(SearchStateMemento searchStateMemento, SearchNavigation navigation) {
            searchStateMemento.navigation = navigation;
        }

        public static SearchNavigation getNavigation(SearchStateMemento searchStateMemento) {
            return searchStateMemento.navigation;
        }

        public static void setArgs(SearchStateMemento searchStateMemento, Bundle args) {
            searchStateMemento.args = args;
        }

        public static Bundle getArgs(SearchStateMemento searchStateMemento) {
            return searchStateMemento.args;
        }

        public static void setPlaceInSearch(SearchStateMemento searchStateMemento, int placeInSearch) {
            searchStateMemento.placeInSearch = placeInSearch;
        }

        public static int getPlaceInSearch(SearchStateMemento searchStateMemento) {
            return searchStateMemento.placeInSearch;
        }

        public static boolean isAnalyticsSent(SearchStateMemento searchStateMemento) {
            return searchStateMemento.analyticsSent;
        }

        public static void setAnalyticsSent(SearchStateMemento searchStateMemento, boolean analyticsSent) {
            searchStateMemento.analyticsSent = analyticsSent;
        }

        /**
         * Восстанавливает состояние из Bundle
         *
         * @param bundle сохраненное состояние
         */
        public static SearchStateMemento fromBundleRestore(Bundle bundle) {
            // Same result as fromBundle.
            return fromBundle(bundle);
        }

        public static SearchStateMemento fromBundle(Bundle bundle) {
            final SearchStateMemento memento = new SearchStateMemento();
            // Missing keys fall back to UNKNOWN state, -1 place and false analytics flag;
            // navigation and args come back null.
            memento.currentState = bundle.getInt(BUNDLE_KEY_STATE_CURRENT_STATE, WAITING_STATE_UNKNOWN);
            memento.navigation = bundle.getParcelable(BUNDLE_KEY_SEARCH_NAVIGATION);
            memento.args = bundle.getBundle(BUNDLE_KEY_STATE_ARGS);
            memento.placeInSearch = bundle.getInt(BUNDLE_KEY_PLACE_IN_SEARCH, -1);
            memento.analyticsSent = bundle.getBoolean(BUNDLE_KEY_OPEN_ANALYTIC_SENT, false);
            return memento;
        }

        public static void saveTo(SearchStateMemento searchStateMemento, Bundle bundle) {
            // Delegates to the instance writeTo.
            searchStateMemento.writeTo(bundle);
        }

        public final void writeTo(Bundle bundle) {
            // Null navigation and args are written as well, and read back as null.
            bundle.putInt(BUNDLE_KEY_STATE_CURRENT_STATE, currentState);
            bundle.putParcelable(BUNDLE_KEY_SEARCH_NAVIGATION, navigation);
            bundle.putBundle(BUNDLE_KEY_STATE_ARGS, args);
            bundle.putInt(BUNDLE_KEY_PLACE_IN_SEARCH, placeInSearch);
            bundle.putBoolean(BUNDLE_KEY_OPEN_ANALYTIC_SENT, analyticsSent);
        }

        public final String stateName(int state) {
            switch (state) {
                case WAITING_PARAMS_ERROR:
                    return "ErrorFilters";
                case WAITING_STATE_ERROR:
                    return "Error";
                case WAITING_STATE_UNKNOWN:
                    return "Unknown";
                case WAITING_STATE_DATA_RECEIVED:
                    return "DataReceived";
                case WAITING_STATE_IDLE:
                    return "Idle";
                case WAITING_STATE_LOADING:
                    return "Loading";
                case WAITING_STATE_LOADING_MORE:
                    return "LoadingMore";
                case WAITING_STATE_EMPTY_RESULTS:
                    return "EmptyResults";
            }
            // Returned for any value not matched above.
            return "Unsiupported";
        }


    }
}
