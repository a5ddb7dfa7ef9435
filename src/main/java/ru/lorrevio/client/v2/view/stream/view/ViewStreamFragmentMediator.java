/*
 * Drives the screen for watching one live stream: it joins the stream, plays its HLS feed, and
 * turns realtime channel updates into view calls on the fragment it mediates. initData calls
 * joinStream, whose join callback stores streamInfo and reports completion to the data adapter.
 * representInitData needs that streamInfo to connect the player and to bind the channel observer.
 * The start, stop, pause and resume hooks connect and disconnect the player, the two timers and a
 * wake lock, all driven through one shared Handler. The fields streamStatus, streamInfo,
 * userVisible and playerConnected are read across nearly every method, so those decisions change
 * when any of them changes.
 */
package ru.lorrevio.client.v2.view.stream.view;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Rational;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.model.api.Glyph;
import ru.lorrevio.client.model.api.IChannelContent;
import ru.lorrevio.client.model.api.IDiamondRates;
import ru.lorrevio.client.model.api.IDiamondsBalance;
import ru.lorrevio.client.model.api.IEventIgnore;
import ru.lorrevio.client.model.api.IMessengerContent;
import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.ISearchProfile;
import ru.lorrevio.client.model.api.IStreamComment;
import ru.lorrevio.client.model.api.IStreamContent;
import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.IStreamGift;
import ru.lorrevio.client.model.api.IStreamGlyph;
import ru.lorrevio.client.model.api.IStreamGlyphCount;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.model.api.IStreamParams;
import ru.lorrevio.client.model.api.IStreamStatus;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.IStreamViewersInfo;
import ru.lorrevio.client.model.api.ISuspiciousness;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.model.api.StreamStatus;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.repository_module.comet.LifecycleOwnerWrapper;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.controlles.stream.StreamGlyphController;
import ru.lorrevio.client.v2.controlles.stream.TnsCounterController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse;
import ru.lorrevio.client.v2.utils.Timer;
import ru.lorrevio.client.v2.utils.clock.IClock;
import ru.lorrevio.client.v2.utils.clock.RealtimeClock;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.stream.VideoSize;
import ru.lorrevio.client.v2.view.stream.comments.model.BuyGiftMessageModel;
import ru.lorrevio.client.v2.view.stream.comments.model.GiftCommentModel;
import ru.lorrevio.client.v2.view.stream.comments.model.RulesMessageModel;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.mvp.stream.model.IViewStreamViewModel;
import ru.lorrevio.client.v3.mvp.stream.model.ViewStreamViewModel;
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsExchange;

/**
 * Acts as an EventListener, for navigation updates, and as a ViewMediator.Representer, which
 * receives init results from the data adapter given to initData.
 */
public class ViewStreamFragmentMediator extends FragmentMediator<ViewStreamFragment> implements EventListener, ViewMediator.Representer {

    public static final String TAG = "ViewStreamFragmentMediator";

    /**
     * The heartbeat period in seconds; the next line converts it to 30 × 1000 = 30000.0 ms, and
     * the constructor casts that to an int for the Timer.
     */
    private static final int SECONDS_HEART_RATE_INTERVAL = 30;
    private static final double MILISECONDS_HEART_RATE_INTERVAL = SECONDS_HEART_RATE_INTERVAL * DateUtils.SECOND_IN_MILLIS;

    public final StreamAccessType accessType;
    public final int streamId;
    /**
     * Ticks once per second to refresh the live time. connectToStream starts it, and the tick
     * stops it once the stream is not live.
     */
    public final Timer secondTimer;
    public final Timer heartbeatTimer;
    /**
     * Gates joinStream, connectToStream and the handling of channel updates. initData forces it to
     * true for private streams, and setUserVisibleHint sets it.
     */
    public boolean userVisible;

    public ViewMediator.DataPresentAdapter dataAdapter;

    @Inject
    public IAccountGateway accountGateway;

    @Inject
    public StreamController streamController;

    @Inject
    public StreamCommentsController commentsController;

    @Inject
    public StreamComplaintController complaintController;

    @Inject
    public StreamGlyphController glyphController;

    @Inject
    public TnsCounterController tnsCounterController;

    @Inject
    public ProfileController profileController;

    @Inject
    public SystemSettingsController settingsController;

    @Inject
    public DiamondsControllerV2 diamondsController;

