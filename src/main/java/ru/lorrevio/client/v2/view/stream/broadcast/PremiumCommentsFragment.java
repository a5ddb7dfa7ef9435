/*
 * Shows the premium comments of one stream with four mutually exclusive panels: content, error,
 * loading and empty. newInstance stores the stream id, and optionally a streamer name, in the
 * arguments. createMediator reads the id to build the mediator, and onCreateView reads the name to
 * choose the description text. The mediator then drives the screen through setState and hands over
 * the list adapter with setCommentsAdapter, while the retry button calls back into the mediator.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

public class PremiumCommentsFragment extends ToolbarBaseFragment<PremiumCommentsFragmentMediator> {

    /**
     * The simple class name is also the prefix of both argument keys, so the id key reads as
     * PremiumCommentsFragment_stream_id.
     */
    public static final String TAG = PremiumCommentsFragment.class.getSimpleName();
    public static final String STREAM_ID_KEY = TAG + "_stream_id";
    public static final String STREAMER_KEY = TAG + "_streamer";

    @BindView(R.id.main_content)
    public View mMainContent;

    @BindView(R.id.page_error_v2)
    public View mErrorView;

    @BindView(R.id.pb)
    public View mLoadingView;

    @BindView(R.id.vg_comments)
    public RecyclerView mCommentsList;

    @BindView(R.id.btn_retry)
    public Button mRetryButton;

    @BindView(R.id.empty_stub)
    public View mEmptyStub;

    @BindView(R.id.txt_premium_coments_info)
    public TextView mInfoTextView;

    /**
     * Last code passed to setState, kept even when the code matches no panel.
     */
    public int state = 0;

    /**
     * Stores no streamer name, so onCreateView shows the description meant for the streamer.
     */
    public static PremiumCommentsFragment newInstance(int streamId) {
        PremiumCommentsFragment fragment = new PremiumCommentsFragment();

        Bundle b = new Bundle();
        b.putInt(STREAM_ID_KEY, streamId);

        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.stream_premium_comments_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The value returned by the super call is ignored; this method inflates and returns its
        // own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_stream_premium_comments, container, false);
        // Toolbar setup and view binding both run on the new root before any bound field is used
        // below.
        initToolbar(root);
        ButterKnife.bind(this, root);

        // A RecyclerView lays out no rows without a layout manager, so one is set before the
        // mediator supplies the adapter.
        mCommentsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediator.onRetry();
            }
        });

        // Bundle.getString returns the null default both when the key is absent and when null was
        // stored, so newInstance(id, null) also gets the streamer text. Otherwise the name read
        // from the same key is substituted into the viewer string.
        String streamerName = getArguments().getString(STREAMER_KEY, null);
        if (streamerName == null) {
            mInfoTextView.setText(R.string.stream_premium_comment_description_for_streamer);
        } else {
            mInfoTextView.setText(getString(R.string.stream_premium_comment_description_for_viewer,
                    getArguments().getString(STREAMER_KEY, null)));
        }

        return root;
    }

    /**
     * A null adapter is ignored, which leaves any previous adapter in place.
     */
    public void setCommentsAdapter(PremiumCommentsAdapter adapter) {
        if (adapter != null) {
            mCommentsList.setAdapter(adapter);
        }
    }

    @Override
    public PremiumCommentsFragmentMediator createMediator() {
        // getInt gives 0 when the key is missing; both factory methods store it, and getArguments
        // is assumed non-null here.
        int streamId = getArguments().getInt(STREAM_ID_KEY);

        PremiumCommentsFragmentMediator mediator = new PremiumCommentsFragmentMediator(streamId);

        return mediator;
    }

    // -1 error, 0 loading, 2 data, 3 empty
    public void setState(int state) {
        // A code outside the four listed is stored but changes no visibility, so the previous
        // panel stays on screen.
        this.state = state;

        switch (state) {
            case 2:
                showData();
                break;
            case 3:
                showEmpty();
                break;
            case -1:
                showError();
                break;
            case 0:
                showLoading();
                break;
        }
    }

    /**
     * Each show method sets all four panels, so exactly one is VISIBLE and the others GONE
     * whatever was shown before.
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

    /**
     * With a non-null streamer, onCreateView formats the viewer description with this name.
     */
    public static PremiumCommentsFragment newInstance(int streamId, String streamer) {
        PremiumCommentsFragment fragment = new PremiumCommentsFragment();

        Bundle b = new Bundle();
        b.putInt(STREAM_ID_KEY, streamId);
        b.putString(STREAMER_KEY, streamer);
        fragment.setArguments(b);

        return fragment;
    }
}
