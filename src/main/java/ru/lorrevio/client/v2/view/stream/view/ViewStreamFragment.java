/*
 * Shows one live stream inside a pager. It inflates the stream screen, binds its views with
 * ButterKnife and routes most taps and touches to a ViewStreamFragmentMediator that holds the
 * stream logic. The mediator then calls the public show, hide and update methods here to draw the
 * video, stub image, loader, comments, glyphs, counters, status text and dialogs. The host
 * activity is cast to four callback interfaces in onAttach and to IPagerStream whenever a stream
 * loads, stops or is denied. Picture-in-picture state, read through the mediator, chooses between
 * the full overlay and a reduced layout in most of these methods.
 */
package ru.lorrevio.client.v2.view.stream.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.Unit;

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
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.stream.IconTextView;
import ru.lorrevio.client.v2.view.stream.OpenDiamondsInfoCallback;
import ru.lorrevio.client.v2.view.stream.OpenSuspiciousBlockCallback;
import ru.lorrevio.client.v2.view.stream.OpenViewersCallback;
import ru.lorrevio.client.v2.view.stream.ShowStreamerInfoCallback;
import ru.lorrevio.client.v2.view.stream.StreamViewUtils;
import ru.lorrevio.client.v2.view.stream.comments.CommentInputView;
import ru.lorrevio.client.v2.view.stream.comments.CommentsListView;
import ru.lorrevio.client.v2.view.stream.glyph.GlyphSkyView;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsExchange;
import ru.lorrevio.client.v3.ui.stream.IPagerStream;

public class ViewStreamFragment extends ToolbarBaseFragment<ViewStreamFragmentMediator> {

    public static final String TAG = ViewStreamFragment.class.getSimpleName();
    /**
     * Argument keys are prefixed with TAG; newInstance writes them and createMediator reads them
     * back from the same Bundle.
     */
    public static final String ARG_STREAM_ID = TAG + "_stream_id";
    public static final String ARG_ACCESS_TYPE = TAG + "_access_type";
    public static final String ARG_STREAM_PREVIEW_URL = TAG + "_stream_preview_url";

    @BindView(R.id.surface_container)
    public View mSurfaceContainer;

    @BindView(R.id.stream_sound_btn)
    public View mStreamSoundButton;

    @BindView(R.id.btn_gift_dialog)
    public View mButtonSendGift;

    @BindView(R.id.close_btn)
    public ImageView mCloseButton;

    @BindView(R.id.minimize_btn)
    public ImageView mMinimizeButton;

    @BindView(R.id.ll_stream_status)
    public LinearLayout streamStatusLL;

    @BindView(R.id.txt_stream_status)
    public TextView streamStatusTextView;

    @BindView(R.id.information_text)
    public TextView mInformationText;

    @BindView(R.id.btn_glyph)
    public ImageView mGlyphBtn;

    @BindView(R.id.txt_glyphs_counter)
    public TextView mGlyphsCounterTV;

    @BindView(R.id.glyphs)
    public GlyphSkyView mGlyphs;

    @BindView(R.id.img_streamer_avatar)
    public PhotoIcon mStreamerAvatar;

    @BindView(R.id.txt_streamer_info)
    public NameWithAgeTextView mStreamerNameTV;

    @BindView(R.id.itv_viewers_count)
    public IconTextView mViewersCount;

    @BindView(R.id.itv_diamonds_count)
    public IconTextView mDiamondsCount;

    @BindView(R.id.player_view)
    public PlayerView mPlaybackView;

    @BindView(R.id.gradient)
    public ViewGroup mGradient;

    @BindView(R.id.comments_list_view)
    public CommentsListView mComments;

    @BindView(R.id.stub_view)
    public ImageView mStubImageView;

    @BindView(R.id.comment_input)
    public CommentInputView mCommentInputView;

    @BindView(R.id.inputs_container)
    public View mCommentsContainer;

    @BindView(R.id.progress_bar)
    public View mProgressBar;

    @BindView(R.id.progress_anim_pip)
    public View mProgressBarPip;

