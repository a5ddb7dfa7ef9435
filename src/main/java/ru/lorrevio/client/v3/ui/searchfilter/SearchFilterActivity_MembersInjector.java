/*
 * Fills in the injected fields of an already constructed SearchFilterActivity. Nine providers are
 * stored as final fields. injectMembers asks each one for a value and passes all nine values to
 * static setters on MvpActivity_MembersInjector. Compared with the fragment injectors, it adds a
 * session settings gateway, a notification controller and a navigator. Nothing is cached between
 * calls, so whether instances are shared follows each provider's binding scope.
 */
package ru.lorrevio.client.v3.ui.searchfilter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class SearchFilterActivity_MembersInjector implements MembersInjector<SearchFilterActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Supplies the ISessionSettingsGateway, which injectMembers hands to
     * MvpActivity_MembersInjector.injectInjector rather than to a setter named after the gateway.
     */
    public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;
    public final Provider<NotificationController> notificationControllerProvider;
    public final Provider<InlineNoticeProvider> inlineNoticeProvider;
    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

    public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

    /**
     * Supplies the Navigator, the last value set by injectMembers; the fragment injectors beside
     * this class carry no navigator.
     */
    public final Provider<Navigator> navigatorProvider;

    /**
     * Stores the nine providers only; none is asked for a value here, so building the injector
     * resolves no dependency.
     */
    public SearchFilterActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider, Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<NotificationController> notificationControllerProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<Navigator> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.notificationControllerProvider = notificationControllerProvider;
        this.inlineNoticeProvider = inlineNoticeProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
        this.activeScreenProviderProvider = activeScreenProviderProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Same as calling the constructor. The nine providers must be passed in the order the
     * constructor takes them, which is not the order used by the fragment injectors in this
     * package.
     */
    public static MembersInjector<SearchFilterActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider, Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<NotificationController> notificationControllerProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<Navigator> navigatorProvider) {
        // Returns the injector as a MembersInjector, so callers reach it only through
        // injectMembers.
        return new SearchFilterActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider);
    }

    /**
     * Each value is fetched and written before the next provider is asked. An exception from any
     * get() therefore leaves the fields set by earlier lines in place and the later ones, down to
     * the navigator, unset. Calling this again replaces every field with whatever the providers
     * return then.
     */
    @Override
    public void injectMembers(SearchFilterActivity instance) {
        // The view model factory is set first here, whereas the fragment injectors begin with the
        // fragment injector; the setters run in the constructor's parameter order.
        MvpActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        MvpActivity_MembersInjector.injectInjector(instance, this.sessionSettingsGatewayProvider.get());
        MvpActivity_MembersInjector.injectFragmentInjector(instance, this.fragmentInjectorProvider.get());
        MvpActivity_MembersInjector.injectNotificationController(instance, this.notificationControllerProvider.get());
        MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, this.inlineNoticeProvider.get());
        MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, this.noticeActionExecutorFactoryProvider.get());
        MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, this.rateTriggerPresenterProvider.get());
        MvpActivity_MembersInjector.injectActiveScreenProvider(instance, this.activeScreenProviderProvider.get());
        // After this line all nine setters have run, one per stored provider. A provider added to
        // the constructor has no effect until it gets its own call here.
        MvpActivity_MembersInjector.injectNavigator(instance, this.navigatorProvider.get());
    }
}
