/*
 * Supplies a GiftShowcaseFragment's injected fields from Dagger providers. It keeps one Provider
 * per dependency, in the order the constructor and create take them. injectMembers asks each
 * provider once per call and writes the values in order: the six base fields through
 * MvpFragment_MembersInjector, then the presenter through MvpSimpleFragment_MembersInjector, and
 * last this fragment's own accountGateway.
 */
package ru.lorrevio.client.v3.ui.showcase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGiftShowcaseViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class GiftShowcaseFragment_MembersInjector implements MembersInjector<GiftShowcaseFragment> {

    /**
     * The eight provider fields are read only inside injectMembers. get() is deferred to injection
     * time, and whether it returns a new or a shared instance depends on each provider's Dagger
     * binding.
     */
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

    public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

    public final Provider<IGiftShowcaseViewPresenter> presenterProvider;

    public final Provider<IAccountGateway> accountGatewayProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers runs.
     */
    public GiftShowcaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<ActiveScreenProvider> activeScreenProviderProvider,
            Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
            Provider<IGiftShowcaseViewPresenter> presenterProvider,
            Provider<IAccountGateway> accountGatewayProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.activeScreenProviderProvider = activeScreenProviderProvider;
        this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.accountGatewayProvider = accountGatewayProvider;
    }

    /**
     * Static factory taking the same eight providers, in the same order, as the constructor; it
     * only calls the constructor.
     */
    public static MembersInjector<GiftShowcaseFragment> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<ActiveScreenProvider> activeScreenProviderProvider,
            Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
            Provider<IGiftShowcaseViewPresenter> presenterProvider,
            Provider<IAccountGateway> accountGatewayProvider) {
        return new GiftShowcaseFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, accountGatewayProvider);
    }

    /**
     * Fields declared by the base classes are written first, then the presenter, then
     * accountGateway. Until this runs on an instance, accountGateway stays unset, and reading it
     * throws UninitializedPropertyAccessException.
     */
    @Override
    public void injectMembers(GiftShowcaseFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
        MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
        MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAccountGateway(instance, accountGatewayProvider.get());
    }

    /**
     * Writes the public backing field that Kotlin exposes for the lateinit property. It is static
     * so it can be called without an injector instance, the same way this class calls the base
     * injectors' helpers.
     */
    public static void injectAccountGateway(GiftShowcaseFragment instance, IAccountGateway accountGateway) {
        instance.accountGateway = accountGateway;
    }
}
