/*
 * Fills a SettingsLinksListFragment's dependency fields from eight providers. It uses the same
 * seven setters as the SettingsFragment injector and adds a local setter for an executors field.
 * injectMembers fetches one value per provider, runs the shared fragment setters, sets the
 * presenter, and finally writes the executors field. Providers are only read inside injectMembers,
 * never in the constructor.
 */
package ru.lorrevio.client.v3.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class SettingsLinksListFragment_MembersInjector implements MembersInjector<SettingsLinksListFragment> {
  /**
   * The fields are held as providers so that each injectMembers call asks for a value again. What
   * comes back depends on the provider's scope.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed as ISettingsLinksListViewPresenter, unlike the SettingsFragment injector's presenter.
   */
  public final Provider<ISettingsLinksListViewPresenter> presenterProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the eight providers without checking them. A null one causes a
   * NullPointerException at its get() inside injectMembers.
   */
  public SettingsLinksListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISettingsLinksListViewPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Returns the injector behind MembersInjector<SettingsLinksListFragment>. The arguments reach
   * the constructor in the same order.
   */
  public static MembersInjector<SettingsLinksListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISettingsLinksListViewPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SettingsLinksListFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, appExecutorsProvider);
  }

  /**
   * Shared fragment setters run first, then the presenter, then the local executors setter. An
   * exception from any get() stops the sequence, leaving the earlier fields already assigned.
   */
  @Override
  public void injectMembers(SettingsLinksListFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The only field this injector sets itself. It runs after every shared setter has finished.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Static, so it can be called without an injector, for example from a test. It assigns the field
   * directly, which needs appExecutors to be visible from this package. It does no null check, so
   * null simply clears the field.
   */
  public static void injectAppExecutors(SettingsLinksListFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
