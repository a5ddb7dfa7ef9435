/*
 * Runs paged searches through SearchController and remembers where the last page ended. A null
 * navigation starts from the first page with a limit of 40. Otherwise the saved navigation
 * continues from the previous response. Every response passes through wrapSearchCallback, which
 * stores the new navigation in the field and in session settings before the caller sees the data.
 * searchAndStore adds a layer on top that empties the local cache on a fresh start and writes each
 * page into it.
 */
package ru.lorrevio.client.v2.view.search.serp.api;

import androidx.annotation.Nullable;

import java.util.HashMap;

import ru.lorrevio.client.model.SearchNavigation;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.search.serp.SearchController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.api.data.ISearch;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class SearcherApi6 extends Searcher {

    public SearchController searchController;
    public ISessionSettingsGateway sessionSettings;
    /**
     * Page size for a search without navigation. It is also used for the fallback navigation built
     * when a response carries none.
     */
    private static final int mLimit = 40;
    public SearchNavigation navigation;
    /**
     * Set by search() before each request. It is read later in searchAndStore's callback to decide
     * whether the cache must be emptied first.
     */
    public boolean freshStart = true;

    public SearcherApi6(SearchController searchController, ISessionSettingsGateway sessionSettingsGateway) {
        this.searchController = searchController;
        this.sessionSettings = sessionSettingsGateway;
        // Restored from the session, so a new instance resumes paging instead of starting over.
        this.navigation = sessionSettings.getLastSearchNavigation();
    }

    @Override
    public void recycle(ViewMediator mediator) {
        if (searchController != null) {
            searchController.unbind(mediator);
        }
    }

    @Override
    public void clearCache() {
        // Clears both the stored profiles and the persisted navigation, but leaves the navigation
        // field unchanged. restart() nulls that field afterwards.
        super.clearCache();
        sessionSettings.clearLastSearchNavigation();
    }

    @Override
    public void logSearch(String mediatorTag) {
        super.logSearch(mediatorTag);
        LogHelper.d(mediatorTag, "Navigation: " + (navigation == null ? "" : navigation.toString()));
    }

    @Override
    public void restart() {
        // super.restart() calls clearCache(), which dispatches to the override here, so the
        // navigation saved in session settings is erased too.
        super.restart();
        navigation = null;
        freshStart = true;
    }

    @Override
    public void search(ViewMediator mediator, Callbacks.SearchCallback callback) {
        if (navigation == null) {
            LogHelper.i(TAG, "Perform search");
            freshStart = true;
            searchController.search(mediator, mLimit, wrapSearchCallback(callback));
        } else {
            freshStart = false;
            LogHelper.i(TAG, "Perform search, navigation: " + navigation.toString());
            searchController.search(mediator, navigation, wrapSearchCallback(callback));
        }
    }

    @Override
    public void searchAndStore(final ViewMediator mediator, final Callbacks.SearchCallback callback,
                               @Nullable final OnDataReadyListener dataReadyListener) {
        search(mediator, new Callbacks.SearchCallback() {
            @Override
            public void onObjectReceived(ISearch object) {
                // By this point the wrapper has already saved the new navigation. That is why only
                // the base cache is cleared through SearcherApi6.super: the override would also
                // erase the navigation just saved.
                if (freshStart) {
                    LogHelper.i(TAG, "Fresh start before search");
                    SearcherApi6.super.clearCache();
                }
                // The data-ready listener is called from inside this store, so it receives the
                // count before the caller's callback gets the object.
                mSearchCacheHelper.storeSearchResult(object.getProfiles(), object.getFaceCoordinates(), new SearchCacheHelper.SearchCacheCallback() {
                    @Override
                    public void onStore(long count) {
                        LogHelper.v(TAG, "Search data has been stored locally. Count=" + count);

                        if (null != dataReadyListener) {
                            dataReadyListener.onDataReady(count);
                        }
                    }
                });


                if (callback != null) {
                    callback.onObjectReceived(object);
                }
            }

            @Override
            public void onError(ProcessErrorInfo error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onSearchSettingsError() {
                if (callback != null) {
                    callback.onSearchSettingsError();
                }
            }
        });
    }

    public final Callbacks.SearchCallback wrapSearchCallback(final Callbacks.SearchCallback callback) {
        return new Callbacks.SearchCallback() {
            @Override
            public void onObjectReceived(ISearch object) {
                // A response without navigation still yields a non-null value. The next search()
                // therefore continues with limit 40 and empty parameters, with freshStart false,
                // instead of starting fresh.
                navigation = object.getSearchNavigation();
                if (navigation == null) {
                    navigation = new SearchNavigation(mLimit, new HashMap<String, String>());
                }
                sessionSettings.saveLastSearchNavigation(navigation);
                LogHelper.d(TAG, "Navigation in search results: " + navigation.toString());
                if (callback != null) {
                    callback.onObjectReceived(object);
                }
            }

            @Override
            public void onError(ProcessErrorInfo error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onSearchSettingsError() {
                if (callback != null) {
                    callback.onSearchSettingsError();
                }
            }
        };
    }
}
