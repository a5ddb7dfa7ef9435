/*
 * Shows search results in a staggered grid and switches between loading, content and error views,
 * while a mediator owns the items provider and the loading logic. onCreate restores a Memento or
 * creates a new one, and onCreateView builds the adapter and the grid. setupGrid saves any earlier
 * layout-manager state, rebuilds the layout manager, decoration and scroll listener, and then
 * restores that state. Scrolling down near the end sets loadingMore and asks the mediator for more
 * items, and resetScrollParams and the posted refreshAdapter clear that flag. onSaveInstanceState
 * writes the grid state and a config-changed flag into the bundle for the next onCreate.
 */
package ru.lorrevio.client.v2.view.search.serp;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SearchStaggeredGridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.MambaRefreshLayout;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.network.api.data.notice.ActionId;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.support.content.LceView;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;
import ru.lorrevio.client.v2.view.support.view.GridItemDecorator;
import ru.lorrevio.client.v2.view.support.view.RecyclerViewPositionHelper;

public class SearchFragment extends BaseFragment<SearchFragmentMediator>
        implements LceView {
    public static final String TAG = SearchFragment.class.getSimpleName();
    /**
     * Argument key for the starting cursor offset, which createProviderOptions reads back.
     */
    private static final String EXTRA_PROFILE_SEARCH_DB_POSITION =   "EXTRA_PROFILE_SEARCH_DB_POSITION";

    /**
     * This field is static, so every instance shares it. It stays 0 until updateColumnCount runs,
     * and arrangeSearchGrid reads it when it builds the layout manager.
     */
    public static int gridColumns = 0;

    public SearchGridAdapter               adapter;
    /**
     * Can be set before the adapter exists; subscribeForEmptyResult stores it here so onCreateView
     * can hand it to the adapter.
     */
    @Nullable
    public SearchEmptyCallback emptyCallback;
    public SearchStaggeredGridLayoutManager gridLayoutManager;
    public RecyclerView                    searchGrid;
    public RecyclerViewPositionHelper      positionHelper;
    public View                            rootView;
    public MambaRefreshLayout refreshLayout;

    public View                            loadingView;
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Holds the visibility hint only until the mediator exists; createMediator passes it in, and
     * later hints go straight to the mediator.
     */
    public boolean userVisibleHint = true;
    /**
     * Blocks repeated load-more requests while one is pending; checkLoadMore sets it, and
     * resetScrollParams and refreshAdapter clear it.
     */
    public boolean loadingMore     = false;

    public Memento memento;

    /**
     * Starts at offset 0, which also makes createProviderOptions set the ad start position to 0.
     */
    public static SearchFragment newInstance() {
        return newInstance(0);
    }

    public static SearchFragment newInstance(int startSearchPoint) {
        SearchFragment instance = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PROFILE_SEARCH_DB_POSITION, startSearchPoint);
        instance.setArguments(args);
        return instance;
    }

    @Override
    @NotNull
    public ActionId getScreenId() {
        return ActionId.OPEN_SEARCH;
    }

    @Override
    public boolean getGetAllPrevious() {
        return false;
    }

    @Override
    public boolean mustBeRetainable() {
        return false;
    }

    public RecyclerView getSearchGrid() {
        return searchGrid;
    }

    public boolean wasConfigChanged() {
        return memento.isConfigChanged();
    }

    /**
     * Drops the saved grid state only once a layout manager exists, so the next restore leaves the
     * new layout at its default position.
     */
    public void resetState() {
        if(gridLayoutManager != null) {
            memento.setGridState(null);
        }
    }

    public final RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll (positive dy) triggers a check, and none runs while a
                // load-more request is outstanding.
                if (dy > 0 && !loadingMore) {
                    checkLoadMore(recyclerView);
                }
            }
        };
    }

    /**
     * Example: a start of 40 gives cursor offset 40 and the promo-offset resource as the ad start;
     * a start of 0 gives ad start 0.
     */
    public final SearchItemsProvider.Options createProviderOptions() {
        // Assumes the arguments bundle is present, as newInstance sets it; getArguments is
        // dereferenced directly.
        int dbPositionToStart = getArguments().getInt(EXTRA_PROFILE_SEARCH_DB_POSITION, 0);
        SearchItemsProvider.Options providerOptions = new SearchItemsProvider.Options();
        providerOptions.setAdInterval(getResources()
                .getInteger(R.integer.search_items_provider_option_promo_interval));
        providerOptions.setAdStartPosition(dbPositionToStart > 0
                ? getResources().getInteger(R.integer.search_items_provider_option_promo_offset)
                : 0);
        providerOptions.setCursorOffset(dbPositionToStart);
        return providerOptions;
    }

    @Override
    public SearchFragmentMediator createMediator() {
        // Passes in the hint that setUserVisibleHint stored before the mediator existed.
        return new SearchFragmentMediator(createProviderOptions(), userVisibleHint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved state means the fragment is being recreated; the restored memento then reports
        // configChanged as true, because writeToBundle always stores true.
        if (savedInstanceState != null) {
            memento = Memento.fromBundle(savedInstanceState);
        } else {
            memento = new Memento();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_v2_search_page, container, false);
        // mMediator is dereferenced directly here, so it must already exist when the view is
        // built.
        adapter = new SearchGridAdapter(getActivity(), mMediator.getItemsProvider());
        adapter.setOnProfileClickListener(mMediator);
        adapter.setOnPromoClickListener(mMediator);
        adapter.setSearchEmptyCallback(emptyCallback);
        adapter.setHasStableIds(true);

        searchGrid = (RecyclerView) rootView.findViewById(R.id.search_grid);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator() {
            @Override
            public void onAddStarting(RecyclerView.ViewHolder item) {
                super.onAddStarting(item);
                // Each newly added item plays the vertical item animation on top of the default
                // add handling.
                Animation animation =
                        AnimationUtils.loadAnimation(getContext(), R.anim.item_animation_vertical);
                item.itemView.startAnimation(animation);
            }
        };

        searchGrid.setItemAnimator(itemAnimator);

        // Example: a side padding of 16px and a half spacing of 4px give 12px of padding on each
        // edge of the grid.
        int spacing = getResources().getDimensionPixelSize(R.dimen.universal_side_padding)
                - getResources().getDimensionPixelSize(R.dimen.search_grid_item_spacing_half);

        searchGrid.setPadding(spacing, spacing, spacing, spacing);
        searchGrid.setAdapter(adapter);

        loadingView = rootView.findViewById(R.id.view_search_loading);
        refreshLayout = (MambaRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // stopRefreshing hides this spinner again whenever loading, content or error is shown.
        refreshLayout.setOnRefreshListener(() -> mMediator.refreshPage(false));

        // On a first view gridLayoutManager is null, so only the memento's restored state is
        // applied; on a later view the old manager's state is saved first.
        setupGrid();

        MambaUiUtils.setScreenSidePadding(container, searchGrid);

        // Called last so that the mediator gets a grid whose adapter and layout manager are
        // already attached.
        mMediator.onViewCreated(savedInstanceState);
        return rootView;
    }

    /**
     * The order matters: state must be taken from the old layout manager before arrangeSearchGrid
     * replaces it, and put into the new one afterwards.
     */
    public final void setupGrid() {
        saveGridState();
        updateColumnCount();
        arrangeSearchGrid();
        restoreGridState();
    }

    public final void restoreGridState() {
        if (gridLayoutManager == null) {
            return;
        }

        LogHelper.v(TAG, "Restore grid state...");
        // A null state leaves the new layout manager at its default scroll position.
        if (memento.getGridState() != null) {
            gridLayoutManager.onRestoreInstanceState(memento.getGridState());
        }
    }

    public final void saveGridState() {
        if (gridLayoutManager == null) {
            return;
        }

        LogHelper.v(TAG, "Save grid state...");
        if (gridLayoutManager != null) {
            memento.setGridState(gridLayoutManager.onSaveInstanceState());
        }
    }

    public final void updateColumnCount() {
        // Always reads the two-pane column resource; its value comes from whichever resource
        // qualifiers apply.
        gridColumns = getResources().getInteger(R.integer.search_grid_two_pane_columns_number);
    }

    public void arrangeSearchGrid() {
        // Removes the old decoration and scroll listeners first, so repeated calls neither stack
        // spacing nor add duplicate load-more checks.
        if (itemDecoration != null) {
            searchGrid.removeItemDecoration(itemDecoration);
        }
        searchGrid.clearOnScrollListeners();

        LogHelper.v(TAG, "Create new layout manager");
        gridLayoutManager = new SearchStaggeredGridLayoutManager(gridColumns,
                StaggeredGridLayoutManager.VERTICAL);

        itemDecoration = new GridItemDecorator(
                getActivity(), R.dimen.search_grid_item_spacing_half);
        searchGrid.setLayoutManager(gridLayoutManager);
        searchGrid.addItemDecoration(itemDecoration);
        searchGrid.addOnScrollListener(createScrollListener());
        // The helper is rebuilt for the new layout manager; checkLoadMore returns early until it
        // exists.
        positionHelper =
                RecyclerViewPositionHelper.createHelper(searchGrid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears loadingMore so that a request left over from the destroyed view does not block
        // loading in the next view.
        resetScrollParams();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetScrollParams();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Captures the grid state before the memento is written, so the bundle holds the current
        // scroll position.
        saveGridState();
        memento.saveToBundle(outState);
        mMediator.saveState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogHelper.lifecycle(TAG, "setUserVisibleHint: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);

        // Before the mediator exists, the hint is kept locally and handed over in createMediator.
        if (mMediator != null) {
            mMediator.setUserVisibleHint(isVisibleToUser);
        } else {
            userVisibleHint = isVisibleToUser;
        }
    }

    public void checkLoadMoreOnGrid() {
        checkLoadMore(searchGrid);
    }

    public final void checkLoadMore(RecyclerView view) {
        if (positionHelper == null) {
            return;
        }

        positionHelper.update(view);
        int childCount = view.getChildCount();
        // Items beyond those currently attached; for example, 50 items with 10 attached children
        // gives 40.
        int totalItemCount = positionHelper.getItemCount() - childCount;
        // With 40 items left and the first visible position at 35, 40 <= 40 triggers a load; at
        // position 34 it does not.
        int firstVisibleItem = positionHelper.findFirstVisibleItemPosition();
        // Request more items once the end is within five items of view
        if (totalItemCount <= firstVisibleItem + 5) {
            LogHelper.v(TAG, "SCROLL: Load More");
            // Set before the call so that further scrolling during the request does not fire
            // another one.
            loadingMore = true;
            mMediator.onMoreLoading();
        }
    }

    public void resetScrollParams() {
        LogHelper.v(TAG, "SCROLL: Drop params");
        loadingMore = false;
    }

    @Override
    public void showLoading() {
        stopRefreshing();
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        stopRefreshing();
        searchGrid.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError() {
        // Hides both the grid and the loading view, then shows the network error text as a
        // snackbar.
        hideContent();
        String message = getResources().getString(R.string.network_error_text);
        ViewUtility.showSnackbar(getActivity(), message);
    }

    public void hideContent() {
        stopRefreshing();
        searchGrid.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    public final void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public void onAdsLoaded() {
        LogHelper.d(TAG, "Refreshing ads item items on Search");
        adapter.notifyDataSetChanged();
    }

    public void refreshAdapter() {
        // Posted to the root view's message queue, so the reset runs later instead of inside the
        // current call.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                adapter.notifyDataSetInvalidated();

                // The pending refresh is applied only while the fragment is still added, because
                // the posted task may run after detach.
                if (SearchFragment.this.isAdded()) {
                    mMediator.applyPendingRefresh();
                }
            }
        });
    }

    public void subscribeForEmptyResult(SearchEmptyCallback callback) {
        this.emptyCallback = callback;
        // If the view is not built yet, onCreateView passes the stored callback to the adapter
        // later.
        if (adapter != null) {
            adapter.setSearchEmptyCallback(callback);
        }
    }

    public interface SearchEmptyCallback {
        void onSearchResultEmpty();
        void onSearchResultNonEmpty();
    }

    /**
     * Carries the layout manager's parcelable grid state and a flag showing that the fragment was
     * restored from a saved bundle.
     */
    public static class Memento {

        private static final String KEY_CONFIGURATION_CHANGED =
                "bundle_key_configuration_changed";
        private static final String KEY_GRID_STATE            =
                "bundle_key_grid_state";

        public boolean     configChanged = false;
        public Parcelable  gridState;

        public static Memento fromBundle(Bundle in) {
            return restoreFromBundle(in);
        }

        public void saveToBundle(Bundle out) {
            // Memento.this is the same object as this; the call delegates to writeToBundle.
            Memento.this.writeToBundle(out);
        }

        public boolean isConfigChanged() {
            return configChanged;
        }

        public Parcelable getGridState() {
            return gridState;
        }

        public Parcelable setGridState(Parcelable gridState) {
            this.gridState = gridState;
            return gridState;
        }

        @Override
        @NotNull
        public String toString() {
            return String.format("Memento: [mConfigChanged=%b]", configChanged);
        }

        public static Memento restoreFromBundle(Bundle in) {
            Memento memento = new Memento();
            memento.configChanged = in.getBoolean(KEY_CONFIGURATION_CHANGED, false);
            // A missing key gives null, which leaves the grid at its default position after
            // restore.
            memento.gridState = in.getParcelable(KEY_GRID_STATE);

            LogHelper.v(TAG, "Restored: " + memento.toString());
            return memento;
        }

        public final void writeToBundle(Bundle out) {
            // Always writes true, whatever the field holds, so every memento restored from a
            // bundle reports a configuration change.
            out.putBoolean(KEY_CONFIGURATION_CHANGED, true);
            out.putParcelable(KEY_GRID_STATE, gridState);

            LogHelper.v(TAG, "Bundled: " + toString());
        }
    }
}
