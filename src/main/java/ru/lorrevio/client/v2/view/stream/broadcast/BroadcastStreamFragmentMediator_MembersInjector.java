/*
 * Fills the six @Inject fields of BroadcastStreamFragmentMediator, following Dagger's
 * MembersInjector contract. The constructor, or the equivalent create factory, stores one Provider
 * per field. injectMembers later calls get() on each Provider in a fixed order and passes each
 * result to a static setter. Whether instances are shared between mediators depends on each
 * Provider's scope. The static setters can also set a single field on their own.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.stream.BroadcastStreamController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;

/**
 * Providers are stored instead of instances, so no instance is obtained until injectMembers runs.
 */
public final class BroadcastStreamFragmentMediator_MembersInjector implements MembersInjector<BroadcastStreamFragmentMediator> {
    public final Provider<BroadcastStreamController> mStreamControllerProvider;
    public final Provider<StreamComplaintController> mComplaintControllerProvider;
    public final Provider<CometChannelDataBinder> mCometChannelDataBinderProvider;
    public final Provider<IAccountGateway> mAccountGatewayProvider;
    public final Provider<Navigator> mNavigatorProvider;
    public final Provider<NoticeController> mNoticeControllerProvider;

    public BroadcastStreamFragmentMediator_MembersInjector(
            Provider<BroadcastStreamController> streamControllerProvider,
            Provider<StreamComplaintController> complaintControllerProvider,
            Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
            Provider<IAccountGateway> accountGatewayProvider,
            Provider<Navigator> navigatorProvider,
            Provider<NoticeController> noticeControllerProvider) {

        this.mStreamControllerProvider = streamControllerProvider;
        this.mComplaintControllerProvider = complaintControllerProvider;
        this.mCometChannelDataBinderProvider = cometChannelDataBinderProvider;
        this.mAccountGatewayProvider = accountGatewayProvider;
        this.mNavigatorProvider = navigatorProvider;
        this.mNoticeControllerProvider = noticeControllerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor, returning the injector
     * through its MembersInjector interface.
     */
    public static MembersInjector<BroadcastStreamFragmentMediator> create(
            Provider<BroadcastStreamController> streamControllerProvider,
            Provider<StreamComplaintController> complaintControllerProvider,
            Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
            Provider<IAccountGateway> accountGatewayProvider,
            Provider<Navigator> navigatorProvider,
            Provider<NoticeController> noticeControllerProvider) {
        return new BroadcastStreamFragmentMediator_MembersInjector(streamControllerProvider,
                complaintControllerProvider, cometChannelDataBinderProvider, accountGatewayProvider,
                navigatorProvider, noticeControllerProvider);
    }

    /**
     * Overwrites whatever the fields hold, including controllers that onMediatorDestroy set to
     * null. The order of calls is stream controller, complaint controller, binder, account
     * gateway, navigator, then notice controller.
     */
    @Override
    public void injectMembers(BroadcastStreamFragmentMediator instance) {
        injectMStreamController(instance, mStreamControllerProvider.get());
        injectMComplaintController(instance, mComplaintControllerProvider.get());
        injectMCometChannelDataBinder(instance, mCometChannelDataBinderProvider.get());
        injectMAccountGateway(instance, mAccountGatewayProvider.get());
        injectMNavigator(instance, mNavigatorProvider.get());
        injectMNoticeController(instance, mNoticeControllerProvider.get());
    }

    /**
     * Assigns the field directly, which requires the mediator's injected fields to be reachable
     * from this package, and here they are public.
     */
    public static void injectMStreamController(BroadcastStreamFragmentMediator instance, BroadcastStreamController streamController) {
        instance.streamController = streamController;
    }

    public static void injectMComplaintController(BroadcastStreamFragmentMediator instance, StreamComplaintController complaintController) {
        instance.complaintController = complaintController;
    }

    public static void injectMCometChannelDataBinder(BroadcastStreamFragmentMediator instance, CometChannelDataBinder cometChannelDataBinder) {
        instance.cometChannelDataBinder = cometChannelDataBinder;
    }

    public static void injectMAccountGateway(BroadcastStreamFragmentMediator instance, IAccountGateway accountGateway) {
        instance.accountGateway = accountGateway;
    }

    public static void injectMNavigator(BroadcastStreamFragmentMediator instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectMNoticeController(BroadcastStreamFragmentMediator instance, NoticeController noticeController) {
        instance.noticeController = noticeController;
    }
}
