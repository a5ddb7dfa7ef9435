/*
 * Fills in the injected fields of an already constructed SearchFilterFragment. Eight providers are
 * kept in final fields, and injectMembers draws one value from each. The six shared values go to
 * static setters of MvpFragment_MembersInjector. The other two, a NoticeInteractor and
 * AppExecutors, are written through this class's own static setters, which assign the fragment's
 * fields directly; those fields must therefore stay visible within this package. Sharing between
 * fragments follows each provider's binding scope.
 */
package ru.lorrevio.client.v3.ui.searchfilter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<InlineNoticeProvider> inlineNoticeProvider;
    public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

    public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

    public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;
    /**
     * Supplies the NoticeInteractor, which is set through injectNoticeInteractor below rather than
     * through the base-class injector.
     */
    public final Provider<NoticeInteractor> noticeInteractorProvider;
    /**
     * Supplies AppExecutors, which is written last by injectMembers via injectAppExecutors.
     */
    public final Provider<AppExecutors> appExecutorsProvider;

    /**
     * Stores all eight providers; no get() runs until injectMembers.
     */
    public SearchFilterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider, Provider<NoticeInteractor> noticeInteractorProvider, Provider<AppExecutors> appExecutorsProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inlineNoticeProvider = inlineNoticeProvider;
        this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
        this.activeScreenProviderProvider = activeScreenProviderProvider;
        this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
        this.noticeInteractorProvider = noticeInteractorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Same as calling the constructor. The eight providers must be passed in the order the
     * constructor takes them.
     */
    public static MembersInjector<SearchFilterFragment> create(Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<InlineNoticeProvider> inlineNoticeProvider, Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider, Provider<ActiveScreenProvider> activeScreenProviderProvider, Provider<RateTriggerPresenter> rateTriggerPresenterProvider, Provider<NoticeInteractor> noticeInteractorProvider, Provider<AppExecutors> appExecutorsProvider) {
        // Returns the injector typed as MembersInjector, exposing only injectMembers to callers.
        return new SearchFilterFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, noticeInteractorProvider, appExecutorsProvider);
    }

    /**
     * Values are fetched and written one at a time, base fields first. If any get() throws, fields
     * from earlier lines stay set and the later ones, such as the app executors, stay unset. A
     * repeat call overwrites each field.
     */
    @Override
    public void injectMembers(SearchFilterFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance, this.fragmentInjectorProvider.get());
        MvpFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, this.inlineNoticeProvider.get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, this.noticeActionExecutorFactoryProvider.get());
        MvpFragment_MembersInjector.injectActiveScreenProvider(instance, this.activeScreenProviderProvider.get());
        MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, this.rateTriggerPresenterProvider.get());
        // The fragment's own fields come after the six base ones, so the interactor and the
        // executors are assigned only once every base setter has returned.
        injectNoticeInteractor(instance, this.noticeInteractorProvider.get());
        injectAppExecutors(instance, this.appExecutorsProvider.get());
    }

    /**
     * This is a plain field assignment with no check, so a null from the provider is stored as it
     * is. Being public and static, the method can be called with any value, not only from
     * injectMembers.
     */
    public static void injectNoticeInteractor(SearchFilterFragment instance, NoticeInteractor noticeInteractor) {
        instance.noticeInteractor = noticeInteractor;
    }

    /**
     * Same direct write for appExecutors; it replaces any value already in the field.
     */
    public static void injectAppExecutors(SearchFilterFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