    @Inject
    public Navigator navigator;

    @Inject
    public CometChannelDataBinder channelDataBinder;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public PhotoUploadAbTestInteractor photoUploadInteractor;

    public IViewStreamViewModel viewModel;

    public IStreamComplaints complaints;
    public IStreamComplaints commentComplaints;

    /**
     * Passed to the navigator whenever a gift or coins showcase is opened from this screen.
     */
    public final CoubstatFromEvent coubstatEvent = new CoubstatFromEvent(CoubstatEventSource.STREAM_VIEW);

    /**
     * Source of the current time in seconds for updateLiveTime; as a public field it can be
     * replaced.
     */
    public IClock clock = RealtimeClock.getInstance();

    public StreamExoPlayer player;

    /**
     * True only while this mediator has connected the player. connectToStream returns early when
     * it is set, so repeated start or resume calls do not reconnect.
     */
    public boolean playerConnected;
    /**
     * The last sound state the player accepted; connectToStream reapplies it after every connect.
     */
    public boolean soundOn = true;
    /**
     * Set by showCommentsIfAllowed; sendGlyph does nothing until it is true.
     */
    public boolean commentsShown = false;
    public boolean rulesShown;
    /**
     * Set when the stream author ignores this user; it makes isCommentsBlocked return true for the
     * rest of the mediator's life.
     */
    public boolean userIgnored = false;
    /**
     * Highest channel cursor seen so far. Zero means no update has been handled yet, and
     * onCursorUpdated runs its first-update steps while it stays zero.
     */
    public long lastCursor = 0L;

    @NonNull
    public StreamStatus streamStatus = StreamStatus.PUBLISHED;

    public IStreamFullInfo streamInfo;

    /**
     * Both counts are seeded from the stream info in connectToStream and then overwritten by
     * channel updates.
     */
    public int viewersCount;
    public int diamondsBalance;

    /**
     * Stays null until the diamonds settings arrive; onDiamondsClick and openWithdrawal do nothing
     * while it is null.
     */
    public IDiamondRates diamondRates;

    /**
     * Records that the screen was visible at least once, so onVisibilityChanged only closes the
     * activity after that.
     */
    public boolean wasVisible;
    /**
     * Stored by setPremiumComment and sent later by sendPremiumComment.
     */
    public String premiumComment;
    public PowerManager.WakeLock wakeLock;
    /**
     * Lifecycle owner for the channel observer. startIt runs when the screen is visible and stopIt
     * when it is hidden, which controls whether updates are delivered.
     */
    public LifecycleOwnerWrapper lifecycleWrapper;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the mediator. Both timers and the buy-gift message run through it, and onMediatorStop
     * removes the pending message.
     */
    public final Handler handler = new Handler();

