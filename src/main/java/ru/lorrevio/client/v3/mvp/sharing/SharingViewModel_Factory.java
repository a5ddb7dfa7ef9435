/*
 * Assembles a SharingViewModel from five dependencies: a SharingController, SystemCalls, a
 * NoticeController, a SnapchatShareInteractor and an Android Context. The factory holds one
 * provider per dependency and resolves them only when get runs. It passes the results to the view
 * model constructor in the order declared here. create is the static way to build the factory from
 * providers, and newSharingViewModel builds a view model straight from resolved values.
 */
package ru.lorrevio.client.v3.mvp.sharing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.SystemCalls;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.SharingController;

public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
    public final Provider<SharingController> controllerProvider;

    public final Provider<SystemCalls> systemCallsProvider;

    public final Provider<NoticeController> noticeControllerProvider;

    public final Provider<SnapchatShareInteractor> snapchatShareInteractorProvider;

    public final Provider<Context> contextProvider;

    /**
     * Only assigns the five providers; none is called, so creating the factory has no effect on
     * the dependencies.
     */
    public SharingViewModel_Factory(Provider<SharingController> controllerProvider, Provider<SystemCalls> systemCallsProvider, Provider<NoticeController> noticeControllerProvider, Provider<SnapchatShareInteractor> snapchatShareInteractorProvider, Provider<Context> contextProvider) {
        this.controllerProvider = controllerProvider;
        this.systemCallsProvider = systemCallsProvider;
        this.noticeControllerProvider = noticeControllerProvider;
        this.snapchatShareInteractorProvider = snapchatShareInteractorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharingViewModel get() {
        // No caching happens here: each call creates a new SharingViewModel, so a caller that
        // needs one shared instance must keep the first result.
        return provideInstance(controllerProvider, systemCallsProvider, noticeControllerProvider, snapchatShareInteractorProvider, contextProvider);
    }

    public static SharingViewModel provideInstance(Provider<SharingController> controllerProvider, Provider<SystemCalls> systemCallsProvider, Provider<NoticeController> noticeControllerProvider, Provider<SnapchatShareInteractor> snapchatShareInteractorProvider, Provider<Context> contextProvider) {
        // Five provider lookups run per call, left to right, with the Context requested last. If
        // any lookup throws, the constructor is never reached and nothing is returned.
        return new SharingViewModel(controllerProvider.get(), systemCallsProvider.get(), noticeControllerProvider.get(), snapchatShareInteractorProvider.get(), contextProvider.get());
    }

    public static SharingViewModel_Factory create(Provider<SharingController> controllerProvider, Provider<SystemCalls> systemCallsProvider, Provider<NoticeController> noticeControllerProvider, Provider<SnapchatShareInteractor> snapchatShareInteractorProvider, Provider<Context> contextProvider) {
        return new SharingViewModel_Factory(controllerProvider, systemCallsProvider, noticeControllerProvider, snapchatShareInteractorProvider, contextProvider);
    }

    public static SharingViewModel newSharingViewModel(SharingController controller, SystemCalls systemCalls, NoticeController noticeController, SnapchatShareInteractor snapchatShareInteractor, Context context) {
        return new SharingViewModel(controller, systemCalls, noticeController, snapchatShareInteractor, context);
    }
}
