package ru.lorrevio.client.v3.ui.searchfilter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;

/**
 * SearchMultiChoiceFragment has no injectable fields of its own here, so only the four MvpFragment
 * base fields are set. The fragment must already exist.
 */
public final class SearchMultiChoiceFragment_MembersInjector implements MembersInjector<SearchMultiChoiceFragment> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<InlineNoticeProvider> inlineNoticeProvider;
    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public SearchMultiChoiceFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inlineNoticeProvider = inlineNoticeProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    }

    /**
     * Same as calling the constructor. The four providers must be passed in the order the
     * constructor takes them.
     */
    public static MembersInjector<SearchMultiChoiceFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
        return new SearchMultiChoiceFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider);
    }

    @Override
    public void injectMembers(SearchMultiChoiceFragment instance) {
        // Each provider's get() is called once per injectMembers call. Whether fragments share
        // instances depends on how each binding is scoped.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, this.fragmentInjectorProvider.get());
        MvpFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, this.inlineNoticeProvider.get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, this.noticeActionExecutorFactoryProvider.get());
    }
}
