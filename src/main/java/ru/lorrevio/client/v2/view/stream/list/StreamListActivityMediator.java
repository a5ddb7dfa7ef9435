/*
 * Drives StreamListActivity. On create it restores the saved page and starts observing inline
 * notices. During data init it asks whether any TV streams exist, and on each start it reloads the
 * popularity icon. initData stores the adapter and sets hasStreamsTv before signalling completion,
 * and representInitData then reads that flag to pick the layout. Page changes from the view are
 * stored in pageState so they survive saved state. On destroy it unbinds both controllers and
 * nulls them.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.android.Permissions;
import ru.lorrevio.client.model.ScreenType;
import ru.lorrevio.client.model.api.IPopularityMini;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;

public class StreamListActivityMediator extends ActivityMediator<StreamListActivity> implements ViewMediator.Representer {

    @Inject
    public ISessionSettingsGateway sessionSettingsGateway;
    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public IAppSettingsGateway appSettingsGateway;
    @Inject
    public StreamController streamController;
    @Inject
    public PopularityControllerV2 popularityController;
    @Inject
    public PermissionsInteractor permissionsInteractor;
    @Inject
    public InlineNoticeProvider inlineNoticeProvider;
    @Inject
    public NoticeActionExecutorFactory noticeActionExecutorFactory;
    @Inject
    public Navigator navigator;

    /**
     * Stays false when TV streams are unavailable, the request fails, or the list is empty.
     * representInitData reads it to choose tabs or a single list.
     */
    public boolean hasStreamsTv;

    /**
     * Holds the selected pager page under one bundle key. If the key is absent, fromBundle falls
     * back to PAGE_LIVE.
     */
    public static class StreamPageState {
        public int page = StreamListActivity.PAGE_LIVE;

        public static StreamPageState fromBundle(@NonNull Bundle bundle) {
            StreamPageState state = new StreamPageState();
            state.page = bundle.getInt("bundle_key_page", StreamListActivity.PAGE_LIVE);
            return state;
        }

        public void saveTo(@NonNull Bundle bundle) {
            bundle.putInt("bundle_key_page", page);
        }
    }

    public StreamPageState pageState = new StreamPageState();

    @Override
    public void onSaveViewState(Bundle outState) {
        pageState.saveTo(outState);
        super.onSaveViewState(outState);
    }

    /**
     * The popularity request runs on every start. Init data is invalidated only when the inline
     * notice reports a consumed stub and initData has already stored an adapter.
     */
    @Override
    public void onMediatorStart() {
        loadPopularity();
        if (mView.getInlineNotice().consumeStubStatus() && dataAdapter != null ) {
            dataAdapter.invalidateInitData();
        }
    }

    @Override
    public void onMediatorCreate() {
        // Injection must come first: appSettingsGateway, inlineNoticeProvider and the other fields
        // used below are null until it runs.
        Injector.getAppComponent().inject(this);

        // Without saved state, pageState keeps its default page, PAGE_LIVE.
        if (null != mSavedInstanceState) {
            pageState = StreamPageState.fromBundle(mSavedInstanceState);
        }
        appSettingsGateway.setLastScreen(ScreenType.STREAMS);

        mView.getInlineNotice().observeNotices(inlineNoticeProvider, noticeActionExecutorFactory, null);
    }

    /**
     * After each controller is unbound, the field is nulled. The null checks let a second destroy
     * pass through without error.
     */
    @Override
    public void onMediatorDestroy() {
        if (streamController != null) {
            streamController.unbind(this);
            streamController = null;
        }

        if (popularityController != null) {
            popularityController.unbind(this);
            popularityController = null;
        }
    }

    @Override
    public void onMediatorStop() {

    }

    /**
     * Stores the page for onSaveViewState, then lets the view move the pager and update the menu.
     */
    public final void onPageChanged(final int page) {
        pageState.page = page;
        mView.selectPage(page);
    }

    public final void loadPopularity() {
        // Errors are ignored, so the popularity item changes only when a response succeeds.
        popularityController.getPopularityMini(this, new Callbacks.NullSafetyObjectCallback<IPopularityMini>() {
            @Override
            public void onObjectReceived(@NonNull IPopularityMini response) {
                mView.setPopularityStatus(response.getPopularityStatus());
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo error) {

            }
        });
    }

    public void openPopularity() {
        navigator.openPopularity(mView);
    }

    /**
     * Guests are sent to sign-in. Signed-in users get the broadcast permission request, and only a
     * grant through permissionsCallback opens stream creation.
     */
    public void startStreamBroadcast() {
        if (accountGateway.hasAuthorizedProfile()) {
            permissionsInteractor.askForPermissions(mView, this, Permissions.INSTANCE.getStreamBroadcastPermissions(),
                    20002, permissionsCallback);
        } else {
            navigator.openSignInActivity(mView);
        }
    }

    public void openStreamSettings() {
        navigator.openStreamSettings(mView);
    }

    /**
     * Cancelling the permission request does nothing; only a grant continues to stream creation.
     */
    public final PermissionsInteractor.Callback permissionsCallback = new PermissionsInteractor.Callback() {
        @Override
        public void onCanceled() {

        }

        @Override
        public void onPermissionsGranted() {
            navigator.openCreateStream(mView);
        }
    };

    /**
     * Null until initData runs; onMediatorStart checks for this.
     */
    public ViewMediator.DataPresentAdapter dataAdapter;

    @Override
    public void initData(ViewMediator.DataPresentAdapter adapter) {
        this.dataAdapter = adapter;
        // When TV streams are unavailable in session settings, no request is made and init
        // completes at once with hasStreamsTv still false.
        if (sessionSettingsGateway.isStreamsTvAvailable()) {
            streamController.getStreamsTv(this, 0, 1,
                    new Callbacks.StreamListCallback() {
                        @Override
                        public void onStreamListReceived(IStreamList response) {
                            // hasStreamsTv is set before completion is signalled, so
                            // representInitData sees the current value. For example, a response
                            // with an empty list gives false.
                            hasStreamsTv = response != null && response.getStreams() != null && !response.getStreams().isEmpty();
                            adapter.onDataInitComplete();
                        }

                        @Override
                        public void onError(@Nullable ProcessErrorInfo error) {
                            // A failed TV check reports error code 0, and representInitError then
                            // shows the single-list layout.
                            adapter.onDataInitError(0);
                        }
                    });
        } else {
            adapter.onDataInitComplete();
        }
    }

    @Override
    public void representInitData() {
        mView.showContent(hasStreamsTv);
        // The saved page is applied only in tabbed mode, because the pager is hidden in
        // single-list mode.
        if (hasStreamsTv) {
            mView.selectPage(pageState.page);
        }
    }

    @Override
    public void representInitError(int code) {
        mView.showContent(false);
    }

    public void onPageSelected(final int page) {
        onPageChanged(page);
    }
}
