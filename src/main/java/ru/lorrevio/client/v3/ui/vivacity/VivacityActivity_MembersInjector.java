package ru.lorrevio.client.v3.ui.vivacity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;

/**
 * Sets the injectable members of a VivacityActivity from seven providers. The providers are only
 * held here; none is resolved until injectMembers runs.
 */
public final class VivacityActivity_MembersInjector implements MembersInjector<VivacityActivity> {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public final Provider<NotificationController> notificationControllerProvider;

    public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<ISupportV2Presenter> presenterProvider;

    public VivacityActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<NotificationController> notificationControllerProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<ISupportV2Presenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as the constructor, offered as a static entry point. The arguments are positional and
     * must follow the constructor's order.
     */
    public static MembersInjector<VivacityActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<NotificationController> notificationControllerProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<ISupportV2Presenter> presenterProvider) {
        return new VivacityActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, presenterProvider);
    }

    /**
     * Every call asks each provider again, so an unscoped binding gives each activity its own
     * object. Members are set in the order listed. If a get() throws, the members before it stay
     * set and the rest stay unset.
     */
    @Override
    public void injectMembers(VivacityActivity instance) {
        MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
        MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
        MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
        MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
        // The presenter is set last, through the MvpSimpleActivity helper, after the six members
        // handled by MvpActivity_MembersInjector.
        MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
