/*
 * Supplies the data and behaviour behind AuthorInfoFragment. It keeps the stream info, complaints,
 * initial counts and an optional diamonds exchange built from the two rates. The controllers and
 * navigator are injected in onMediatorCreate, and onMediatorDestroy unbinds the controllers from
 * this mediator. A one-second Timer refreshes the live duration from the clock while the stream is
 * live. The fragment's click handlers call the action methods here, which run controller requests
 * or navigation and then push results back into the view.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import android.os.Handler;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.utils.Timer;
import ru.lorrevio.client.v2.utils.clock.IClock;
import ru.lorrevio.client.v2.utils.clock.RealtimeClock;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.stream.broadcast.StreamBroadcastUtils;
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsExchange;

public class AuthorInfoFragmentMediator extends FragmentMediator<AuthorInfoFragment> implements ViewMediator.Representer {

    public static final String TAG = "AuthorInfoFragmentMediator";

    /**
     * Live time is measured with this clock; since the field is not final, a different IClock can
     * be swapped in.
     */
    public IClock clock = RealtimeClock.getInstance();

    @Inject
    public ProfileController profileController;

    @Inject
    public StreamComplaintController complaintController;

    @Inject
    public Navigator navigator;

    public final IStreamInfo streamInfo;

    public final boolean isLive;

    public final Timer timer;

    public final int viewersCount;

    public final int diamondsBalance;

    /**
     * This is null unless both rates were nonzero, and it is passed on unchanged to the diamonds
     * popup.
     */
    public final DiamondsExchange diamondsExchange;

    public IStreamComplaints complaints;

    /**
     * Constructor
     *
     * @param streamInfo       - stream info
     * @param complaints       - complaints
     * @param isLive           - whether the stream is live
     * @param viewersCount     - viewers count
     * @param diamondsBalance  - current user diamonds balance
     * @param coinRate         - diamonds exchange coin rate
     * @param cashRate         - diamonds exchange cash rate
     */
    public AuthorInfoFragmentMediator(IStreamInfo streamInfo, IStreamComplaints complaints, boolean isLive, int viewersCount,
                                      int diamondsBalance, int coinRate, int cashRate) {
        this.isLive = isLive;
        this.streamInfo = streamInfo;
        this.viewersCount = viewersCount;
        this.complaints = complaints;
        this.diamondsBalance = diamondsBalance;

        // Both rates must be nonzero: coinRate 5 with cashRate 0 gives null, while 5 with 3 gives
        // a DiamondsExchange(5, 3).
        if(cashRate != 0 && coinRate != 0) {
            this.diamondsExchange = new DiamondsExchange(coinRate, cashRate);
        } else {
            this.diamondsExchange = null;
        }

        // The Handler is tied to the looper of the thread that builds the mediator, and it ticks
        // every 1000 ms. For a stream that is not live, the first tick does nothing in
        // updateLiveTime and then stops the timer.
        timer = new Timer(new Handler(), 1000, new Timer.OnTimerTick() {
            @Override
            public void onTimerTick() {
                updateLiveTime();

                if (!isLive) {
                    timer.stop();
                }
            }
        });
    }

    @Override
    public void onMediatorCreate() {
        // Until this runs, profileController, complaintController and navigator are null, so no
        // action method may be called before onMediatorCreate.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorDestroy() {
        if(profileController != null) {
            // Each controller is unbound from this mediator and the reference dropped; the null
            // checks make a repeated destroy harmless.
            profileController.unbind(this);
            profileController = null;
        }
        if (complaintController != null) {
            complaintController.unbind(this);
            complaintController = null;
        }
    }

    @Override
    public void onMediatorStart() {
        // The timer is started here and again in representInitData, and it is stopped in
        // onMediatorStop.
        timer.start();
    }

    @Override
    public void onMediatorStop() {
        timer.stop();
    }

    @Override
    public void representInitData() {
        mView.showAuthorInfo(streamInfo);
        mView.showViewersCount(viewersCount);
        mView.showDiamondsBalance(diamondsBalance);
        mView.updateIsInFavourite(streamInfo.isFavored());
        timer.start();
    }

    @Override
    public void representInitError(int code) {
    }

    public void complain() {
        // With no complaints data no dialog is shown; otherwise the text the user submits in the
        // dialog goes to sendComplaint.
        if(complaints == null) {
            return;
        }

        StreamBroadcastUtils.showStreamComplainDialog(mView.getActivity(), complaints, this::sendComplaint);
    }

    public void toggleFavourite() {
        // The branch is chosen by streamInfo.isFavored(). The view changes only in onSuccess
        // through applyFavouriteStatus; a failure is only logged. The author id is narrowed from
        // its getter's type to int.
        if(streamInfo.isFavored()) {
            profileController.removeFromFavorites(this, (int) streamInfo.getAuthor().getId(), new Callbacks.ApiCallback() {
                @Override
                public void onSuccess(String successMessage) {
                    applyFavouriteStatus(false);
                }

                @Override
                public void onError(@Nullable ProcessErrorInfo errorMessage) {
                    LogHelper.e(TAG, "Error posting request");
                }
            });
        } else {
            profileController.addToFavorites(this, (int) streamInfo.getAuthor().getId(), new Callbacks.ApiCallback() {
                @Override
                public void onSuccess(String successMessage) {
                    applyFavouriteStatus(true);
                }

                @Override
                public void onError(@Nullable ProcessErrorInfo errorMessage) {
                    LogHelper.e(TAG, "Error posting request");
                }
            });
        }
    }

    public void openProfile() {
        int userId = (int) streamInfo.getAuthor().getId();
        // The fragment closes only after the navigator call has been made; the integer passed
        // alongside the user id is used unchanged.
        navigator.openProfile(mView, userId, 42);
        mView.close();
    }

    public void openViewersList() {
        // The fragment is closed first, and then navigation is requested with the two integer
        // arguments.
        mView.close();
        notifyNavigation(33, 23);
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter adapter) {
        // There is nothing to load, so data initialisation is reported complete at once.
        adapter.onDataInitComplete();
    }

    public final void updateLiveTime() {
        // Only a live stream updates the view. getStreamDuration receives the current clock time
        // in seconds and returns the duration that showLiveTime displays, where 0 hides the view.
        if(isLive) {
            final long currentTime = clock.nowInSeconds();
            final int timeInSeconds = streamInfo.getStreamDuration(currentTime);
            mView.showLiveTime(timeInSeconds);
        }
    }

    public void onDiamondsClick() {
        // The dialog closes before the popup is requested from the host, and the exchange handed
        // over may be null.
        mView.close();
        mView.showDiamondsInfoPopup((int) streamInfo.getAuthor().getId(), streamInfo.getId(), diamondsExchange);
    }

    public final void sendComplaint(final String message) {
        // On success a confirmation snackbar is shown; on error the failure is only logged and the
        // user sees nothing.
        complaintController.complainToStream(this, streamInfo.getId(), message, new Callbacks.ApiCallback() {
            @Override
            public void onSuccess(String successMessage) {
                LogHelper.i(TAG, "Complaint sent!");
                mView.showSendComplaintMessage();
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorMessage) {
                LogHelper.e(TAG, "Error posting complaint");
            }
        });
    }

    public final void applyFavouriteStatus(boolean isFavourite) {
        // The host is notified and the label updated before the dialog closes.
        mView.updateIsInFavourite(isFavourite);
        mView.close();
    }

}
