/*
 * Runs a broadcaster's live-stream screen. initData asks BroadcastStreamController to create or
 * restore the stream and fetches complaint types. representInitData then shows the stream info and
 * publishes the stream params into streamParams. CometChannelDataBinder turns those params into
 * channel updates, which the observer set up in onMediatorCreate dispatches by content type.
 * Surface callbacks from the fragment set up and release the controller, lifecycle callbacks pause
 * and resume it, and a partial wake lock is held between start and stop. onMediatorCreate must run
 * first, because it injects the controllers and creates orientationHelper, which every later step
 * uses.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.model.api.Glyph;
import ru.lorrevio.client.model.api.IChannelContent;
import ru.lorrevio.client.model.api.IDiamondsBalance;
import ru.lorrevio.client.model.api.IStreamComment;
import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.IStreamGift;
import ru.lorrevio.client.model.api.IStreamGlyph;
import ru.lorrevio.client.model.api.IStreamGlyphCount;
import ru.lorrevio.client.model.api.IStreamParams;
import ru.lorrevio.client.model.api.IStreamStatus;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.IStreamViewersInfo;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.model.api.StreamStatus;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.stream.BroadcastStreamController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.INotice;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.stream.VideoSize;
import ru.lorrevio.client.v2.view.stream.comments.model.GiftCommentModel;
import ru.lorrevio.client.v2.view.stream.comments.model.RulesMessageModel;
import ru.lorrevio.client.v3.domain.controller.NoticeController;

import unnamed.OrientationWatcher;

public class BroadcastStreamFragmentMediator extends FragmentMediator<BroadcastStreamFragment> implements ViewMediator.Representer, EventListener {

    public static final String TAG = "BroadcastStreamFragmentMediator";

    /**
     * Chosen access type: PUBLIC streams get the rules message, and any non-PRIVATE stream puts
     * camera flipping behind VIP.
     */
    public final StreamAccessType accessType;
    public final int streamId;

    @Inject
    public BroadcastStreamController streamController;
    @Inject
    public StreamComplaintController complaintController;
    @Inject
    public CometChannelDataBinder cometChannelDataBinder;
    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public Navigator navigator;
    @Inject
    public NoticeController noticeController;

    /**
     * Non-null only while a lock is held, between onMediatorStart and onMediatorStop, so
     * releaseWakeLock is harmless to call repeatedly.
     */
    public PowerManager.WakeLock wakeLock;
    public ViewMediator.DataPresentAdapter dataAdapter;
    /**
     * Null until the createOrRestoreStream success callback stores it; showViewers checks for
     * that.
     */
    public IStreamFullInfo streamInfo;
    public IStreamComplaints complaints;
    /**
     * Records that the preview surface exists even if it was created while paused, so
     * onMediatorResume can re-run onSurfaceCreated to finish the controller setup.
     */
    public boolean surfaceReady = false;
    /**
     * Highest channel cursor seen so far; 0 means no channel update has arrived yet.
     */
    public long lastCursor = 0;
    public int viewersCount;
    /**
     * Guards addRulesMessage so the rules comment is added at most once.
     */
    public boolean rulesShown = false;
    /**
     * Remembered microphone state, re-applied each time the channel reports PUBLISHED.
     */
    public boolean micOn = true;
    /**
     * Handed to bindStreamerLiveData while still empty; representInitData later sets it from
     * streamInfo.getParams().
     */
    public MutableLiveData<IStreamParams> streamParams = new MutableLiveData<>();
    public OrientationWatcher orientationHelper;

    public BroadcastStreamFragmentMediator(StreamAccessType accessType, int streamId) {
        this.accessType = accessType;
        this.streamId = streamId;
    }

    /**
     * Rotates the controls in degrees by device kind: landscape uses 0 on tablets and 90 on
     * phones, reverse landscape uses 360 and 270, and portrait resets the rotation.
     */
    public OrientationWatcher.Listener orientationListener = new OrientationWatcher.Listener() {
        @Override
        public void onLandscape() {
            if (MambaApplication.isTablet()) {
                mView.rotateControls(0);
            } else {
                mView.rotateControls(90);
            }
        }

        @Override
        public void onPortrait() {
            mView.resetControlsRotation();
        }

        @Override
        public void onReverseLandscape() {
            if (MambaApplication.isTablet()) {
                mView.rotateControls(360);
            } else {
                mView.rotateControls(270);
            }
        }
    };

    /**
     * Receives stream events from the controller. Connection, stop and ready events check mView
     * for null before touching the view. representInitError reuses onStreamStopped to close the
     * activity.
     */
    public BroadcastStreamController.BroadcastProcessListener processListener =
            new BroadcastStreamController.BroadcastProcessListener() {
        @Override
        public void onConnectionLost() {
            if(mView != null) {
                mView.showStubImage(true);
            }
        }

        @Override
        public void onConnectionRestored() {
            if(mView != null) {
                mView.showVideo();
            }
        }

        @Override
        public void onStreamStopped() {
            if(mView != null) {
                mView.getActivity().finish();
            }
        }

        @Override
        public void onStreamReady() {
            showVideoView();
        }

        @Override
        public void onPreviewSize(@Nullable VideoSize size) {
            if(size != null) {
                mView.setPreviewSize(size);
            }
        }

    };

    /**
     * Subscribes to source category 23 only; onDataUpdate ignores its events.
     */
    @Override
    public List<Integer> defineSourceCategories() {
        return Collections.singletonList(23);
    }

    /**
     * Starts two independent requests. On success, stream creation stores streamInfo and signals
     * the adapter; on failure it reports error id 1. The complaint-types fetch only fills
     * complaints, which stays null on error.
     */
    @Override
    public void initData(final ViewMediator.DataPresentAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        streamController.createOrRestoreStream(accessType, streamId, new Callbacks.StartStreamCallback() {
            @Override
            public void onStarted(IStreamFullInfo streamInfo) {
                BroadcastStreamFragmentMediator.this.streamInfo = streamInfo;
                BroadcastStreamFragmentMediator.this.dataAdapter.onDataInitComplete();
            }
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                BroadcastStreamFragmentMediator.this.dataAdapter.onDataInitError(1);
            }

            // Another stream is already running, so the screen closes and shows the reason.
            @Override
            public void onStreamAlreadyStarted(String reason) {
                if(mView != null) {
                    mView.closeWithToast(reason);
                }
            }

            @Override
            public void onStreamBanned() {
                showStreamEnded();
            }
        });

        complaintController.getStreamCommentComplaintTypes(this, new Callbacks.StreamComplaintTypesCallback() {
            @Override
            public void onComplaintTypes(IStreamComplaints complaints) {
                BroadcastStreamFragmentMediator.this.complaints = complaints;
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                LogHelper.e(BroadcastStreamFragmentMediator.this.getLogTag(), "Error receiving complaints");
            }
        });
    }

    /**
     * Keeps the controller's orientation in step after each configuration change.
     */
    public void onConfigurationChanged() {
        updateOrientation();
    }

    /**
     * Injection comes first because the next lines use the injected controllers. The observer is
     * tied to mView's lifecycle. A null update or null content returns early, before the cursor is
     * advanced.
     */
    @Override
    public void onMediatorCreate() {
        Injector.getStreamerComponent().inject(this);
        streamController.setBroadcastProcessListener(processListener);
        orientationHelper = new OrientationWatcher(mView.getActivity());
        cometChannelDataBinder.bindStreamerLiveData(streamParams).observe(mView, data -> {
            if (data == null) {
                return;
            }
            IChannelContent content = data.getContent();
            if(content == null) {
                return;
            }
            // Each content type code is cast to the interface it carries; codes not listed here
            // only advance the cursor.
            switch (content.getContentType()) {
                case 1:
                    updateViewersCount((IStreamViewersInfo) content);
                    break;
                case 2:
                    mView.addComment((IStreamUserComment) content);
                    break;
                case 9:
                    mView.addComment(new GiftCommentModel((IStreamGift) content, false));
                    break;
                case 8:
                    updateGlyphCounter((IStreamGlyphCount) content);
                    break;
                case 3:
                    IStreamGlyph glyph = (IStreamGlyph) content;
                    showGlyph(glyph.getGlyph());
                    break;
                case 4:
                    // PUBLISHED re-applies micOn, DELETED stops the stream locally and closes the
                    // activity, and any other status is ignored.
                    IStreamStatus status = (IStreamStatus) content;
                    if(status.getStatus().equals((StreamStatus.PUBLISHED))) {
                        setMicState(micOn);
                    } else if(status.getStatus().equals(StreamStatus.DELETED)) {
                        finishStreamLocally();
                    }
                    break;
                case -1:
                    LogHelper.d(getLogTag(), "On unknown update");
                    break;
                case 7:
                    showStreamEnded();
                    break;
                case 10:
                    mView.setDiamondsCount(((IDiamondsBalance) content).getDiamonds());
                    break;
            }
            // Runs for every non-null update with content, including unknown types.
            updateLastCursor(data.getCursor());
        });
    }

    /**
     * Sends both the configuration orientation and the display rotation, so landscape and reverse
     * landscape reach the controller as different values.
     */
    public final void updateOrientation() {
        streamController.updateStreamerOrientation(mView.getResources().getConfiguration().orientation,
                mView.getActivity().getWindowManager().getDefaultDisplay().getRotation());
    }

    /**
     * Pauses the stream and stops orientation callbacks; onMediatorResume undoes both.
     */
    @Override
    public void onMediatorPause() {
        super.onMediatorPause();
        streamController.pauseStream();
        orientationHelper.disable();
    }

    /**
     * Re-runs surface setup before resuming, if the surface survived the pause or appeared during
     * it.
     */
    @Override
    public void onMediatorResume() {
        super.onMediatorResume();
        if(surfaceReady) {
            onSurfaceCreated(mView.getSurfaceHolder());
        }
        streamController.resumeStream();
        orientationHelper.enable(orientationListener);
    }

    @Override
    public void onDataUpdate(int categoryId, int eventId, @Nullable Bundle data) {

    }

    /**
     * Unbinds this mediator from both controllers and nulls them; the null checks make a second
     * call do nothing.
     */
    @Override
    public void onMediatorDestroy() {
        if (streamController != null) {
            streamController.unbind(this);
            streamController = null;
        }

        if (complaintController != null) {
            complaintController.unbind(this);
            complaintController = null;
        }
    }

    /**
     * Sets surfaceReady even while paused, so a later resume repeats this call. Only when not
     * paused does it initialize the controller with the preview size and then push the
     * orientation.
     */
    public void onSurfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if(mViewPaused) {
            return;
        }
        streamController.initialize(holder, mView.getPreviewWidth(), mView.getPreviewHeight());
        updateOrientation();
    }

    /**
     * Clearing surfaceReady stops onMediatorResume from reinitializing on a surface that is gone.
     */
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        streamController.release();
    }

    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        streamController.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onMediatorStart() {
        acquireWakeLock();
    }

    @Override
    public void onMediatorStop() {
        releaseWakeLock();
    }

    /**
     * Stops the stream only on a move from section 23 to section 24.
     */
    @Override
    public void onNavigationUpdate(int oldSectionId, int currentSectionId) {
        if (oldSectionId == 23
                && currentSectionId == 24) {
            stopStream();
        }
    }

    /**
     * Needs streamInfo from initData's success callback. It shows the stub image and seeds
     * viewersCount. It then shows the info, which also shows the broadcast UI and video, and
     * finally publishes the params.
     */
    @Override
    public void representInitData() {
        mView.showStubImage(true);
        viewersCount = streamInfo.getInfo().getViewersCount();
        showStreamInfo(streamInfo);
        streamParams.setValue(streamInfo.getParams());
    }

    @Override
    public void representInitError(int errorId) {
        processListener.onStreamStopped();
    }

    /**
     * Releases any lock already held, so repeated starts never leave an earlier lock held; no lock
     * is taken if PowerManager is unavailable.
     */
    public final void acquireWakeLock() {
        releaseWakeLock();
        PowerManager pm = (PowerManager) getActivityContext().
                getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    BroadcastStreamFragmentMediator.class.getSimpleName());
            wakeLock.acquire();
        }
    }

    public final void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Stores the state first, so a later PUBLISHED status re-applies the same choice.
     */
    public void setMicState(boolean on) {
        micOn = on;
        streamController.toggleMicro(on);
    }

    /**
     * Without VIP on a non-private stream, a notice is loaded instead of flipping the camera; its
     * result is only logged.
     */
    public void onFlipCameraRequested() {
        if(!accountGateway.hasVip()
                && accessType != StreamAccessType.PRIVATE) {
            noticeController.loadNoticeData(NoticeId.STREAM_VIP_FOR_MAIN_CAMERA_NOTICE_ID.getId(), true, new Callbacks.ObjectCallback<INotice>() {
                @Override
                public void onObjectReceived(INotice object) {
                    LogHelper.d(TAG, "Vip notice shown");
                }

                @Override
                public void onError(@Nullable ProcessErrorInfo info) {}
            });
        } else {
            streamController.flipCamera();
        }
    }

    public void showDiamondsShowcase() {
        navigator.openDiamondsShowcase((ru.lorrevio.client.navigation.NavigationStartPoint) mView);
    }

    public void shareStream() {
        String url = streamInfo.getInfo().getShareUrl();
        navigator.openShareActivity(mView, mView.getString(R.string.stream_share_url, url));
    }

    public void stopStream() {
        streamController.stopStream();
    }

    public final void showStreamEnded() {
        mView.showStreamStatusEnd();
    }

    /**
     * Stops the stream through stopStreamLocally rather than stopStream, then closes the activity
     * if the view still exists.
     */
    public final void finishStreamLocally() {
        streamController.stopStreamLocally();
        if(mView != null) {
            mView.getActivity().finish();
        }
    }

    public void showViewers() {
        if(streamInfo != null) {
            mView.showViewers(streamInfo.getInfo().getId(), streamInfo.getInfo().getShareUrl());
        }
    }

    /**
     * Hides the flip button when the controller reports that flipping is impossible, then shows
     * comments and tries to add the rules message.
     */
    public final void showBroadcastUi() {
        if(mView != null) {
            if(!streamController.canFlipCamera()) {
                mView.hideFlipCameraButton();
            }
            mView.showComments();
            addRulesMessage();
        }
    }

    /**
     * Called both from showBroadcastUi and on the first channel update; rulesShown keeps it to a
     * single message, and only on PUBLIC streams.
     */
    public final void addRulesMessage() {
        if(!rulesShown && accessType == StreamAccessType.PUBLIC) {
            mView.addComment(new RulesMessageModel(false));
            rulesShown = true;
        }
    }

    public final void showVideoView() {
        if(mView != null) {
            mView.showVideo();
        }
    }

    public final void showInitialUi() {
        showBroadcastUi();
        showVideoView();
    }


    /**
     * Example: with lastCursor 0 and cursor 15, the rules message is attempted and lastCursor
     * becomes 15. A later cursor of 12 leaves it at 15, because max never moves it back.
     */
    public final void updateLastCursor(long cursor) {
        LogHelper.d(getLogTag(), "Last channel cursor: " + cursor);
        if (lastCursor == 0) {
            addRulesMessage();
        }
        lastCursor = Math.max(lastCursor, cursor);
    }

    public final void updateViewersCount(IStreamViewersInfo data) {
        viewersCount = data.getTotal();
        mView.showViewersCount(viewersCount);
    }

    /**
     * The count is passed to the view as a decimal string.
     */
    public final void updateGlyphCounter(IStreamGlyphCount data) {
        String counterData = String.valueOf(data.getGlyphCount());
        mView.updateGlyphCounter(counterData);
    }

    public final void showGlyph(Glyph glyph) {
        mView.addGlyph(glyph);
    }

    public final void showStreamInfo(IStreamFullInfo data) {
        mView.showStreamInfo(data);
        showInitialUi();
    }

    /**
     * Opens viewer info only for user comments, plain or premium, that have an author. complaints
     * is passed as it stands and is null if that fetch failed or has not finished.
     */
    public void handleComment(IStreamComment comment) {
        switch (comment.getType()) {
            case TYPE_USER_COMMENT:
            case TYPE_USER_COMMENT_PREMIUM:
                if (((IStreamUserComment) comment).getAuthor() != null) {
                    mView.showViewerInfo((IStreamUserComment) comment, complaints, streamInfo.getInfo().getId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens viewer info only when the sender's profile is not invisible and the gift is public.
     */
    public void handleGift(IStreamGift gift) {
        if (!gift.getSender().getProfile().isInvisible() && gift.isPublic()) {
            mView.showViewerInfo((IStreamUserComment) gift, complaints, streamInfo.getInfo().getId());
        }
    }


}
