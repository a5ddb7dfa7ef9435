/*
 * Abstract base for search strategies. Each instance owns its own SearchCacheHelper, and restart()
 * clears that cache. Subclasses supply searching, storing and mediator cleanup.
 */
package ru.lorrevio.client.v2.view.search.serp.api;

import androidx.annotation.Nullable;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public abstract class Searcher {
    public interface OnDataReadyListener {
        void onDataReady(long count);
    }

    /**
     * Built from the runtime class, so log lines carry the subclass name rather than Searcher.
     */
    public final String TAG = getClass().getSimpleName();
    public final SearchCacheHelper mSearchCacheHelper;

    public Searcher() {
        mSearchCacheHelper = new SearchCacheHelper();
    }

    public abstract void recycle(ViewMediator mediator);

    public void clearCache() {
        mSearchCacheHelper.clear();
    }

    public void restart() {
        LogHelper.i(TAG, "RESTART");
        clearCache();
    }

    public abstract void search(ViewMediator mediator, Callbacks.SearchCallback callback);

    public void setClearCacheCallback(SearchCacheHelper.ClearCacheCallback cacheCallback) {
        mSearchCacheHelper.setClearCacheCallback(cacheCallback);
    }

    /**
     * Does nothing here. SearcherApi6 overrides it to log its navigation under the caller's tag.
     */
    public void logSearch(String mediatorTag) {
    }


    public abstract void searchAndStore(ViewMediator mediator, Callbacks.SearchCallback callback, @Nullable OnDataReadyListener dataReadyListener);
}