    @BindView(R.id.ll_streamer_info)
    public LinearLayout mStreamerInfoLayout;

    /**
     * Set by casting the host context in onAttach; the null checks below cover calls made before
     * the fragment is attached.
     */
    public OpenViewersCallback viewersCallback;

    /**
     * Kept only by the global layout listener in onCreateView and compared there, so focus is
     * cleared just once per keyboard close.
     */
    public boolean keyboardVisible;
    /**
     * True while the overlay controls are shown; toggleInterfaceVisibility flips it and
     * updateControlsVisibility also requires it before showing comment and glyph controls.
     */
    public boolean interfaceVisible = true;

    /**
     * Main-looper handler shared by the glyph repeat and by the posted picture-in-picture update.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // Sends a random glyph and re-posts itself while the glyph button is held
    public Runnable glyphRunnable = new Runnable() {
        public void run() {
            try {
                mMediator.sendRandomGlyph();
            } finally {
                // Re-posting inside finally keeps the 333 ms repeat, about three glyphs a second,
                // running even if sending throws; only removeCallbacks on ACTION_UP or
                // ACTION_CANCEL stops it.
                handler.postDelayed(glyphRunnable, 333);
            }
        }
    };

    public OpenDiamondsInfoCallback diamondsInfoCallback;
    public OpenSuspiciousBlockCallback suspiciousBlockCallback;
    public ShowStreamerInfoCallback streamerInfoCallback;
    public FragmentNavigator navigator;
    /**
     * Holds a visibility hint that arrived before the mediator and views existed; createMediator
     * hands it to the mediator's constructor.
     */
    public boolean pendingUserVisibleHint = false;
    /**
     * Read by updateProgressBar; set through showLoader and hideLoader only.
     */
    public boolean loading;
    /**
     * Kept so resetStubImage can cancel a stub load that is still in flight.
     */
    private SimpleTarget<Drawable> mStubTarget;
    private boolean backStackListenersAdded;

    public ViewStreamFragment() {
    }

