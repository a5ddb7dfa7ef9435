/*
 * Sets dependency fields on an EncountersSettingsFragment that already exists. Seven javax.inject
 * Providers are stored at construction. On every injectMembers call, each provider is resolved
 * with get() and its value goes to a static setter: six setters on MvpFragment_MembersInjector and
 * the presenter setter on MvpSimpleFragment_MembersInjector. One injector object can be applied to
 * many fragments and asks the providers anew for each one.
 */
package ru.lorrevio.client.v3.ui.encounters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Fills an EncountersSettingsFragment with six MvpFragment members plus the view presenter.
 * Unlike the activity injectors, it takes no session settings gateway or notification controller.
 */
public final class EncountersSettingsFragment_MembersInjector implements MembersInjector<EncountersSettingsFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the fragment base receives first. Like every
   * field here, it is final and only the constructor sets it.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IEncountersSettingsViewPresenter> viewPresenterProvider;

  /**
   * Takes the providers in this order: fragment injector, view-model factory, inline notices,
   * notice action executor factory, active screen, rate trigger, presenter. That differs from the
   * activity injectors' order. No argument is checked for null, so a null provider shows up as a
   * NullPointerException in injectMembers.
   */
  public EncountersSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IEncountersSettingsViewPresenter> viewPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.viewPresenterProvider = viewPresenterProvider;
  }

  /**
   * Passes its seven arguments unchanged to the constructor and returns the new injector typed as
   * MembersInjector<EncountersSettingsFragment>.
   */
  public static MembersInjector<EncountersSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IEncountersSettingsViewPresenter> viewPresenterProvider) {
    return new EncountersSettingsFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, viewPresenterProvider);
  }

  /**
   * Sets the six MvpFragment members before the presenter, each from a fresh get(). Calling it
   * twice on the same fragment overwrites every member with whatever the providers return on the
   * second call.
   */
  @Override
  public void injectMembers(EncountersSettingsFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter here is an IEncountersSettingsViewPresenter, a different type from the
    // IEncountersSettingsScreenPresenter that the activity injector sets.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, viewPresenterProvider.get());
  }
}
