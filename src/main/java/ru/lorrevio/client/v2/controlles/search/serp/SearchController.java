/*
 * Sends search and search-option normalization requests through the network calls manager and
 * routes each outcome back to the caller's callback. Each request method creates a listener bound
 * to the view mediator and passes it to the network manager. It then hands the resulting call and
 * the caller's callback to bindAndExecute. When a reply or error arrives, the listener takes the
 * caller's callback back with unbindCallback and invokes the matching method; if that returns
 * null, the outcome is dropped. The controller also holds one lazily created Searcher built around
 * itself.
 */
package ru.lorrevio.client.v2.controlles.search.serp;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.SearchNavigation;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.ISearch;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.search.serp.api.Searcher;
import ru.lorrevio.client.v2.view.search.serp.api.SearcherApi6;

/**
 * Controller that provides access to search API
 */
@Singleton
public class SearchController extends BaseController {

    public static final String TAG = SearchController.class.getSimpleName();

    /**
     * Every request in this controller goes through this manager.
     */
    public final MambaNetworkCallsManager networkCallsManager;

    /**
     * Only read when the Searcher is built; the requests here do not use it.
     */
    public final ISessionSettingsGateway sessionSettingsGateway;

    /**
     * Null until the first getSearcher call.
     */
    public Searcher searcher;

    @Inject
    public SearchController(MambaNetworkCallsManager networkCallsManager, ISessionSettingsGateway sessionSettingsGateway) {
        this.networkCallsManager = networkCallsManager;
        this.sessionSettingsGateway = sessionSettingsGateway;
    }

    /**
     * The first call builds a SearcherApi6 from this controller and the session gateway, and later
     * calls return that same instance.
     */
    public Searcher getSearcher() {
        if (null == searcher) {
            searcher = new SearcherApi6(this, sessionSettingsGateway);
        }
        return searcher;
    }

    /**
     * Requests normalization of search options
     */
    public void normalizeSearchOptions(final ViewMediator mediator, final Callbacks.ApiSuccessCallback callback) {
        LogHelper.d(TAG, "Normalize search options request");
        // The listener has to exist before the network call is built, because
        // normalizeSearchOptions takes it as an argument.
        final SearchNormalizeCallback apiCallback = new SearchNormalizeCallback(mediator);

        bindAndExecute(mediator, callback, networkCallsManager.normalizeSearchOptions(apiCallback));
    }

    /**
     * Page-only overload that wraps the page in a SearchNavigation with an empty parameter map.
     * For example, search(m, 3, cb) requests page 3 with no extra parameters.
     */
    public void search(final ViewMediator mediator, final int page, final Callbacks.SearchCallback callback) {
        final SearchNavigation searchNavigation = new SearchNavigation(page, new HashMap<String, String>());

        search(mediator, searchNavigation, callback);
    }

    /**
     * Requests search with the given navigation
     */
    public void search(final ViewMediator mediator, final SearchNavigation searchNavigation, final Callbacks.SearchCallback callback) {
        LogHelper.d(TAG, "Search request with navigation: " + searchNavigation);

        ApiResponseCallback<ISearch> apiCallback = createSearchResponseCallback(mediator);
        bindAndExecute(mediator, callback, networkCallsManager.search(searchNavigation, apiCallback));
    }

    /**
     * Returns callback that is used to handle response from API on search
     *
     * @return callback
     */
    public final ApiResponseCallback<ISearch> createSearchResponseCallback(final ViewMediator mediator) {
        // Each call returns a new listener, so each request has its own key for unbindCallback.
        return new SearchResultCallback(mediator);
    }

    /**
     * Callback that listens for the result of search options normalization
     */
    public class SearchNormalizeCallback extends BaseController.ControllerApiResponse<Void> {

        public SearchNormalizeCallback(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            // Only unresolvable errors reach the caller. For a resolvable error the caller's
            // callback is not unbound here.
            if (!error.isResolvable()) {
                Callbacks.ApiSuccessCallback callback = (Callbacks.ApiSuccessCallback) SearchController.this.unbindCallback(this, Callbacks.ApiSuccessCallback.class);
                if (null != callback) {
                    callback.onError(error);
                }
            }
        }

        @Override
        public void onApiResponse(Void response) {
            // The response is Void, so success carries no payload.
            Callbacks.ApiSuccessCallback callback = (Callbacks.ApiSuccessCallback) SearchController.this.unbindCallback(this, Callbacks.ApiSuccessCallback.class);
            if (null == callback) {
                return;
            }
            callback.onSuccess();
        }

    }

    /**
     * Callback that listens for search results
     */
    public class SearchResultCallback extends BaseController.ControllerApiResponse<ISearch> {

        /**
         * Constructor
         */
        public SearchResultCallback(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            if (!error.isResolvable()) {
                Callbacks.SearchCallback callback = (Callbacks.SearchCallback) SearchController.this.unbindCallback(this, Callbacks.SearchCallback.class);

                if (null == callback) {
                    return;
                }
                // The error type comes from the base listener. For example, 1899 calls
                // onSearchSettingsError, 1 and 119 notify nothing, and any other value such as 500
                // calls onError.
                final int resultCode = this.getErrorType();
                if (resultCode == 1899) {
                    // Wrong search settings from API
                    callback.onSearchSettingsError();
                } else if (resultCode != 1
                        && resultCode != 119) {
                    // No error is shown for result codes 1 and 119
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            }

        }

        @Override
        public void onApiResponse(ISearch searchResults) {
            LogHelper.d(TAG, "On Search Results loaded: " + searchResults);

            // The callback is unbound before the results are checked, so a null result also
            // consumes it.
            Callbacks.SearchCallback callback = (Callbacks.SearchCallback) SearchController.this.unbindCallback(this, Callbacks.SearchCallback.class);

            if (null == callback) {
                return;
            }

            if (null != searchResults) {
                LogHelper.d(TAG, "Send results");

                callback.onObjectReceived(searchResults);
            } else {
                LogHelper.e(TAG, "Failed to make search request");

                // A null result is reported as an error with no error info, so
                // SearchCallback.onError must accept null.
                callback.onError(null);
            }
        }

    }

}
