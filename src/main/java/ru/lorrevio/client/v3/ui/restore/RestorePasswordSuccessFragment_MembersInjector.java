/*
 * Fills in the injected fields of an already constructed RestorePasswordSuccessFragment. The
 * providers arrive once, through the constructor or create, and are kept in final fields. Each
 * injectMembers call asks six of them for a value and passes each value to a static setter of
 * BaseNavigationFragment_MembersInjector, one field at a time in a fixed order. Nothing is cached
 * between calls, so whether two fragments share an object depends only on how each provider's
 * binding is scoped.
 */
package ru.lorrevio.client.v3.ui.restore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordSuccessFragmentPresenter;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

public final class RestorePasswordSuccessFragment_MembersInjector implements MembersInjector<RestorePasswordSuccessFragment> {
    /**
     * Supplies the DispatchingAndroidInjector that becomes the fragment's fragment injector; get()
     * is called anew on every injectMembers call.
     */
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<InlineNoticeProvider> inlineNoticeProvider;
    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

    public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;
    public final Provider<IRestorePasswordSuccessFragmentPresenter> presenterProvider;

    /**
     * No provider is asked for a value here, so building the injector resolves no dependency; all
     * of that work is deferred to injectMembers.
     */
    public RestorePasswordSuccessFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider, Provider<IRestorePasswordSuccessFragmentPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inlineNoticeProvider = inlineNoticeProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.activeScreenProviderProvider = activeScreenProviderProvider;
        this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as calling the constructor. The seven providers must be passed in the same order the
     * constructor takes them.
     */
    public static MembersInjector<RestorePasswordSuccessFragment> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider, Provider<IRestorePasswordSuccessFragmentPresenter> presenterProvider) {
        // Returns the injector typed as the MembersInjector interface, so callers reach it only
        // through injectMembers.
        return new RestorePasswordSuccessFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
    }

    /**
     * Each get() result is written into the fragment before the next provider is asked, so if one
     * provider throws, the fields set by earlier lines stay set and the later ones stay unset.
     * Calling this twice overwrites each field with whatever the providers return at that time.
     */
    @Override
    public void injectMembers(RestorePasswordSuccessFragment instance) {
        BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, this.fragmentInjectorProvider.get());
        BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, this.inlineNoticeProvider.get());
        BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, this.noticeActionExecutorFactoryProvider.get());
        BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, this.activeScreenProviderProvider.get());
        // The rate trigger presenter is the last value set, so a failure in any earlier get()
        // leaves it unset as well.
        BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, this.rateTriggerPresenterProvider.get());
    }
}