    /**
     * Adds the buy-gift prompt to the comments and marks it as shown on the account, so
     * scheduleBuyGiftMessage stops scheduling it afterwards.
     */
    public Runnable buyGiftRunnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.v(TAG, "Add buy gift comment");
            mView.addComment(new BuyGiftMessageModel());
            accountGateway.setBuyGiftMessageShown();
        }
    };

    /**
     * representInitData fills it with the stream params, and observeViewerData passes it to
     * channelDataBinder to get the viewer update stream.
     */
    public MutableLiveData<IStreamParams> streamParamsLiveData = new MutableLiveData<>();

    /**
     * Maps player events onto the loader, the video and the network-error screen.
     */
    public final StreamExoPlayer.Listener playerListener = new StreamExoPlayer.Listener() {

        @Override
        public void setVideoSizes(VideoSize videoSize) {
            applyVideoSize(videoSize);
        }

        @Override
        public void updateState(PlaybackState currentState) {
            writeLog("Current playbackState is " + currentState);
            switch (currentState) {
                // BUFFERING has no break and falls into ENDED. A live stream shows the loader
                // twice, while a stream that is no longer live ends with updateLoaderState hiding
                // it.
                case BUFFERING:
                    if (streamStatus.isLive()) {
                        mView.showLoader();
                    }
                case ENDED:
                    updateLoaderState();
                    break;
                case FAILED:
                    openNetworkError();
                    break;
                case PLAYING:
                    mView.showVideo();
                    break;
            }
        }
    };

    /**
     * Shared by regular and premium comments. On success the input is hidden and cleared; on
     * insufficient funds the coins showcase opens.
     */
    public final Callbacks.PostCommentCallback postCommentCallback = new Callbacks.PostCommentCallback() {
        @Override
        public void onSuccess() {
            onCommentPosted();
            mView.clearCommentMessage();
        }

        @Override
        public void onFail() {
            onCommentPostError();
        }

        @Override
        public void onInsufficientFunds() {
            openCoinsShowcase();
        }
    };

    /**
     * Creates both timers without starting them. The heartbeat tick reads streamInfo, so it is
     * only started from connectToStream after a successful join.
     */
    public ViewStreamFragmentMediator(StreamAccessType accessType, int streamId, boolean userVisible) {
        this.userVisible = userVisible;
        this.accessType = accessType;
        this.streamId = streamId;

        secondTimer = new Timer(handler, (int) DateUtils.SECOND_IN_MILLIS, new Timer.OnTimerTick() {
            @Override
            public void onTimerTick() {
                // Refreshes the time before checking status, so the tick that sees the stream end
                // still shows the offline status before the timer stops. Every tick also closes
                // the activity once no authorized profile remains.
                updateLiveTime();
                if (!streamStatus.isLive()) {
                    secondTimer.stop();
                }
                checkProfileAuthorized();
            }
        });

        heartbeatTimer = new Timer(handler, (int) MILISECONDS_HEART_RATE_INTERVAL, new Timer.OnTimerTick() {
            @Override
            public void onTimerTick() {
                // Sends the counter for the stream's id. Once the stream stops being live, this
                // tick still sends before stopping the timer.
                tnsCounterController.sendTnsCounter(streamInfo.getInfo().getId());
                if (!streamStatus.isLive()) {
                    heartbeatTimer.stop();
                }
            }
        });
    }

    /**
     * Stores the exchange rates and then shows the balance, avatar and name. Errors are ignored,
     * which leaves diamondRates null.
     */
    public final Callbacks.ObjectCallback<DiamondsSettingsResponse> diamondsSettingsCallback =
            new Callbacks.ObjectCallback<DiamondsSettingsResponse>() {
                @Override
                public void onObjectReceived(DiamondsSettingsResponse response) {
                    diamondRates = response.getRates();
                    // The diamonds counter and the streamer's avatar/name open the rates' screens.
                    mView.showDiamondsBalance(diamondsBalance);
                    mView.showStreamerAvatar();
                    mView.showStreamerName();
                }

                @Override
                public void onError(@Nullable ProcessErrorInfo errorInfo) {

                }
            };

    public final void updateLiveTime() {
        // If stream live - update live time, elsewhere - show offline status
        if (streamStatus.isLive()) {
            // The duration comes from the stream info measured against the clock, so streamInfo
            // must be set while the status is live.
            long nowInSeconds = clock.nowInSeconds();
            int liveTime = streamInfo.getInfo().getStreamDuration(nowInSeconds);
            mView.showLiveTime(liveTime);
        } else {
            mView.showOfflineStatus(streamId);
        }
    }

    @Override
    public List<Integer> defineSourceCategories() {
        // Returns the same single category that onNavigationUpdate checks.
        return Collections.singletonList(33);
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        if (accessType == StreamAccessType.PRIVATE) {
            // A private stream is made visible here so that joinStream, which returns when
            // userVisible is false, still runs.
            userVisible = true;
        }

        joinStream();
    }

    /**
     * Picture-in-picture needs API 24 or later and a system feature flag; it is reported as
     * unsupported when there is no activity.
     */
    public boolean isMinimizeSupports() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Activity activity = mView.asActivity();
            if (activity != null) {
                return activity.getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
            }
        }
        return false;
    }

    public boolean isStreamClosed() {
        return streamStatus.equals(StreamStatus.DELETED);
    }

    public void minimize() {
        Activity activity = mView.asActivity();
        if (activity != null && isMinimizeSupports()) {
            // Controls are hidden before entering; if entering fails with IllegalStateException,
            // the error is only logged and the controls stay hidden.
            mView.updateControlsVisibility(false);
            try {
                final Configuration resConfig = activity.getResources().getConfiguration();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 and later, the aspect ratio is built from the screen size in dp; a
                    // 360×640 dp screen gives the ratio 360/640.
                    activity.enterPictureInPictureMode(new PictureInPictureParams.Builder()
                            .setAspectRatio(new Rational(resConfig.screenWidthDp, resConfig.screenHeightDp))
                            .build());
                } else {
                    activity.enterPictureInPictureMode();
                }
            } catch (IllegalStateException e) {
                LogHelper.e(TAG, "Error while trying to go into pip mode:", e);
            }
        }
    }

    /**
     * Unlike openWithdrawal, the popup still opens when one rate is missing, with a null exchange
     * in place of the rates.
     */
    public void onDiamondsClick() {
        if (streamInfo != null && diamondRates != null) {
            Integer diamondToCoinRate = diamondRates.getDiamondToCoinWithdrawalRate();
            Integer diamondToCashRate = diamondRates.getDiamondToCashWithdrawalRate();

            DiamondsExchange diamondsExchange = null;
            if (diamondToCoinRate != null && diamondToCashRate != null) {
                diamondsExchange = new DiamondsExchange(diamondToCoinRate, diamondToCashRate);
            }
            mView.showDiamondsInfoPopup((int) streamInfo.getInfo().getAuthor().getId(), streamInfo.getInfo().getId(), diamondsExchange);
        }
    }

    @Override
    public void onMediatorCreate() {
        // Injection must come first, because the view model needs viewModelFactory. The view model
        // is scoped to the activity, so its user-leave-hint event triggers minimize.
        Injector.getAppComponent().inject(this);

        viewModel = new ViewModelProvider(mView.getActivity(), viewModelFactory)
                .get(ViewStreamViewModel.class);
        lifecycleWrapper = new LifecycleOwnerWrapper(mView);

        player = new StreamHlsExoPlayer(playerListener, mView.getActivity());
        viewModel.getUserLeaveHintEvent().observe(mView, event -> minimize());
    }

    /**
     * Each controller got this mediator as owner in its calls, so it is unbound by this mediator.
     * Nulling the fields makes a second destroy a no-op.
     */
    @Override
    public void onMediatorDestroy() {
        if (streamController != null) {
            streamController.unbind(this);
            streamController = null;
        }
        if (glyphController != null) {
            glyphController.unbind(this);
            glyphController = null;
        }
        if (commentsController != null) {
            commentsController.unbind(this);
            commentsController = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (complaintController != null) {
            complaintController.unbind(this);
            complaintController = null;
        }
        if (settingsController != null) {
            // SystemSettingsController binds its callbacks per call, not per mediator: nothing to unbind.
            settingsController = null;
        }
        if (profileController != null) {
            profileController.unbind(this);
            profileController = null;
        }
        if (diamondsController != null) {
            diamondsController.unbind(this);
            diamondsController = null;
        }
    }

    @Override
    public void onMediatorPause() {
        super.onMediatorPause();
        //Do not pause, if video at minimized mode
        if (isInPipMode()) {
            return;
        }
        disconnectPlayer();
    }

    @Override
    public void onMediatorResume() {
        super.onMediatorResume();
        // Reconnects after a pause. connectToStream returns early when already connected, hidden
        // or before the join has stored streamInfo.
        connectToStream(streamInfo);
    }

    @Override
    public void onMediatorStart() {
        // Rates are fetched on each start. The wake lock is taken before connecting, and
        // onMediatorStop releases it.
        diamondsController.getDiamondsSettings(this, diamondsSettingsCallback);

        acquireWakeLock();
        connectToStream(streamInfo);
    }

    @Override
    public void onMediatorStop() {
        // Timers are stopped along with the player, and connectToStream restarts them on the next
        // start or resume.
        disconnectPlayer();
        secondTimer.stop();
        heartbeatTimer.stop();
        handler.removeCallbacks(buyGiftRunnable);
        releaseWakeLock();
    }

    @Override
    public void onDataUpdate(int sourceCategory, int messageType, @Nullable Bundle extras) {

    }

    @Override
    public void onNavigationUpdate(int category, int messageType) {
        // This one category and message type pair opens the viewers list; every other pair is
        // ignored.
        if (category == 33 && messageType == 23) {
            onViewersClick();
        }
    }

    public void onOpenGiftsShowcaseClick() {
        if (streamInfo == null) {
            return;
        }
        navigator.openGiftsShowcase(mView, (int) streamInfo.getInfo().getAuthor().getId(), coubstatEvent);
    }

    /**
     * Requires streamInfo from the join, because its params are read without a null check. The
     * params are published before observeViewerData binds the channel, and the wrapper is started
     * first so the observer is active.
     */
    @Override
    public void representInitData() {
        if (userVisible) {
            lifecycleWrapper.startIt();
        }
        connectToStream(streamInfo);
        streamParamsLiveData.setValue(streamInfo.getParams());
        observeViewerData();
        mView.updateControlsVisibility(!isInPipMode());
    }

    @Override
    public void representInitError(int status) {
        mView.onStreamStoppedOrDenied(streamId);
    }

    public void onCommentClick(IStreamComment comment) {
        // Buy-gift prompts open the gift showcase. Comments by other users open viewer info, while
        // the user's own comments, authorless comments and other types do nothing.
        switch (comment.getType()) {
            case TYPE_BUY_GIFT_MESSAGE:
                onOpenGiftsShowcaseClick();
                break;
            case TYPE_USER_COMMENT:
            case TYPE_USER_COMMENT_PREMIUM:
                IStreamUserComment userComment = (IStreamUserComment) comment;
                if (userComment.getAuthor() != null && userComment.getAuthor().getProfile().getId() != accountGateway.getUserId()) {
                    mView.showViewerInfo(userComment, commentComplaints, streamId);
                }
                break;
        }
    }

    /**
     * Gifts from invisible senders and private gifts (shown as anonymous) never open viewer info,
     * and neither does the client's own gift.
     */
    public void onGiftClick(IStreamGift gift) {
        ISearchProfile profile = gift.getSender().getProfile();

        if (profile.isInvisible()) {
            return;
        }

        if (profile.getId() != accountGateway.getUserId() && gift.isPublic()) {
            IStreamUserComment userComment = (IStreamUserComment) gift;
            mView.showViewerInfo(userComment, commentComplaints, streamId);
        }
    }

    public void sendRandomGlyph() {
        sendGlyph(Glyph.getRandomGlyph());
    }

    /**
     * Returns whatever the player reports; soundOn only changes when the player accepts the
     * toggle, so a failed toggle keeps the old preference.
     */
    public boolean setSoundState(boolean isSoundOn) {
        if (player.toggleSound(isSoundOn)) {
            soundOn = isSoundOn;
            return true;
        } else {
            return false;
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        // Becoming visible asks the adapter to redo init, which leads to a new join. Becoming
        // hidden stops the channel observer, then runs the pause and stop hooks directly.
        if (isVisibleToUser) {
            dataAdapter.invalidateInitData();
        } else {
            lifecycleWrapper.stopIt();
            onMediatorPause();
            onMediatorStop();
            mView.showNotVisibleStatus();
        }
    }

    public final void acquireWakeLock() {
        // Any earlier lock is released first, so repeated starts hold at most one. The lock is
        // partial: it keeps the CPU on but not the screen.
        releaseWakeLock();
        if (mView.getActivity() != null) {
            PowerManager powerManager = (PowerManager) mView.getActivity().getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ViewStreamFragmentMediator.class.getSimpleName());
                wakeLock.acquire();
            }
        }
    }

    public final void observeViewerData() {
        // Each update is ignored while the screen is hidden or when it, or its content, is null.
        // For stream content, each case casts the content to the interface it carries and forwards
        // it to the view or to an update method.
        channelDataBinder.bindStreamViewerLiveData(streamParamsLiveData).observe(lifecycleWrapper, dataReceivedObject -> {

            if (!userVisible) {
                return;
            }

            if (dataReceivedObject == null) {
                return;
            }

            IChannelContent content = dataReceivedObject.getContent();

            if (content == null) {
                return;
            }

            if (content instanceof IStreamContent) {
                switch (content.getContentType()) {
                    case 2:
                        mView.addComment((IStreamUserComment) content);
                        break;
                    case 3:
                        mView.addGlyph(((IStreamGlyph) content).getGlyph());
                        break;
                    case 9:
                        IStreamGift gift = (IStreamGift) content;
                        // The model's flag comes from shouldShowGift, computed against the current
                        // user's id.
                        mView.addComment(new GiftCommentModel(gift, shouldShowGift(gift, accountGateway.getUserId())));
                        break;
                    case 8:
                        updateGlyphCount((IStreamGlyphCount) content);
                        break;
                    case 1:
                        updateViewersCount((IStreamViewersInfo) content);
                        break;
                    case 4:
                        updateStreamStatus((IStreamStatus) content);
                        break;
                    case 10:
                        updateDiamondsBalance(((IDiamondsBalance) content).getDiamonds());
                        break;
                    case 11:
                        if (((ISuspiciousness) content).isSuspicious()) {
                            mView.onSuspiciousBlockOpened();
                        } else {
                            mView.onSuspiciousBlockClosed();
                        }
                        break;
                    case -1:
                        LogHelper.d(TAG, "On unknown update");
                        break;
                    default:
                        break;
                }
            } else if (content instanceof IMessengerContent) {
                // Messenger content is only acted on for content type 3, which carries an ignore
                // event.
                if (content.getContentType() == 3) {
                    onUserIgnored((IEventIgnore) content);
                }
            }
            // Reached for every non-null content, including unknown types, so the cursor advances
            // even when nothing is shown.
            onCursorUpdated(dataReceivedObject.getCursor());

        });

        // Runs once per binding, after the observer is registered; the view serves as both
        // arguments.
        photoUploadInteractor.requestPhotoUploadScreen(mView, mView);
    }

    public final void checkProfileAuthorized() {
        if (!accountGateway.hasAuthorizedProfile()) {
            finishActivity();
        }
    }

    public final void disconnectPlayer() {
        // Acts only on a connection this mediator made, so calling it twice, or before any
        // connect, does nothing.
        if (playerConnected) {
            player.disconnect();
            playerConnected = false;
        }
    }

    public final void finishActivity() {
        Activity activity = mView.asActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void addRulesMessage() {
        // Adds the rules message at most once per mediator, and only on public streams.
        if (!rulesShown && accessType == StreamAccessType.PUBLIC) {
            mView.addComment(new RulesMessageModel(true));
            rulesShown = true;
        }
    }

    public final boolean shouldShowGift(IStreamGift gift, int clientProfileId) {
        // True only for a non-public gift that the current user did not send; a null sender counts
        // as someone else. Example: a private gift from user 5, viewed by user 7, gives true, and
        // a public gift gives false.
        return gift != null && !gift.isPublic() && (gift.getSender() == null || gift.getSender().getProfile().getUserId() != clientProfileId);
    }

    public final void scheduleBuyGiftMessage() {
        // The delay is 30 × 1000 = 30000 ms; nothing is scheduled once the account records the
        // prompt as shown.
        if (!accountGateway.isBuyGiftMessageShown()) {
            handler.postDelayed(buyGiftRunnable, 30 * DateUtils.SECOND_IN_MILLIS);
        }
    }

    public final void joinStream() {
        if (!userVisible) {
            return;
        }

        // The join, stream complaint and comment complaint requests are sent together. Only the
        // join result drives init. Complaint results fill fields that viewer info and the streamer
        // info screen read, and complaint errors are only logged, leaving those fields null.
        streamController.joinToStream(this, streamId, new Callbacks.StreamJoinCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo processErrorInfo) {
                dataAdapter.onDataInitError(1);
            }

            @Override
            public void onStreamNotExist() {
                // A stream that does not exist shows offline status without reporting init
                // complete or failed to the adapter.
                mView.showOfflineStatus(streamId);
            }

            @Override
            public void onJoin(IStreamFullInfo streamContent) {
                streamInfo = streamContent;
                dataAdapter.onDataInitComplete();
            }
        });

        complaintController.getStreamComplaintTypes(this, new Callbacks.StreamComplaintTypesCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {

                LogHelper.e(getLogTag(), "Error receiving complaints");
            }

            @Override
            public void onComplaintTypes(IStreamComplaints streamComplaints) {

                complaints = streamComplaints;
            }
        });

        complaintController.getStreamCommentComplaintTypes(this, new Callbacks.StreamComplaintTypesCallback() {

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {

                LogHelper.e(getLogTag(), "Error receiving complaints");
            }

            @Override
            public void onComplaintTypes(IStreamComplaints streamComplaints) {
                commentComplaints = streamComplaints;
            }
        });
    }

    public final void connectToStream(IStreamFullInfo streamInfo) {
        // Does nothing without stream info, while hidden, when already connected, or when the info
        // has no inner info.
        if (streamInfo == null || !userVisible || playerConnected || streamInfo.getInfo() == null) {
            return;
        }
        IStreamInfo streamFullInfo = streamInfo.getInfo();

        if (player.isConnected()) {
            disconnectPlayer();
        }

        // The balance is reset from the stream info on every connect, replacing values that
        // channel updates set earlier.
        diamondsBalance = streamFullInfo.getDiamondsBalance().getDiamonds();

        mView.showStubImage();
        mView.showLoader();

        // When the user is blocked, only the ignored dialog is shown; the player, timers and
        // comments are not started.
        if (isCommentsBlocked()) {
            LogHelper.e(getLogTag(), "connectToStream. User ignored, show dialog");
            mView.showYouIgnoredByThisUser(streamId);
        } else {
            // The HLS address comes from the stream params. playerConnected is set right after, so
            // later start or resume calls skip connecting.
            player.connect(mView.getPlayerView(), Uri.parse(streamInfo.getParams().getHlsUrl()));
            playerConnected = true;

            secondTimer.start();
            viewersCount = streamInfo.getInfo().getViewersCount();
            mView.showStreamInfo(streamInfo);
            if (isCommentsBlocked()) {
                mView.showIgnoreStatus();
            } else {
                showCommentsIfAllowed();
            }
            setSoundState(soundOn);

            // The heartbeat only runs for streams the counter controller supports.
            if (tnsCounterController.isSupportedStream(streamFullInfo.getId())) {
                heartbeatTimer.start();
            }
        }
    }

    public final void applyVideoSize(VideoSize videoSize) {
        // The size is not used; any size report just reveals the video.
        mView.showVideo();
    }

    public final void sendGlyph(final Glyph glyph) {
        // Glyphs are sent only after comments were shown and while the user is not blocked;
        // success and failure are both ignored.
        if (commentsShown && !isCommentsBlocked()) {
            LogHelper.v(getLogTag(), "Send glyph " + glyph + " to stream " + streamId);
            glyphController.postGlyph(this, streamId, glyph, new Callbacks.PostGlyphCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    public final void showCommentsIfAllowed() {
        if (mView != null) {
            commentsShown = true;
            // Passes the inverse of isCommentsBlocked, so a blocked user gets the comments view
            // with false.
            mView.showComments(!isCommentsBlocked());
        }
    }

    public final boolean isCommentsBlocked() {
        // True after an ignore event from the author, or when the joined stream info flags the
        // user as ignored.
        return userIgnored || (streamInfo != null && streamInfo.getInfo().isIgnored());
    }

    public boolean isInPipMode() {
        Activity activity = mView.asActivity();
        // Needs a device that supports picture-in-picture and an attached activity that is
        // currently in that mode.
        return isMinimizeSupports() && activity != null && activity.isInPictureInPictureMode();
    }

    public void close() {
        finishActivity();
    }

    public void openWithdrawal() {
        if (streamInfo != null && diamondRates != null) {
            Integer diamondToCoinRate = diamondRates.getDiamondToCoinWithdrawalRate();
            Integer diamondToCashRate = diamondRates.getDiamondToCashWithdrawalRate();

            // Unlike onDiamondsClick, nothing opens unless both rates are present.
            if (diamondToCoinRate != null && diamondToCashRate != null) {
                mView.forwardStreamerInfo(streamInfo.getInfo(), complaints, streamStatus.isLive(),
                        viewersCount, diamondsBalance, diamondToCoinRate, diamondToCashRate);
            }
        }
    }

    public final void onCommentPostError() {
        LogHelper.v(getLogTag(), "Post comment error");
        mView.showCommentPostError();
    }

    public final void onCommentPosted() {
        LogHelper.v(getLogTag(), "Comment was posted");
        mView.hideCommentInput();
    }

    public void sendRegularComment(String message) {
        LogHelper.v(getLogTag(), "Send regular comment to stream " + streamId + " text: " + message);
        // A message with a web link is rejected with an error; otherwise the posting state is
        // shown before the request is sent.
        if (isCommentValid(message)) {
            mView.showCommentPost();
            commentsController.postRegularComment(this, streamId, message, postCommentCallback);
        } else {
            mView.showUrlCommentError();
        }
    }

    public void sendPremiumComment() {
        LogHelper.v(getLogTag(), "Send premium comment to stream " + streamId + " text: " + premiumComment);
        mView.showCommentPost();
        // The text was already checked in setPremiumComment, so it is sent here without another
        // check.
        commentsController.postPremiumComment(this, streamId, premiumComment, postCommentCallback);
    }

    public final boolean isCommentValid(String commentMessage) {
        return !MambaUtils.isStringContainsWebLinks(commentMessage);
    }

    public final void openNetworkError() {
        navigator.openConnectionError(mView, true);
    }

    public final void updateLoaderState() {
        if (streamStatus.isLive()) {
            mView.showLoader();
        } else {
            mView.hideLoader();
        }
    }

    public void onViewersClick() {
        if (streamInfo == null) {
            return;
        }
        mView.showViewers(streamId, streamInfo.getInfo().getShareUrl());
    }

    public final void openCoinsShowcase() {
        navigator.openCoinsShowcase(mView, 12, coubstatEvent);
    }

    public final void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Shows the total from the update and keeps it for openWithdrawal.
     */
    public final void updateViewersCount(IStreamViewersInfo viewersCount) {
        this.viewersCount = viewersCount.getTotal();
        mView.showViewersCount(this.viewersCount);
    }

    public final void updateDiamondsBalance(int diamondsBalance) {
        this.diamondsBalance = diamondsBalance;
        mView.showDiamondsBalance(diamondsBalance);
    }

    public final void onUserIgnored(IEventIgnore eventIgnore) {
        if (streamInfo == null) {
            return;
        }
        // Only an ignore by the stream's author counts. The flag is set before disconnecting, so a
        // later connectToStream shows the ignored dialog instead of reconnecting.
        if (streamInfo.getInfo().getAuthor().getId() == eventIgnore.getIgnoredBy()) {
            userIgnored = true;
            mView.showComments(false);
            disconnectPlayer();
            mView.showYouIgnoredByThisUser(streamId);
        }
    }

    public void onVisibilityChanged(boolean isVisible) {
        if (!isVisible) {
            // Closes the activity when the screen is hidden after being visible once while
            // mViewStopped is set; a hide before the first show does nothing.
            if (mViewStopped && wasVisible) {
                finishActivity();
            }

        } else {
            wasVisible = true;
        }
    }

    public final void updateGlyphCount(IStreamGlyphCount glyphCount) {
        String text = String.valueOf(glyphCount.getGlyphCount());
        mView.updateGlyphCounter(text);
    }

    /**
     * UNPUBLISHED shows the stub and loader while waiting. DELETED closes the suspicious block,
     * uses the author's square photo as the stub when there is one, hides the loader and disables
     * the viewers count. Other statuses are only stored, and the timers read them on their next
     * tick.
     */
    public final void updateStreamStatus(IStreamStatus streamStatus) {
        this.streamStatus = streamStatus.getStatus();
        writeLog("Current stream status is " + this.streamStatus);
        if (this.streamStatus.equals(StreamStatus.UNPUBLISHED)) {
            mView.showStubImage();
            mView.showLoader();
        }
        if (this.streamStatus.equals(StreamStatus.DELETED)) {
            mView.onSuspiciousBlockClosed();
            if (streamInfo != null &&
                    streamInfo.getInfo() != null &&
                    streamInfo.getInfo().getAuthor() != null &&
                    !TextUtils.isEmpty(streamInfo.getInfo().getAuthor().getSquarePhotoUrl())) {
                mView.loadStubImage(streamInfo.getInfo().getAuthor().getSquarePhotoUrl());
            } else {
                mView.resetStubImage();
            }
            mView.showStubImage();
            mView.hideLoader();
            mView.disableViewersCount();
        }
    }

    public final void onCursorUpdated(long cursor) {
        LogHelper.d(getLogTag(), "Last channel cursor: " + cursor);
        // The first-update steps run while the stored cursor is zero; after that Math.max keeps it
        // from moving back, so out-of-order cursors do not lower it.
        if (lastCursor == 0L) {
            addRulesMessage();
            scheduleBuyGiftMessage();
        }
        lastCursor = Math.max(lastCursor, cursor);
    }

    public void setPremiumComment(String premiumComment) {
        this.premiumComment = premiumComment;
        // The text is stored before the check, so sendPremiumComment would send this text even if
        // it was rejected here.
        if (!isCommentValid(this.premiumComment)) {
            mView.showUrlCommentError();
            return;
        }

        // A balance of at least one opens the confirmation dialog; with a balance of 0 the coins
        // showcase opens instead.
        if (accountGateway.getBalance() >= 1) {
            mView.showPremiumCommentDialog();
        } else {
            openCoinsShowcase();
        }
    }
}
