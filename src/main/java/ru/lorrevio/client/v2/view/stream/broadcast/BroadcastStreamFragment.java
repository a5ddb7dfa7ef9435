/*
 * Runs the broadcaster's stream screen, which has a camera preview in an aspect-keeping frame,
 * comments, glyphs, viewer and diamond counters, a mic toggle and a landscape placeholder.
 * onViewCreated binds the views and forwards clicks, comment events and the SurfaceView's
 * lifecycle to the BroadcastStreamFragmentMediator. The mediator drives the screen back through
 * the public show/set/update methods. Navigation to viewers and viewer info goes to the host
 * activity through the OpenViewersCallback taken in onAttach. newInstance stores the access type
 * ordinal and viewer id as arguments, which createMediator reads back. Methods that touch bound
 * views work only after onViewCreated has bound them.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.Glyph;
import ru.lorrevio.client.model.api.IDiamondsBalance;
import ru.lorrevio.client.model.api.IPhoto;
import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.IStreamComment;
import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.IStreamGift;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.stream.AspectFrameLayout;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.stream.OpenViewersCallback;
import ru.lorrevio.client.v2.view.stream.StreamViewUtils;
import ru.lorrevio.client.v2.view.stream.VideoSize;
import ru.lorrevio.client.v2.view.stream.comments.CommentsListView;
import ru.lorrevio.client.v2.view.stream.glyph.GlyphSkyView;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public class BroadcastStreamFragment extends ToolbarBaseFragment<BroadcastStreamFragmentMediator> {

    public static final String TAG = BroadcastStreamFragment.class.getSimpleName();

    /**
     * Both keys are built from TAG. newInstance writes them and createMediator reads them, so the
     * two must use these same constants.
     */
    public static final String ACCESS_TYPE_EXTRA = TAG + "_access_type";
    public static final String PRIVATE_VIEWER_ID_EXTRA = TAG + "_private_viewer_id";

    @BindView(R.id.stub_view)
    public View mStubView;

    @BindView(R.id.preview_afl)
    public AspectFrameLayout mAspectFrameLayout;

    @BindView(R.id.surface_view)
    public SurfaceView mPlaybackView;

    /**
     * The progress indicator is shown or hidden only by showStubImage and hidden by showVideo.
     */
    @BindView(2131362818)
    public View mProgressBar;


    @BindView(R.id.comments_container)
    public View mCommentsContainer;

    @BindView(R.id.comments_list_view)
    public CommentsListView mComments;

    @BindView(R.id.glyphs)
    public GlyphSkyView mGlyphs;


    @BindView(R.id.itv_viewers_count)
    public IconTextView mViewersCount;

    @BindView(R.id.itv_diamonds_count)
    public IconTextView mDiamondsCount;


    @BindView(R.id.txt_streamer_info)
    public NameWithAgeTextView mStreamerNameTV;

    @BindView(R.id.txt_stream_status)
    public TextView mStreamStatusText;

    @BindView(R.id.ll_stream_status)
    public View mStreamStatusView;

    @BindView(R.id.img_streamer_avatar)
    public PhotoIcon mStreamerAvatar;

    @BindView(R.id.txt_glyphs_counter)
    public TextView mGlyphsCounterTV;

    @BindView(R.id.rotate_camera_button)
    public ImageButton mFlipCameraButton;

    @BindView(R.id.btn_mic)
    public ImageView mMicBtn;

    @BindView(R.id.landscape_placeholder)
    public LinearLayout mLandscapePlaceholder;

    @BindView(R.id.landscape_placeholder_rotate_layout)
    public LinearLayout mLandscapePlaceholderRotateLayout;

    @BindView(R.id.root_layout)
    public FrameLayout mRootLayout;

    @BindView(R.id.stream_share_btn)
    public View mStreamShareButton;

    /**
     * Set from the host context in onAttach and null until the first attach, which is why the
     * forwarding methods check it.
     */
    public OpenViewersCallback viewersCallback;

    /**
     * All nine get*Mediator accessors return the same mMediator. The listeners cast the result,
     * which relies on it being the BroadcastStreamFragmentMediator that createMediator returns.
     */
    public static FragmentMediator getShareMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getCommentMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getGiftMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getViewersMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getSurfaceCreatedMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getSurfaceChangedMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getSurfaceDestroyedMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getFlipCameraMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    public static FragmentMediator getDiamondsMediator(BroadcastStreamFragment fragment) {
        return fragment.mMediator;
    }

    /**
     * The enum goes in as its ordinal, for example the third constant becomes 2, and
     * createMediator turns it back with values()[2].
     */
    public static BroadcastStreamFragment newInstance(StreamAccessType accessType, int viewerId) {
        BroadcastStreamFragment fragment = new BroadcastStreamFragment();
        Bundle args = new Bundle();

        args.putInt(ACCESS_TYPE_EXTRA, accessType.ordinal());
        args.putInt(PRIVATE_VIEWER_ID_EXTRA, viewerId);

        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flag is added to the activity's window rather than to this fragment's view, so it
        // applies to the whole window while it is set.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return inflater.inflate(R.layout.stream_broadcast_fragment, container, false);
    }
    /**
     * The mic button's listener goes through this static helper, which only toggles the mic state.
     */
    public static void handleMicClick(BroadcastStreamFragment fragment) {
        fragment.toggleMicState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initToolbar and the listener setup, because they use the bound
        // fields, which are null until this call.
        ButterKnife.bind(this, view);

        initToolbar(view);

        mStreamShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BroadcastStreamFragmentMediator) getShareMediator(BroadcastStreamFragment.this)).shareStream();
            }
        });

        mComments.setListener(new CommentsListView.Listener() {
            @Override
            public void onCommentClicked(IStreamComment comment) {
                ((BroadcastStreamFragmentMediator) getCommentMediator(BroadcastStreamFragment.this)).handleComment(comment);
            }

            @Override
            public void onGiftClicked(IStreamGift iStreamGift) {
                ((BroadcastStreamFragmentMediator) getGiftMediator(BroadcastStreamFragment.this)).handleGift(iStreamGift);
            }

            // The list's viewers row opens the viewers, as the viewers counter does.
            @Override
            public void onViewersClick() {
                ((BroadcastStreamFragmentMediator) getViewersMediator(BroadcastStreamFragment.this)).showViewers();
            }

            public void onItemClick() {

            }
        });

        mViewersCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BroadcastStreamFragmentMediator) getViewersMediator(BroadcastStreamFragment.this)).showViewers();
            }
        });

        // The mediator gets every create, change and destroy event of the preview surface. This
        // callback is added once per created view.
        mPlaybackView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                ((BroadcastStreamFragmentMediator) getSurfaceCreatedMediator(BroadcastStreamFragment.this))
                        .onSurfaceCreated(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                ((BroadcastStreamFragmentMediator) getSurfaceChangedMediator(BroadcastStreamFragment.this))
                        .onSurfaceChanged(holder, format, width, height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                ((BroadcastStreamFragmentMediator) getSurfaceDestroyedMediator(BroadcastStreamFragment.this))
                        .onSurfaceDestroyed(holder);
            }
        });

        mFlipCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BroadcastStreamFragmentMediator) getFlipCameraMediator(BroadcastStreamFragment.this)).onFlipCameraRequested();
            }
        });

        mDiamondsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BroadcastStreamFragmentMediator) getDiamondsMediator(BroadcastStreamFragment.this)).showDiamondsShowcase();
            }
        });

        mMicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMicClick(BroadcastStreamFragment.this);
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The mediator is told first, and then the preview frame takes the new orientation.
        mMediator.onConfigurationChanged();

        // The null check covers a configuration change that arrives while no view is bound.
        if (mAspectFrameLayout != null) {
            mAspectFrameLayout.setOrientation(newConfig.orientation);
        }
    }

    @Override
    public void initToolbar(View view) {
        super.initToolbar(view);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStopStreamDialog();
            }
        });

        // Level 2 gets a close icon and deeper levels get a back icon. Lower levels keep whatever
        // icon the base toolbar set up.
        if (getScreenLevel() == 2) {
            mToolbar.setNavigationIcon(R.drawable.universal_ic_close_white);
        } else if (getScreenLevel() > 2) {
            mToolbar.setNavigationIcon(R.drawable.universal_ic_back_white);
        }

        // The activity makes the status bar translucent on these versions, so content starts under
        // it. The toolbar is shifted down by its height and the preview's top padding grows by the
        // same amount, for example 16 + 24 = 40 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = WindowUtility.getStatusBarHeight(getResources());
            mToolbar.setTranslationY(statusBarHeight);
            mAspectFrameLayout.setTopPadding(mAspectFrameLayout.getTopPadding() + statusBarHeight);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement OpenViewersCallback.
        // BroadcastStreamActivity does implement it.
        viewersCallback = (OpenViewersCallback) context;
    }

    public void openStopStreamDialog() {
        // The stream stops only when the dialog is confirmed, and the guard skips stopStream if no
        // mediator is set at that moment.
        StreamBroadcastUtils.showStopStreamDialog(getActivity(), () -> {
            if (mMediator == null) {
                return;
            }

            mMediator.stopStream();
        });
    }

    public final void setStreamerAvatar(@Nullable String squarePhotoUrl) {
        // The avatar view is null until binding, and then the call does nothing. A null URL is
        // passed on as is.
        if (mStreamerAvatar != null) {
            StreamViewUtils.showStreamUserPhoto(getActivity(), mStreamerAvatar, squarePhotoUrl);
        }
    }

    public void showComments() {
        mCommentsContainer.setVisibility(View.VISIBLE);
    }

    public void addComment(@NotNull IStreamComment comment) {
        mComments.addComment(comment);
    }

    public void addGlyph(Glyph glyph) {
        mGlyphs.queueGlyph(glyph);
    }

    public void closeWithToast(String message) {
        Activity activity = getActivity();
        if (activity != null) {
            // The toast uses the application context so it can still show after finish(). When the
            // fragment is detached, neither the toast nor finish() happens.
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }

    public void showViewers(int streamId, String streamAuthorName) {
        // Glyph painting is switched off before the viewers screen opens. showGlyphs turns it back
        // on, and the activity's back stack listener calls it when it finds this fragment by tag.
        hideGlyphs();

        if (viewersCallback != null) {
            viewersCallback.openViewers(streamId, streamAuthorName);
        }
    }

    public void showGlyphs() { mGlyphs.setGlobalPaintEnabled(true); }
    public void hideGlyphs() { mGlyphs.setGlobalPaintEnabled(false); }

    /**
     * Assumes getInfo() and getAuthor() are non-null. When the diamonds balance is null, the
     * diamond counter keeps its previous value.
     */
    public void showStreamInfo(IStreamFullInfo streamFullInfo) {
        IStreamInfo streamInfo = streamFullInfo.getInfo();
        IProfile streamOwnerProfile = streamInfo.getAuthor();

        setStreamerAvatar(streamOwnerProfile.getSquarePhotoUrl());

        mStreamerNameTV.setName(streamOwnerProfile.getName());
        // The age is shown as text, so 27 becomes "27".
        mStreamerNameTV.setAge(String.valueOf(streamOwnerProfile.getAge()));

        showViewersCount(streamInfo.getViewersCount());

        IDiamondsBalance diamondsBalance = streamInfo.getDiamondsBalance();
        if (diamondsBalance != null) {
            setDiamondsCount(diamondsBalance.getDiamonds());
        }
    }

    public void showViewersCount(int viewersCount) {
        mViewersCount.setCount(viewersCount);
    }

    public void showStreamStatusEnd() {
        mStreamStatusView.setVisibility(View.VISIBLE);
        // GONE also frees the button's space once the stream has ended, while hideFlipCameraButton
        // uses INVISIBLE and keeps the layout unchanged.
        mFlipCameraButton.setVisibility(View.GONE);

        mStreamStatusText.setText(R.string.stream_view_finished_dialog_title);
    }

    public void showStubImage(boolean isProgress) {
        mStubView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the preview frame's layout space while the stub covers
        // it. showVideo reverses all three visibilities.
        mAspectFrameLayout.setVisibility(View.INVISIBLE);

        mProgressBar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
    }

    public void showVideo() {
        mAspectFrameLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mStubView.setVisibility(View.GONE);
    }

    public void setVideoSize(VideoSize size) {
        mAspectFrameLayout.setSize(size);
    }

    public void updateGlyphCounter(String value) {
        mGlyphsCounterTV.setText(value);
    }

    public void hideFlipCameraButton() {
        mFlipCameraButton.setVisibility(View.INVISIBLE);
    }

    /**
     * The playback getters and the preview getters further down read the same SurfaceView.
     */
    public int getPlaybackWidth() {
        return mPlaybackView.getWidth();
    }

    public int getPlaybackHeight() {
        return mPlaybackView.getHeight();
    }

    public SurfaceHolder getPlaybackHolder() {
        return mPlaybackView.getHolder();
    }

    public void showViewerInfo(IStreamUserComment author, IStreamComplaints complaints, long streamOwnerId) {
        if (viewersCallback != null) {
            viewersCallback.showViewerInfo(author, complaints, streamOwnerId);
        }
    }

    public void showLandscapePlaceholder(int orientation) {
        // Fades in over 500 ms. The orientation value is used directly as a rotation in degrees.
        mLandscapePlaceholder.animate().alpha(1).setDuration(500L).start();

        // A hidden placeholder is rotated at once, a visible one is animated
        if (mLandscapePlaceholder.getAlpha() == 0f) {
            mLandscapePlaceholderRotateLayout.setRotation(orientation);
        } else {
            mLandscapePlaceholderRotateLayout.animate().rotation(orientation).setDuration(500L).start();
        }

        // The root is made clickable while the placeholder shows, and hideLandscapePlaceholder
        // sets it back to not clickable.
        MambaUiUtils.setViewClickable(true, mRootLayout);
    }

    public void hideLandscapePlaceholder() {
        mLandscapePlaceholder.animate().alpha(0).setDuration(500L).start();

        MambaUiUtils.setViewClickable(false, mRootLayout);
    }

    public void setDiamondsCount(int count) {
        mDiamondsCount.setCount(count);
    }

    /**
     * Turns the controls (and the landscape placeholder's content) by the given degrees, so they
     * stand upright for the way the device is held while the camera picture keeps its place.
     */
    public void rotateControls(int degrees) {
        mFlipCameraButton.setRotation(degrees);
        mMicBtn.setRotation(degrees);
        mStreamShareButton.setRotation(degrees);
        mLandscapePlaceholderRotateLayout.setRotation(degrees);
    }

    public void resetControlsRotation() {
        rotateControls(0);
    }

    /** The camera's preview size: the preview frame keeps its aspect. */
    public void setPreviewSize(VideoSize size) {
        mAspectFrameLayout.setSize(size);
    }

    public int getPreviewWidth() {
        return mPlaybackView.getWidth();
    }

    public int getPreviewHeight() {
        return mPlaybackView.getHeight();
    }

    public SurfaceHolder getSurfaceHolder() {
        return mPlaybackView.getHolder();
    }

    public final void toggleMicState() {
        // The mediator gets the state from before the flip: an unselected button sends false and
        // then becomes selected, and the next click sends true and clears it.
        mMediator.setMicState(mMicBtn.isSelected());
        mMicBtn.setSelected(!mMicBtn.isSelected());
    }

    @Override
    public BroadcastStreamFragmentMediator createMediator() {
        // Needs the arguments from newInstance. The defaults 0 and -1 match the defaults the
        // activity uses for a missing extra.
        return new BroadcastStreamFragmentMediator(
                StreamAccessType.values()[getArguments().getInt(ACCESS_TYPE_EXTRA, 0)],
                getArguments().getInt(PRIVATE_VIEWER_ID_EXTRA, -1));
    }
}
