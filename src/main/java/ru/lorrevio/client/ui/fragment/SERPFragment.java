/*
 * Displays people-search results for one named filter in a grid whose rows come from a
 * content-provider table queried by that filter. Loading runs through two states. The initial
 * state resets the paging markers, deletes the filter's stored rows and asks for the first page;
 * once rows exist, it hands over to the load-more state, which asks for further pages from the
 * current offset. Replies arrive as broadcasts on a filter-dependent action and only update the
 * paging counters and the view. mLoading and mCanListMore keep requests from overlapping or
 * running past the total, and changed search settings restart loading from scratch.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.db.SerpDb;
import ru.lorrevio.client.model.SearchNavigation;
import ru.lorrevio.client.model.response.SearchResultsResponse;
import ru.lorrevio.client.ui.OpenAlienProfileSupplier;
import ru.lorrevio.client.ui.activity.GetUpActivity;
import ru.lorrevio.client.ui.activity.SERPSettingsActivity;
import ru.lorrevio.client.ui.adapter.MambaBaseAdapter;
import ru.lorrevio.client.ui.adapter.SerpCursorAdapter;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;

public class SERPFragment extends MambaFragment
        implements
        AdapterView.OnItemClickListener,
        MambaBaseAdapter.OnMoreLoadListener,
        SerpCursorAdapter.OnMoreLoadListener {

    private static final String ARG_FILTER_NAME   = "ARG_FILTER_NAME";
    private static final String STATE_OFFSET      = "serpCurrentOffset";
    private static final String STATE_TOTAL_COUNT = "serpTotalCount";
    private static final String STATE_VISIBLE_POSITION = "visible_position";

    @BindView(R.id.gv_serp)
    GridView mGridView;
    @BindView(R.id.empty)
     View mEmptyViewText;

    private SerpCursorAdapter mAdapter;
    /**
     * Holds the server's change marker from the last reply. It is sent back as the timestamp
     * parameter, passed along when a profile is opened, and reset to 0 by the initial state.
     */
    private long mLastResponseChanged;
    /**
     * mLastProfileId plays the same role for the id parameter. mCurrentOffset is the next page's
     * offset, and mTotalCount is the server's total, which decides whether more pages exist.
     */
    private int mLastProfileId, mCurrentOffset, mTotalCount;
    private int mVisiblePosition = 0;
    private OpenAlienProfileSupplier mOpenProfileSupplier;
    /**
     * Holds the settings JSON the current results were loaded with. Comparing it with the stored
     * settings shows when the filters have changed.
     */
    private String mStoredSERPSettings;
    private String mSerpAction;
    /**
     * Stays true from a request until updateUI handles its reply, and blocks both automatic
     * reloads and load-more.
     */
    private boolean mLoading;
    private boolean mCanListMore = true;

    private final LoadMoreState loadMoreState = new LoadMoreState();
    private final InitialLoadState initialLoadState = new InitialLoadState();
    /**
     * Starts in the initial state so that the first request resets paging.
     */
    private LoadState mLoadState = initialLoadState;

    public static Fragment newInstance(String filterName) {
        Fragment f = new SERPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILTER_NAME, filterName);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Opening profiles is optional: without this interface on the activity, taps on profiles
        // do nothing.
        if (activity instanceof OpenAlienProfileSupplier) {
            mOpenProfileSupplier = (OpenAlienProfileSupplier) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mStoredSERPSettings = MambaApplication.getSettings().getSERPSettings();
        if (savedInstanceState != null) {
            // Restored paging values let a recreated fragment continue from the same offset and
            // scroll position.
            mCurrentOffset = savedInstanceState.getInt(STATE_OFFSET);
            mTotalCount = savedInstanceState.getInt(STATE_TOTAL_COUNT);
            mVisiblePosition = savedInstanceState.getInt(STATE_VISIBLE_POSITION);
        }
        // Computed once because both the intent filter and the reply lookup rely on the same
        // filter-dependent action.
        mSerpAction = getSERPIntentAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_serp, container, false);

        return wrapInLayoutSwitcher(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initGridView();
        // Runs after the grid is set up because loadDataIfNeeded reads the adapter count.
        loadDataIfNeeded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            // Detaches the cursor when the view goes away; initGridView queries a new one for the
            // next view.
            mAdapter.changeCursor(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the offset to the number of rows already shown, so the next page starts after them.
        // For example, 60 cached rows give offset 60.
        mCurrentOffset = mAdapter.getCount();
    }

    private void initGridView() {
        mGridView.setOnItemClickListener(this);
        final int spacing = getResources().getDimensionPixelSize(R.dimen.grid_item_spacing);
        mGridView.setHorizontalSpacing(spacing);
        mGridView.setVerticalSpacing(spacing);

        Context context = getActivity();

        // Only rows stored for this fragment's filter are shown, even though the same table holds
        // rows for other filters.
        String selectionClause = "filter = ?";
        String[] selectionArgs = { getCurrentFilter() };
        Cursor cursor = context.getContentResolver().query(SerpDb.buildSERPUri(getActivity()), null, selectionClause, selectionArgs, null);
        mAdapter = new SerpCursorAdapter(context, cursor, true);
        mAdapter.setOnMoreLoadListener(this);
        mGridView.setAdapter(mAdapter);

        // With no cached rows, the loading view stays until the first reply; cached rows are shown
        // at once.
        if (mAdapter.getCount() == 0) {
            showLoadingView();
        } else {
            showGridView();
        }
    }

    private void loadDataIfNeeded() {
        // Skipped while hidden or while a request is running, so repeated page switches do not
        // stack requests.
        if (getUserVisibleHint() && isVisible() && !mLoading) {
            boolean needLoad = false;
            final String settings = MambaApplication.getSettings().getSERPSettings();
            // TextUtils.equals treats two nulls as equal, so missing settings on both sides do not
            // trigger a reload.
            if (!TextUtils.equals(settings, mStoredSERPSettings)) {
                // filters has been changed
                needLoad = true;
                mStoredSERPSettings = settings;
            } else if (mAdapter.getCount() == 0) {
                needLoad = true;
            }
            if (needLoad) {
                setLoadState(initialLoadState);
                mLoadState.loadData();
            }
            else if (mAdapter != null && mAdapter.getCount() > 0) {
                updateUI();
                mGridView.setSelection(mVisiblePosition);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_OFFSET, mCurrentOffset);
        outState.putInt(STATE_TOTAL_COUNT, mTotalCount);
        // The position is read from the grid here rather than from mVisiblePosition, so it is
        // current at save time.
        outState.putInt(STATE_VISIBLE_POSITION, mGridView.getFirstVisiblePosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading needs both the visibility hint and a shown view; otherwise only the scroll
        // position is remembered.
        if (isVisibleToUser && isVisible()) {
            loadDataIfNeeded();
        }
        else if (mGridView != null) {
            // Keeps the scroll position when the page is left, for restoring when it becomes
            // visible again.
            mVisiblePosition = mGridView.getFirstVisiblePosition();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_settings, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.settings: {
                openSearchSettings();
            }
            break;
            default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1012 is the request code that openSearchSettings uses. Paging is switched off before the
        // wipe, so the adapter does not ask for more pages while the fresh first page loads.
        if (resultCode == Activity.RESULT_OK && requestCode == 1012) {
            mStoredSERPSettings = MambaApplication.getSettings().getSERPSettings();
            mAdapter.setCanListMore(false);
            // clear all stored results and load again
            getActivity().getContentResolver().delete(SerpDb.buildSERPUri(getActivity()), null, null);
            setLoadState(initialLoadState);
            mLoadState.loadData();
        }
    }

    private void removeItemsForCurrentFilter() {
        String selectionClause = "filter = ?";
        String[] selectionArgs = { getCurrentFilter() };
        // Unlike the settings path, this removes only this filter's rows.
        getActivity().getContentResolver().delete(SerpDb.buildSERPUri(getActivity()), selectionClause, selectionArgs);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(mSerpAction);
    }

    private String getSERPIntentAction() {
        // The action depends on the filter name, and onResponseReceive accepts only replies
        // carrying an extra under this action.
        return MambaUtils.appendActionSuffix("api.method.searchpeople.get.action", getCurrentFilter());
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra(mSerpAction)) {
            SearchResultsResponse response = intent.getParcelableExtra(mSerpAction);
            mTotalCount = response.totalCount;
            SearchNavigation searchNavigation = response.searchNavigation;
            int offset = searchNavigation.offset;
            // An offset of 0 in the reply leaves the local offset unchanged, so the value from
            // onResume or from the reset stays in effect.
            if (offset > 0) {
                mCurrentOffset = offset;
            }
            // These markers are sent back on the next page request and forwarded when a profile is
            // opened.
            mLastResponseChanged = searchNavigation.changed;
            mLastProfileId = searchNavigation.id;

            LogHelper.d(TAG, "onResponseReceive. offset=" + mCurrentOffset
                    + " changed=" + mLastResponseChanged
                    + " id=" + mLastProfileId);

            updateUI();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For signed-in users, position 0 is a special cell that opens GetUpActivity; in anonymous
        // mode it is handled like any other profile.
        if (position == 0 && !AppAccountManager.instance(getActivity()).isAnonymousMode()) {
            startActivity(new Intent(getActivity(), GetUpActivity.class));
        } else {
            if (mOpenProfileSupplier != null) {
                int profileId = mAdapter.getUserId(position);
                // Cells without a positive user id are ignored.
                if (profileId > 0) {
                    mOpenProfileSupplier.openProfileFromSerp(profileId, getCurrentFilter(), mLastResponseChanged, mLastProfileId);
                }
            }
        }
    }

    @Override
    protected void onRefreshPressed()
    {
        // Refresh always starts over: the initial state wipes the filter's rows and requests page
        // one.
        setLoadState(initialLoadState);
        mLoadState.loadData();
    }

    @Override
    public void onMoreLoad() {
        // Uses whichever state is current, so after the first page it fetches the next page from
        // mCurrentOffset.
        if (mCanListMore && !mLoading) {
            mLoadState.loadData();
        }
    }

    private void updateUI() {
        // The state runs first and may switch from initial to load-more before the paging flag is
        // recomputed.
        mLoadState.displayLoadedUsers();
        // More pages exist while fewer rows are shown than the server total. For example, 30 of 75
        // allows more, while 75 of 75 stops.
        mCanListMore = mAdapter.getCount() < mTotalCount;
        mAdapter.setCanListMore(mCanListMore);
        mLoading = false;
    }

    private void showGridView() {
        showNormalView();
        mGridView.setVisibility(View.VISIBLE);
        mEmptyViewText.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        showNormalView();
        mGridView.setVisibility(View.GONE);
        mEmptyViewText.setVisibility(View.VISIBLE);
    }

    private String getCurrentFilter() {
        return getArguments().getString(ARG_FILTER_NAME);
    }

    private void startDataService() {
        Bundle postParams = null;
        // The search settings are sent as the request body only when present; otherwise no body is
        // sent.
        if (!TextUtils.isEmpty(mStoredSERPSettings)) {
            postParams = new Bundle();
            postParams.putString("jsonString", mStoredSERPSettings);
        }
        Bundle getParams = new Bundle();
        getParams.putString("filter", getCurrentFilter());
        getParams.putString("offset", String.valueOf(mCurrentOffset));
        // Pages are requested 30 rows at a time, starting at mCurrentOffset.
        getParams.putString("limit", String.valueOf(30));
        getParams.putString("timestamp", String.valueOf(mLastResponseChanged));
        getParams.putString("id", String.valueOf(mLastProfileId));
        startDataService(getParams, postParams, mSerpAction);
    }

    private void openSearchSettings() {
        Intent intent = new Intent(getActivity(), SERPSettingsActivity.class);
        startActivityForResult(intent, 1012);
    }

    private void setLoadState(LoadState loadState) {
        mLoadState = loadState;
    }

    private interface LoadState {
        void loadData();
        void displayLoadedUsers();
    }

    private class InitialLoadState implements LoadState {
        @Override
        public void loadData() {
            // Every paging value is zeroed and the filter's rows are deleted before the request,
            // so page one replaces everything.
            mLoading = true;
            mCurrentOffset = 0;
            mLastProfileId = 0;
            mLastResponseChanged = 0;
            mTotalCount = 0;
            mVisiblePosition = 0;
            removeItemsForCurrentFilter();
            startProgressActionAnimation();
            startDataService();
        }

        @Override
        public void displayLoadedUsers() {

            LogHelper.d(TAG, "Init Items in list: " + mAdapter.getCount() + "; current filter: " + getCurrentFilter());

            // The switch to load-more happens only when the first page produced rows. An empty
            // result keeps the initial state and shows the empty view.
            if (mAdapter.getCount() > 0) {
                setLoadState(loadMoreState);
                showGridView();
            } else {
                showEmptyView();
            }
            stopProgressActionAnimation();
        }
    }

    private class LoadMoreState implements LoadState {
        @Override
        public void loadData() {
            // Keeps the offset and markers, so the request continues from where the last page
            // ended.
            mLoading = true;
            startProgressActionAnimation();
            startDataService();
        }

        @Override
        public void displayLoadedUsers() {
            stopProgressActionAnimation();
            LogHelper.d(TAG, "Load more items in list: " + mAdapter.getCount() + "; current filter: " + getCurrentFilter());
        }
    }
}
