/*
 * Fills the dependencies of a VivacityFragment from eight providers held in final fields.
 * injectMembers resolves the providers in a fixed order and sends the values to three places. Six
 * go to static setters in MvpFragment_MembersInjector, the presenter goes to
 * MvpSimpleFragment_MembersInjector, and the scopes value is written by this class's own
 * injectScopes. Building the injector resolves nothing, and every get call happens inside
 * injectMembers, once for each fragment injected.
 */
package ru.lorrevio.client.v3.ui.vivacity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.AppScopes;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.vivacity.presenter.IVivacityFragmentPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Sets the injectable members of a VivacityFragment. Six go through MvpFragment_MembersInjector,
 * the presenter through MvpSimpleFragment_MembersInjector, and scopes directly.
 */
public final class VivacityFragment_MembersInjector implements MembersInjector<VivacityFragment> {

    /**
     * The fields follow the parameter order of the constructor and of create, which is also the
     * order in which injectMembers resolves them.
     */
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

    public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

    public final Provider<IVivacityFragmentPresenter> presenterProvider;

    public final Provider<AppScopes> scopesProvider;

    /**
     * Only assigns the eight providers. None is checked for null or resolved here.
     */
    public VivacityFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<ActiveScreenProvider> activeScreenProviderProvider,
            Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
            Provider<IVivacityFragmentPresenter> presenterProvider,
            Provider<AppScopes> scopesProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.activeScreenProviderProvider = activeScreenProviderProvider;
        this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.scopesProvider = scopesProvider;
    }

    /**
     * Returns a new injector on each call. The arguments must be given in the same order as the
     * constructor's.
     */
    public static MembersInjector<VivacityFragment> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
            Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
            Provider<ActiveScreenProvider> activeScreenProviderProvider,
            Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
            Provider<IVivacityFragmentPresenter> presenterProvider,
            Provider<AppScopes> scopesProvider) {
        return new VivacityFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, scopesProvider);
    }

    @Override
    public void injectMembers(VivacityFragment instance) {
        // If any get in this sequence throws, the later lines never run, so the fragment keeps
        // only the values set before the failure.
        MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
        MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
        MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
        MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // scopes is set last, after the presenter, so it is still unset if resolving the
        // presenter fails.
        injectScopes(instance, scopesProvider.get());
    }

    /**
     * Writes the field directly, so VivacityFragment.scopes must stay visible to this
     * package; making it private breaks this injector. A null argument is stored as is.
     */
    public static void injectScopes(VivacityFragment instance, AppScopes scopes) {
        instance.scopes = scopes;
    }
}
