/*
 * Sets the six MvpFragment base fields of an already constructed SearchSingleChoiceFragment, and
 * nothing else. Providers come in through the constructor or create and stay in final fields. They
 * are read only inside injectMembers, where each value goes to a static setter of
 * MvpFragment_MembersInjector. The class keeps no instance between calls, so sharing between
 * fragments follows each provider's binding scope.
 */
package ru.lorrevio.client.v3.ui.searchfilter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Holds no state apart from its final provider fields, so one injector can be reused for many
 * fragments.
 */
public final class SearchSingleChoiceFragment_MembersInjector implements MembersInjector<SearchSingleChoiceFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<InlineNoticeProvider> inlineNoticeProvider;
    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

    public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

    /**
     * Only assigns the providers; nothing is resolved until injectMembers.
     */
    public SearchSingleChoiceFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inlineNoticeProvider = inlineNoticeProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.activeScreenProviderProvider = activeScreenProviderProvider;
        this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    }

    public static MembersInjector<SearchSingleChoiceFragment> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
        // Equivalent to the constructor, but the result is returned as the MembersInjector
        // interface type.
        return new SearchSingleChoiceFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider);
    }

    /**
     * Works field by field in the constructor's parameter order. If a provider's get() throws, the
     * fields set before it stay set and the rest stay unset. Calling this twice replaces each
     * field with the providers' new results.
     */
    @Override
    public void injectMembers(SearchSingleChoiceFragment instance) {
        // Nothing here creates the fragment; this only writes into it, so it must exist before
        // injectMembers is called.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, this.fragmentInjectorProvider.get());
        MvpFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, this.inlineNoticeProvider.get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, this.noticeActionExecutorFactoryProvider.get());
        MvpFragment_MembersInjector.injectActiveScreenProvider(instance, this.activeScreenProviderProvider.get());
        MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, this.rateTriggerPresenterProvider.get());
    }
}
