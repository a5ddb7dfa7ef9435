/*
 * Fills the injectable members of a PhotoviewerFragment from nine Dagger providers. injectMembers
 * first hands six base-fragment values to MvpFragment_MembersInjector and the photoviewer view
 * presenter to MvpSimpleFragment_MembersInjector. It then sets the fragment's own accountGateway
 * and appExecutors fields through the two static helpers at the end of the class. Those helpers
 * are public and static, so other code can set either field without going through the providers.
 */
package ru.lorrevio.client.v3.ui.photoviewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class PhotoviewerFragment_MembersInjector implements MembersInjector<PhotoviewerFragment> {
  /**
   * Assigned once in the constructor without a null check, so a missing provider shows up only as
   * a NullPointerException during injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IPhotoviewerViewPresenter> photoviewerViewPresenterProvider;

  /**
   * One of the two providers for members declared on PhotoviewerFragment itself; its value is set
   * after the presenter.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The first six parameters match those of the other fragment injectors in this package, followed
   * by the presenter, the account gateway and the executors.
   */
  public PhotoviewerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotoviewerViewPresenter> photoviewerViewPresenterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.photoviewerViewPresenterProvider = photoviewerViewPresenterProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; callers receive only the MembersInjector
   * interface.
   */
  public static MembersInjector<PhotoviewerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotoviewerViewPresenter> photoviewerViewPresenterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new PhotoviewerFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, photoviewerViewPresenterProvider, accountGatewayProvider, appExecutorsProvider);
  }

  /**
   * Every call runs all nine get() calls in order. An exception from one stops the rest, so later
   * fields such as appExecutors stay unassigned.
   */
  @Override
  public void injectMembers(PhotoviewerFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, photoviewerViewPresenterProvider.get());
    // The fragment's own fields are injected after the inherited members and the presenter, so
    // code that reads these fields must run after injectMembers returns.
    injectAccountGateway(instance, accountGatewayProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, so accountGateway on PhotoviewerFragment cannot be private. A null
   * argument is stored as it is.
   */
  public static void injectAccountGateway(PhotoviewerFragment instance,
      IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }

  /**
   * Writes appExecutors directly in the same way, with no check on the value.
   */
  public static void injectAppExecutors(PhotoviewerFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
