/*
 * Fills the dependencies of an existing VivacityActivity when injectMembers is called on it. The
 * ten providers come in through create or the constructor and are kept in final fields.
 * injectMembers calls get on each provider in a fixed order and passes each value to a static
 * setter. Nine of the setters are on MvpActivity_MembersInjector and the last is on
 * MvpSimpleActivity_MembersInjector. The providers are resolved on every injectMembers call, so
 * whether two activities share an object depends on how that provider is scoped.
 */
package ru.lorrevio.client.v3.ui.vivacity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Sets the injectable members of a VivacityActivity from ten providers. The providers are only
 * held here; none is resolved until injectMembers runs.
 */
public final class VivacityActivity_MembersInjector implements MembersInjector<VivacityActivity> {

    /**
     * Each provider field is public and final, so it is set once in the constructor and never
     * reassigned. An injector therefore always draws from the same ten providers.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    public final Provider<NotificationController> notificationControllerProvider;

    public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

    public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<ISupportV2Presenter> presenterProvider;

    /**
     * Only stores the providers and calls get on none of them, so building the injector does no
     * lookups. A null provider is not checked here and only fails with a NullPointerException when
     * injectMembers reaches it.
     */
    public VivacityActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<NotificationController> notificationControllerProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
            Provider<ActiveScreenProvider> activeScreenProviderProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ISupportV2Presenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
        this.activeScreenProviderProvider = activeScreenProviderProvider;
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Works the same as calling the constructor with the same arguments in the same order. Each
     * call returns a new injector and nothing is cached.
     */
    public static MembersInjector<VivacityActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<NotificationController> notificationControllerProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
            Provider<ActiveScreenProvider> activeScreenProviderProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ISupportV2Presenter> presenterProvider) {
        return new VivacityActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(VivacityActivity instance) {
        // Each line resolves one provider and stores its value through a static setter. If any get
        // throws, the lines after it do not run, and the activity keeps only the values set before
        // the failure.
        MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
        MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
        MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
        MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
        MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
        MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
        MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The presenter is the only value that goes through MvpSimpleActivity_MembersInjector, and
        // it is set last, after all nine MvpActivity_MembersInjector members.
        MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
