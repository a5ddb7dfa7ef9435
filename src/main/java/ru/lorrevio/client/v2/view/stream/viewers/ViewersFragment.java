/*
 * Shows the list of a stream's viewers together with loading, error and empty placeholders, and
 * delegates data work to a ViewersFragmentMediator. newInstance packs the stream id and share URL
 * into arguments, and createMediator reads them back to build the mediator. onCreateView binds the
 * views and routes retry and share clicks to the mediator, which in turn drives the screen through
 * setState and setViewersAdapter. Taps on a viewer reach the host through the callback taken from
 * the attaching context.
 */
package ru.lorrevio.client.v2.view.stream.viewers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.stream.OpenViewerProfileCallback;

public class ViewersFragment extends ToolbarBaseFragment<ViewersFragmentMediator> {
  public final static String TAG = ViewersFragment.class.getSimpleName();
  public final static String ARG_STREAM_ID = TAG + "_stream_id";
  public final static String ARG_STREAM_SHARE_URL = TAG + "_stream_share_url";
  @BindView(R.id.root_view) public LinearLayout mRootView;
  @BindView(R.id.viewers_list) public RecyclerView mViewersList;
  @BindView(R.id.main_content) public View mMainContent;
  @BindView(R.id.page_error_v2) public View mErrorView;
  @BindView(R.id.progressBar) public View mLoadingView;
  @BindView(R.id.empty_stub) public View mEmptyStub;
  @BindView(R.id.button_retry) public Button mRetryButton;
  @BindView(R.id.stream_share) public View mStreamShare;
  /**
   * Last value given to setState: 2 content, 0 loading, -1 error, 3 empty; it starts as 0.
   */
  public int state = 0;
  public OpenViewerProfileCallback profileCallback;

  @Override
  public String getToolbarTitle() {
    return getString(R.string.stream_viewers_title);
  }

  public static ViewersFragment newInstance(int streamId, String streamShareUrl) {
    ViewersFragment viewersFragment = new ViewersFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_STREAM_ID, streamId);
    args.putString(ARG_STREAM_SHARE_URL, streamShareUrl);
    viewersFragment.setArguments(args);
    return viewersFragment;
  }

  @Override
  public ViewersFragmentMediator createMediator() {
    // Depends on the arguments set by newInstance; without them getArguments() returns null and
    // this line throws. A missing share URL falls back to an empty string.
    int streamId = getArguments().getInt(ARG_STREAM_ID);
    String streamShareUrl = getArguments().getString(ARG_STREAM_SHARE_URL, "");
    return new ViewersFragmentMediator(streamId, streamShareUrl);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host context must implement OpenViewerProfileCallback; otherwise this cast throws
    // ClassCastException at attach time.
    profileCallback = (OpenViewerProfileCallback) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view returned by the superclass is discarded; this fragment inflates and returns its own
    // layout.
    super.onCreateView(inflater, container, savedInstanceState);

    final View view = inflater.inflate(R.layout.stream_viewers_fragment, container, false);
    // The listener setup below reads the bound fields, so binding has to happen first.
    ButterKnife.bind(this, view);
    initToolbar(view);

    mViewersList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRetryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mMediator.onRetry();
      }
    });
    mStreamShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mMediator.shareStream();
      }
    });

    return view;
  }

  public void openProfileFragment(int streamerId) {
    // When no callback is set, the tap is simply dropped.
    if(profileCallback != null) {
      profileCallback.openViewerProfile(streamerId);
    }
  }

  public void setState(int state) {
    this.state = state;
    // Any other value is still stored in state but leaves the visible panels as they were.
    switch (state) {
      case 2: // content
        showData();
        break;
      case 0: // loading
        showLoading();
        break;
      case -1: // error
        showError();
        break;
      case 3: // empty
        showEmpty();
        break;
    }
  }

  /**
   * Each show method makes exactly one of the four panels visible and hides the other three.
   */
  public final void showData() {
    mEmptyStub.setVisibility(View.GONE);
    mMainContent.setVisibility(View.VISIBLE);
    mErrorView.setVisibility(View.GONE);
    mLoadingView.setVisibility(View.GONE);
  }

  public final void showError() {
    mEmptyStub.setVisibility(View.GONE);
    mMainContent.setVisibility(View.GONE);
    mErrorView.setVisibility(View.VISIBLE);
    mLoadingView.setVisibility(View.GONE);
  }

  public final void showLoading() {
    mEmptyStub.setVisibility(View.GONE);
    mMainContent.setVisibility(View.GONE);
    mErrorView.setVisibility(View.GONE);
    mLoadingView.setVisibility(View.VISIBLE);
  }

  public final void showEmpty() {
    mEmptyStub.setVisibility(View.VISIBLE);
    mMainContent.setVisibility(View.GONE);
    mErrorView.setVisibility(View.GONE);
    mLoadingView.setVisibility(View.GONE);
  }

  public void setViewersAdapter(ViewersAdapter viewersAdapter) {
    // A null adapter is ignored, leaving the list's current adapter in place.
    if(viewersAdapter != null) {
      mViewersList.setAdapter(viewersAdapter);
    }
  }
}
