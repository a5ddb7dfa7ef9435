/*
 * Shows one page of the stream list and passes user actions to its mediator. onCreateView binds
 * the views and builds the StreamsAdapter, with the mediator as its listener. The mediator then
 * calls showLoading, showStreams and showError, which switch between the loader, the list, the
 * empty stub and the error view. Each show method returns early while its guard view or adapter is
 * unset.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.MambaRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.v2.view.adapters.ad.ListAdRenderer;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider;

/**
 * One tab of the stream list: the streams in a pull-to-refresh list, or a loader, an empty stub or
 * the error view with its retry button. {@link #newInstance(int)} takes the page
 * ({@link StreamListActivity#PAGE_LIVE} or {@link StreamListActivity#PAGE_TV}).
 */
public class StreamListFragment extends BaseFragment<StreamListFragmentMediator> {

    public static final String FRAGMENT_TAG = StreamListFragment.class.getSimpleName();
    /**
     * Arguments key for the page number.
     */
    public static final String ARG_PAGE = FRAGMENT_TAG + "_page";

    @BindView(R.id.swipe_refresh_layout)
    public MambaRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.streams_list)
    public RecyclerView mStreamList;

    @BindView(R.id.empty_stub)
    public View mEmptyStub;

    @BindView(R.id.page_error_v2)
    public View mErrorView;

    @BindView(R.id.items_container_loading_v2)
    public View mLoadingView;

    @BindView(R.id.retryButton)
    public Button mRetryButton;

    @Nullable
    public StreamsAdapter adapter;

    /**
     * The page goes into the fragment arguments, which the framework restores when it re-creates
     * the fragment.
     */
    public static StreamListFragment newInstance(int page) {
        StreamListFragment fragment = new StreamListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public StreamListFragmentMediator createMediator() {
        // Falls back to PAGE_LIVE when there are no arguments or no page key.
        int page = getArguments() != null ? getArguments().getInt(ARG_PAGE, StreamListActivity.PAGE_LIVE) : StreamListActivity.PAGE_LIVE;
        return new StreamListFragmentMediator(page);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.stream_list_fragment, container, false);
        // Must run before the views below are used, because the @BindView fields are null until
        // then.
        ButterKnife.bind(this, v);

        mStreamList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The mediator fills both listener arguments, as it implements both StreamsAdapter
        // listener interfaces. The state callback shows the empty stub whenever the adapter holds
        // zero items.
        adapter = new StreamsAdapter(requireContext(),
                new ListAdRenderer(),
                mMediator.appExecutors,
                null,
                mMediator,
                mMediator,
                state -> mEmptyStub.setVisibility(state.getItemsCount() == 0 ? View.VISIBLE : View.GONE));
        mStreamList.setAdapter(adapter);

        // Pull to refresh and retry both call refresh, which clears the list and loads the first
        // page again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mMediator.refresh());
        mRetryButton.setOnClickListener(view -> mMediator.refresh());
        return v;
    }

    public void showLoading() {
        // Returns while the views are not bound, as before onCreateView.
        if (mLoadingView == null) {
            return;
        }
        // A pull to refresh keeps the list and shows its own spinner.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        mErrorView.setVisibility(View.GONE);
        mEmptyStub.setVisibility(View.GONE);
    }

    public void showStreams(ImmutablePromoItemsProvider<IStreamInfo> streams, boolean hasMore) {
        if (adapter == null) {
            return;
        }
        // Ends a pull-to-refresh spinner. The empty stub is left to the adapter's state callback.
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        adapter.updateItems(streams, hasMore);
    }

    public void showError() {
        // Guards the view fields before onCreateView has bound them.
        if (mErrorView == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mLoadingView.setVisibility(View.GONE);
        mEmptyStub.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Nullable
    public StreamListState getListState() {
        // Null until onCreateView has built the adapter.
        return adapter != null ? adapter.state : null;
    }
}