    /**
     * The access type is stored as its ordinal and createMediator reads it back by index into
     * values(), so the order of the StreamAccessType constants decides which type is restored.
     */
    public static ViewStreamFragment newInstance(StreamAccessType accessType, int streamId, String previewUrl) {
        ViewStreamFragment viewStreamFragment = new ViewStreamFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ACCESS_TYPE, accessType.ordinal());
        args.putInt(ARG_STREAM_ID, streamId);
        args.putString(ARG_STREAM_PREVIEW_URL, previewUrl);
        viewStreamFragment.setArguments(args);
        return viewStreamFragment;
    }

    @Override
    public ViewStreamFragmentMediator createMediator() {
        // Default 0 selects the first constant if the key is missing; getArguments() is non-null
        // only for fragments built through newInstance.
        final StreamAccessType accessType = StreamAccessType.values()[getArguments().getInt(ARG_ACCESS_TYPE, 0)];
        // The stream id written by newInstance is read here under the name profileId and passed as
        // the mediator's second argument.
        final int profileId = getArguments().getInt(ARG_STREAM_ID);
        getArguments().getString(ARG_STREAM_PREVIEW_URL);
        return new ViewStreamFragmentMediator(accessType, profileId, pendingUserVisibleHint);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // The visibility and progress updates are posted to a later main-thread pass. The mediator
        // reads the picture-in-picture state from the activity, so isIgnored reflects it there.
        handler.post(() -> {
            updateControlsVisibility(!isInPictureInPictureMode);
            updateProgressBar();
        });
    }

    /**
     * True only when a mediator exists and reports picture-in-picture mode, so it is false before
     * createMediator runs; most layout choices below branch on it.
     */
    public final boolean isIgnored() {
        return mMediator != null && mMediator.isInPipMode();
    }

    @Override
    public boolean getCanDisplayNotices() {
        // Notices are suppressed while the stream plays in picture-in-picture mode.
        return super.getCanDisplayNotices() && !isIgnored();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each cast throws ClassCastException if the host does not implement that interface, so
        // the activity must implement all four.
        streamerInfoCallback = (ShowStreamerInfoCallback) context;
        viewersCallback = (OpenViewersCallback) context;
        diamondsInfoCallback = (OpenDiamondsInfoCallback) context;
        suspiciousBlockCallback = (OpenSuspiciousBlockCallback) context;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.d(TAG, "New Config: " + newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so it exists before onCreateView registers back stack listeners on it; it
        // needs an attached activity for its fragment manager.
        navigator = new FragmentNavigator(getActivity().getSupportFragmentManager(), getScreenLevel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded and this fragment's own layout is inflated instead.
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.stream_view_fragment, container, false);

        // Binding must come before every use of the @BindView fields below, including the
        // listeners wired in this method.
        ButterKnife.bind(this, rootView);

        initToolbar(rootView);

        // The spinner stays up until showVideo or hideLoader clears the loading flag.
        showLoader();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        // The soft keyboard is assumed open when it hides more than 15% of the root view
                        int heightDiff = rootView.getRootView().getHeight() - r.bottom;
                        // Example: a root view 2000 px tall with a visible frame ending at 1200
                        // gives 800 > 300, so the keyboard counts as shown; a frame ending at 1900
                        // gives 100, which counts as hidden.
                        boolean keyboardShown = heightDiff > rootView.getRootView().getHeight() * 0.15;

                        if (keyboardVisible != keyboardShown) {
                            keyboardVisible = keyboardShown;
                            // Clearing focus matters because toggleInterfaceVisibility refuses to
                            // run while the comment field has focus.
                            if (!keyboardVisible) mCommentInputView.commentText.clearFocus();
                        }
                    }
                });

        rootView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The height is recalculated whenever the top or the bottom moved.
            if (top != oldTop || bottom != oldBottom) {
                updateCommentsContainerHeight();
            }
        });

        // Avatar and name share one action, both handled by the mediator's openWithdrawal.
        mStreamerAvatar.setOnClickListener(v -> mMediator.openWithdrawal());

        mStreamerNameTV.setOnClickListener(v -> mMediator.openWithdrawal());

        mComments.setListener(new CommentsListView.Listener() {
            public void onItemClick() {
                // A tap on the list shows or hides the overlay, the same as a tap on the root
                // view.
                toggleInterfaceVisibility();
            }

            // The list's viewers row opens the viewers, as the viewers counter does.
            @Override
            public void onViewersClick() {
                mMediator.onViewersClick();
            }

            @Override
            public void onCommentClicked(IStreamComment comment) {
                mMediator.onCommentClick(comment);
            }

            @Override
            public void onGiftClicked(IStreamGift gift) {
                mMediator.onGiftClick(gift);
            }
        });
        mCommentInputView.setListener(new CommentInputView.CommentInputListener() {
            @Override
            public void onWrapperClick() {
                toggleInterfaceVisibility();
            }

            @Override
            public void onGiftClick() {
                // The keyboard is hidden first so it does not stay open over the gifts showcase.
                mCommentInputView.hideKeyboard();
                mMediator.onOpenGiftsShowcaseClick();
            }

            @Override
            public void onCommentSubmit(String comment) {
                // The posting-enabled state of the input is then driven by showCommentPost,
                // clearCommentMessage and showCommentPostError.
                mMediator.sendRegularComment(comment);
            }
        });
        mViewersCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMediator.onViewersClick();
            }
        });

        mDiamondsCount.setOnClickListener(v -> mMediator.onDiamondsClick());

        // Returning true consumes every event of the gesture, so the button's own touch handling
        // does not run for it.
        mGlyphBtn.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Running directly sends the first glyph at once; later ones follow from the
                    // self-posting runnable.
                    glyphRunnable.run();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(glyphRunnable);
                    break;
            }
            return true;
        });

        mStreamSoundButton.setOnClickListener(v -> toggleSound());

        mButtonSendGift.setOnClickListener(v -> {
            mMediator.onOpenGiftsShowcaseClick();
        });

        mCloseButton.setOnClickListener(v -> {
            final FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // With more than one back stack entry only this fragment is closed; with one or none
            // the whole activity finishes, e.g. a count of 2 closes the fragment and a count of 1
            // finishes.
            final int backStackEntryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
            final boolean noBookmarksBackStacks = backStackEntryCount > 1;
            if (noBookmarksBackStacks) {
                closeFragment();
            } else {
                activity.finish();
            }
        });
        // Minimizing is left to the mediator; the button is only shown when updateMinimizeButton
        // finds support for it.
        mMinimizeButton.setOnClickListener(v -> mMediator.minimize());
        // The first callback resumes glyph painting only if the fragment is visible to the user.
        // The second always stops it. They are added once, as the view is made again each time
        // the pager brings the fragment back.
        if (!backStackListenersAdded) {
            backStackListenersAdded = true;
            navigator.addBackStackEmptyListeners(
                    () -> {
                        if (isVisibleForUser()) {
                            showGlyphs();
                        }
                        return Unit.INSTANCE;
                    },
                    () -> {
                        hideGlyphs();
                        return Unit.INSTANCE;
                    }
            );
        }

        return rootView;
    }

    @Override
    public void initToolbar(View rootView) {
        super.initToolbar(rootView);
        // The toolbar keeps no navigation icon; closing goes through the close button instead.
        mToolbar.setNavigationIcon(null);
        adjustToolbarForStatusBar();
    }

    /**
     * On API 21 and above the toolbar is moved down by the status bar height;
     * updateCommentsContainerHeight subtracts the same height on the same API levels.
     */
    public final void adjustToolbarForStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int topBarSpacer = WindowUtility.getStatusBarHeight(getResources());
            mToolbar.setTranslationY(topBarSpacer);
        }
    }

    /**
     * True only when an activity is present, the view is non-null, isShown() holds for it and its
     * ancestors, and its on-screen rectangle overlaps the default display's bounds.
     */
    public boolean isVisible(View view) {
        if (getActivity() == null) return false;
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }

        final Display display = getActivity().getWindowManager().getDefaultDisplay();

        final Rect actualPosition = new Rect();
        // If the view is fully clipped the rectangle stays empty, and the intersection below then
        // returns false.
        view.getGlobalVisibleRect(actualPosition);
        final Rect screen = new Rect(0, 0, display.getWidth(), display.getHeight());

        return actualPosition.intersect(screen);
    }

    /**
     * Forwarded unchanged to the host; nothing happens when the callback is not set.
     */
    public void showViewerInfo(IStreamUserComment profile, IStreamComplaints complaints, long streamId) {
        if (viewersCallback != null) {
            viewersCallback.showViewerInfo(profile, complaints, streamId);
        }
    }

    /**
     * All values pass straight through to the host's streamer info screen; nothing happens when
     * the callback is not set.
     */
    public void forwardStreamerInfo(IStreamInfo streamInfo,
            IStreamComplaints complaints,
            boolean subscriptionEnable,
            int subscriptionType,
            int subscriptionsSum,
            int friendsCount,
            int photosCount) {
        if (streamerInfoCallback != null) {
            streamerInfoCallback.showStreamerInfo(streamInfo, complaints, subscriptionEnable, subscriptionType, subscriptionsSum, friendsCount, photosCount);
        }
    }

    public void showViewers(int streamId, String profileId) {
        if (viewersCallback != null) {
            // Glyph painting stops before the viewers screen opens; the back stack empty listener
            // turns it back on if the fragment is still visible for the user.
            hideGlyphs();
            viewersCallback.openViewers(streamId, profileId);
        }
    }

    public void showDiamondsInfoPopup(int streamId, int profileId, @Nullable DiamondsExchange exchange) {
        if (diamondsInfoCallback != null) {
            // As in showViewers, glyphs stop painting while the diamonds screen covers the stream.
            hideGlyphs();
            diamondsInfoCallback.openDiamondsInfo(streamId, profileId, exchange);
        }
    }

    /**
     * Puts the anonymous placeholder back in the stub view.
     */
    public void resetStubImage() {
        // Any Glide request bound to the view or the stub target is cleared before the placeholder is set.
        Glide.with(this).clear(mStubImageView);
        Glide.with(this).clear(mStubTarget);
        mStubImageView.setImageResource(R.drawable.profile_anonim_square);
    }

    public void loadStubImage(String url) {
        // The target is stored for resetStubImage; the request uses the activity as its Glide
        // context, loads at IMMEDIATE priority and caches only the original downloaded data on
        // disk.
        mStubTarget = Glide.with(getActivity())
                .load(url)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only the drawable is set here; showStubImage and showVideo decide
                        // whether the stub is seen.
                        mStubImageView.setImageDrawable(resource);
                    }
                });
    }

    public void showStubImage() {
        mStubImageView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the surface container's layout space while the stub
        // covers it.
        mSurfaceContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * The surface replaces the stub, the loader goes away and the minimize button is shown only
     * outside picture-in-picture, before the host is told the stream loaded.
     */
    public void showVideo() {
        mSurfaceContainer.setVisibility(View.VISIBLE);
        mStubImageView.setVisibility(View.GONE);
        hideLoader();
        updateMinimizeButton(!isIgnored());
        notifyStreamLoaded();
    }

    public void hideLoader() {
        loading = false;
        updateProgressBar();
    }

    public void showLoader() {
        loading = true;
        updateProgressBar();
    }

    public void showStreamInfo(IStreamFullInfo fullInfo) {
        // The comments container stays hidden until showComments makes it visible.
        mCommentsContainer.setVisibility(View.INVISIBLE);

        IStreamInfo streamInfo = fullInfo.getInfo();
        IProfile streamer = streamInfo.getAuthor();

        setStreamerAvatar(streamer.getSquarePhotoUrl());
        mStreamerNameTV.setName(streamer.getName());
        // Age is shown as plain text of the number.
        mStreamerNameTV.setAge(String.valueOf(streamer.getAge()));

        showViewersCount(streamInfo.getViewersCount());

        // Without a balance the diamonds counter keeps whatever value it showed before.
        final IDiamondsBalance diamonds = streamInfo.getDiamondsBalance();
        if (diamonds != null) {
            showDiamondsBalance(diamonds.getDiamonds());
        }
    }

    /**
     * The player view is made visible again here after showNotVisibleStatus set it to GONE.
     */
    public PlayerView getPlayerView() {
        if (mPlaybackView.getVisibility() == View.GONE) {
            mPlaybackView.setVisibility(View.VISIBLE);
        }

        return mPlaybackView;
    }

    public void updateControlsVisibility(boolean isVisible) {
        // Two levels: isVisible, false in picture-in-picture, alone controls close, gift and
        // minimize, while comment and glyph controls also need interfaceVisible. Example:
        // isVisible true with interfaceVisible false shows close and gift but hides comments.
        final boolean shouldCommentControlsBeVisible = isVisible && interfaceVisible;

        // Streamer info collapses with GONE, while the other overlay views keep their space with
        // INVISIBLE.
        mStreamerInfoLayout.setVisibility(shouldCommentControlsBeVisible ? View.VISIBLE : View.GONE);
        mGlyphBtn.setVisibility(shouldCommentControlsBeVisible ? View.VISIBLE : View.INVISIBLE);
        mGlyphsCounterTV.setVisibility(shouldCommentControlsBeVisible ? View.VISIBLE : View.INVISIBLE);
        mComments.setVisibility(shouldCommentControlsBeVisible ? View.VISIBLE : View.INVISIBLE);
        mGlyphs.setGlobalPaintEnabled(shouldCommentControlsBeVisible);
        mCommentInputView.setVisibility(shouldCommentControlsBeVisible ? View.VISIBLE : View.INVISIBLE);

        mCloseButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mButtonSendGift.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mGradient.setVisibility(shouldCommentControlsBeVisible ? View.VISIBLE : View.INVISIBLE);
        updateMinimizeButton(isVisible);
    }

    public final void updateMinimizeButton(boolean isVisible) {
        // Shown only when a mediator exists, reports minimize support and the caller passes true;
        // otherwise GONE.
        mMinimizeButton.setVisibility(mMediator != null && mMediator.isMinimizeSupports() && isVisible ? View.VISIBLE : View.GONE);
    }

    public void showIgnoreStatus() {
        // In picture-in-picture only the information text carries the message; in full view the
        // status strip does.
        if (isIgnored()) {
            streamStatusLL.setVisibility(View.GONE);
            mInformationText.setText(R.string.stream_ignore_state);
            mInformationText.setVisibility(View.VISIBLE);
        } else {
            mCommentsContainer.setVisibility(View.INVISIBLE);
            streamStatusLL.setVisibility(View.VISIBLE);
            mGlyphBtn.setVisibility(View.INVISIBLE);
            streamStatusTextView.setText(R.string.stream_ignore_state);
            // showComments(false) hides the comment input and makes the comments container visible
            // again after the line above.
            showComments(false);
        }
    }

    /**
     * Both branches hide the loader and the gift button, then report the code to the host through
     * onStreamStoppedOrDenied.
     */
    public void showOfflineStatus(int code) {
        if (isIgnored()) {
            streamStatusLL.setVisibility(View.GONE);
            mInformationText.setText(R.string.stream_air_finished);
            mInformationText.setVisibility(View.VISIBLE);
            mButtonSendGift.setVisibility(View.GONE);
            hideLoader();
        } else {
            mInformationText.setVisibility(View.GONE);
            mCommentsContainer.setVisibility(View.INVISIBLE);
            mStubImageView.setVisibility(View.VISIBLE);
            mCommentInputView.setVisibility(View.GONE);
            streamStatusLL.setVisibility(View.VISIBLE);
            mGlyphBtn.setVisibility(View.GONE);
            mGlyphsCounterTV.setVisibility(View.GONE);
            streamStatusTextView.setText(R.string.stream_air_finished);
            hideLoader();
            mButtonSendGift.setVisibility(View.GONE);
        }
        onStreamStoppedOrDenied(code);
    }

    /**
     * Hides every stream view, cancels the stub load and shows the loader; the player stays GONE
     * until getPlayerView is called.
     */
    public void showNotVisibleStatus() {
        mCommentsContainer.setVisibility(View.INVISIBLE);
        mStubImageView.setVisibility(View.GONE);
        Glide.with(this).clear(mStubImageView);
        mCommentInputView.setVisibility(View.GONE);
        streamStatusLL.setVisibility(View.GONE);
        mInformationText.setVisibility(View.GONE);
        showLoader();
        mPlaybackView.setVisibility(View.GONE);
    }

    public void setStreamerAvatar(@Nullable String squarePhotoUrl) {
        // Skipped when the avatar view is not bound.
        if (mStreamerAvatar != null) {
            StreamViewUtils.showStreamUserPhoto(getActivity(), mStreamerAvatar, squarePhotoUrl);
        }
    }

    public void showStreamerAvatar() {
        mStreamerAvatar.setVisibility(View.VISIBLE);
    }

    public void showStreamerName() {
        mStreamerNameTV.setVisibility(View.VISIBLE);
    }

    public void showViewersCount(int viewers) {
        mViewersCount.setCount(viewers);
    }

    /**
     * The counter is disabled and reset to zero.
     */
    public void disableViewersCount() {
        mViewersCount.setEnabled(false);
        mViewersCount.setCount(0);
    }

    public void showDiamondsBalance(int balance) {
        mDiamondsCount.setCount(balance);
    }

    public final void showGlyphs() {
        mGlyphs.setGlobalPaintEnabled(true);
    }

    public final void hideGlyphs() {
        mGlyphs.setGlobalPaintEnabled(false);
    }

    public final void toggleSound() {
        // The current selected state is passed to the mediator, and the button flips only if the
        // mediator returns true. Example: unselected passes false, and a true result selects the
        // button.
        final boolean selected = mStreamSoundButton.isSelected();

        if (mMediator.setSoundState(selected)) {
            mStreamSoundButton.setSelected(!selected);
        }
    }

    public void showComments(boolean unlocked) {
        // The input appears only outside picture-in-picture and when unlocked is true; the
        // container itself is always made visible.
        final boolean visible = !isIgnored() && unlocked;
        mCommentInputView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mCommentsContainer.setVisibility(View.VISIBLE);
    }

    public void hideCommentInput() {
        mCommentInputView.hideKeyboard();
    }

    public void addComment(@NotNull IStreamComment comment) {
        mComments.addComment(comment);
    }

    public void addGlyph(Glyph glyph) {
        mGlyphs.queueGlyph(glyph);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        LogHelper.lifecycle(TAG, "setUserVisibleHint: " + visible);
        super.setUserVisibleHint(visible);
        // A non-null comments container means the views are bound, so the hint goes straight to
        // the mediator; otherwise it is kept for createMediator.
        if (mMediator != null && mCommentsContainer != null) {
            mMediator.setUserVisibleHint(visible);
        } else {
            pendingUserVisibleHint = visible;
        }
    }

    public void showLiveTime(int seconds) {
    }

    /**
     * The count arrives already formatted as text.
     */
    public void updateGlyphCounter(String count) {
        mGlyphsCounterTV.setText(count);
    }

    /**
     * Called after a successful post: the text is cleared and posting is enabled again.
     */
    public void clearCommentMessage() {
        mCommentInputView.clearText();
        mCommentInputView.setPostingEnabled(true);
    }

    public void showCommentPost() {
        // Posting stays disabled until clearCommentMessage or showCommentPostError enables it.
        mCommentInputView.setPostingEnabled(false);
    }

    public void showCommentPostError() {
        // Posting is enabled again so the user can retry the same text.
        mCommentInputView.setPostingEnabled(true);
        ViewUtility.showSnackbar(getActivity(), R.string.error_unknown_try_begin);
    }

    public void showUrlCommentError() {
        // The keyboard is hidden so the snackbar is not covered.
        mCommentInputView.hideKeyboard();
        ViewUtility.showSnackbar(getActivity(), R.string.stream_url_send_error);
    }

    public void showPremiumCommentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.UniversalDialogSingleSelectStyle);
        builder.setTitle(R.string.stream_premium_comment_dialog_title);
        builder.setMessage(R.string.stream_premium_comment_dialog_message);
        builder.setPositiveButton(R.string.stream_premium_comment_dialog_ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Confirming hands the premium comment to the mediator; cancelling only dismisses
                // the dialog.
                mMediator.sendPremiumComment();
            }

        });
        builder.setNegativeButton(R.string.stream_premium_comment_dialog_cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }

        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void showStreamOfflineDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.UniversalDialogSingleSelectStyle);
        builder.setTitle(R.string.stream_view_finished_dialog_title);
        builder.setMessage(R.string.stream_view_finished_dialog_description);
        builder.setPositiveButton(R.string.stream_view_finished_dialog_ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                mMediator.close();
            }

        });

        Dialog dialog = builder.create();
        // Outside touches do not dismiss it; the OK button closes the stream through the mediator.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showYouIgnoredByThisUser(int code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.UniversalDialogSingleSelectStyle);
        builder.setTitle(R.string.stream_view_you_ignored_dialog_title);
        builder.setMessage(R.string.stream_view_you_ignored_dialog_description);
        builder.setPositiveButton(R.string.stream_view_you_ignored_dialog_ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // The button reports the code to the host first, and the dismissal that follows
                // finishes the activity through finishOnDismiss.
                onStreamStoppedOrDenied(code);
            }

        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Any dismissal of this dialog, not only the OK button, finishes the activity.
        dialog.setOnDismissListener(this::finishOnDismiss);
        dialog.show();
    }

    public final void finishOnDismiss(DialogInterface iface) {
        // Does nothing once the fragment is detached.
        if (getActivity() == null) return;
        getActivity().finish();
    }

    /**
     * The host must implement IPagerStream; nothing happens while detached.
     */
    public void onStreamStoppedOrDenied(int code) {
        if (getActivity() == null) {
            return;
        }
        ((IPagerStream) getActivity()).onStreamStoppedOrDenied(code);
    }

    public final void updateProgressBar() {
        // Three states: loading in picture-in-picture shows only the small animation, loading in
        // full view shows only the main bar, and not loading hides both.
        if (loading) {
            if (isIgnored()) {
                mProgressBar.setVisibility(View.GONE);
                mProgressBarPip.setVisibility(View.VISIBLE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBarPip.setVisibility(View.GONE);
            }
        } else {
            mProgressBar.setVisibility(View.GONE);
            mProgressBarPip.setVisibility(View.GONE);
        }
    }

    public final void updateCommentsContainerHeight() {
        // Example: default 300 px, container bottom 1800, toolbar bottom 200 and status bar 60
        // give 1540, so 300 is kept; a container bottom of 500 gives 240, which is used because it
        // is smaller.
        int defaultHeight = (int) getResources().getDimension(R.dimen.stream_comment_layout_height);
        int screenHeight = mCommentsContainer.getBottom() - mToolbar.getBottom();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = WindowUtility.getStatusBarHeight(getResources());
            screenHeight -= statusBarHeight;
        }
        // Same result as taking the smaller of the two heights.
        int newHeight = screenHeight > defaultHeight ? defaultHeight : screenHeight;

        ViewGroup.LayoutParams commentsContainerParams = mCommentsContainer.getLayoutParams();
        commentsContainerParams.height = newHeight;
        mCommentsContainer.setLayoutParams(commentsContainerParams);
    }

    /**
     * The host must implement IPagerStream; nothing happens while detached.
     */
    public final void notifyStreamLoaded() {
        if (getActivity() == null) {
            return;
        }
        ((IPagerStream) getActivity()).onStreamLoaded();
    }

    /**
     * ButterKnife binds this to the listed view ids, and the list and input listeners call it too.
     * It does nothing while the comment field has focus, the stream is closed or the stream plays
     * in picture-in-picture.
     */
    @OnClick({R.id.root_view, R.id.img_viewers, R.id.itv_viewers_count,
            R.id.container_gift_layout, R.id.container_viewers_layout, R.id.btn_glyph,
            R.id.minimize_btn})
    public void toggleInterfaceVisibility() {
        if (mCommentInputView.commentText.hasFocus() || mMediator.isStreamClosed() || isIgnored()) {
            return;
        }

        mStreamerInfoLayout.setVisibility(interfaceVisible ? View.INVISIBLE : View.VISIBLE);
        mGlyphBtn.setVisibility(interfaceVisible ? View.INVISIBLE : View.VISIBLE);
        mGlyphsCounterTV.setVisibility(interfaceVisible ? View.INVISIBLE : View.VISIBLE);
        mComments.setVisibility(interfaceVisible ? View.INVISIBLE : View.VISIBLE);
        mGlyphs.setGlobalPaintEnabled(!interfaceVisible);
        // Close, gift and minimize buttons are left as they are; only the comment and glyph
        // overlay toggles.
        mCommentInputView.setVisibility(interfaceVisible ? View.GONE : View.VISIBLE);

        // The flag flips last, so every line above reads the state from before the toggle.
        interfaceVisible = !interfaceVisible;
    }

    public void onSuspiciousBlockOpened() {
        // Forcing the flag to true makes the toggle below hide the overlay, unless one of its
        // early-return conditions holds, in which case only the flag changes.
        interfaceVisible = true;
        toggleInterfaceVisibility();
        mButtonSendGift.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        if (suspiciousBlockCallback != null) {
            suspiciousBlockCallback.openSuspiciousBlock();
        }
    }

    public void onSuspiciousBlockClosed() {
        // Toggles the overlay back on; the gift button returns only outside picture-in-picture,
        // and the toolbar always returns.
        toggleInterfaceVisibility();
        if (!isIgnored()) {
            mButtonSendGift.setVisibility(View.VISIBLE);
        }
        mToolbar.setVisibility(View.VISIBLE);
        if (suspiciousBlockCallback != null) {
            suspiciousBlockCallback.closeSuspiciousBlock();
        }
    }

}
