/*
 * Supplies a ContactsFragment with its dependencies: nine Providers are stored at construction and
 * read once each inside injectMembers. Six values pass through MvpFragment_MembersInjector's
 * static setters and the presenter through MvpSimpleFragment_MembersInjector's. The last two go
 * through this class's own public static setters, which assign the fragment's fields directly and
 * can be called by any code holding ready-made values.
 */
package ru.lorrevio.client.v3.ui.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Fills a ContactsFragment with MvpFragment's six base dependencies, a presenter, and two of its
 * own fields. Each Provider is read once per injection.
 */
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  /**
   * Fields hold Providers, not instances, so no dependency is requested until injectMembers runs;
   * the binding's scope decides whether each get() returns a shared or a new object.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IContactsPresenter> presenterProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Parameter order here differs from the activity injector's, with the fragment injector first,
   * so create and callers must pass the Providers in exactly this sequence; none are null-checked.
   */
  public ContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IContactsPresenter> presenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same nine-argument order.
   */
  public static MembersInjector<ContactsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IContactsPresenter> presenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ContactsFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, noticeInteractorProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The two own-field setters run last, after the base fields and the presenter are set.
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Assigns the field directly, so ContactsFragment must keep appExecutors visible to this
   * package; any value, null included, is stored as is.
   */
  public static void injectAppExecutors(ContactsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Same direct assignment for noticeInteractor, with no null check.
   */
  public static void injectNoticeInteractor(ContactsFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }
}
