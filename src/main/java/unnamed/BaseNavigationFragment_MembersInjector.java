/*
 * Keeps one Provider per field of the fragment and reads them only when injectMembers runs, not
 * when it is built, so one injector can fill many fragments. Each fragment gets whatever its
 * providers hand out at that moment. The static setters write the fields directly, so those fields
 * cannot be private to the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;

/**
 * Dagger's members injector for BaseNavigationFragment's six @Inject fields, in its declaration order (the same
 * six as MvpFragment's). The injectors of the screens on this base call its statics.
 */
public final class BaseNavigationFragment_MembersInjector implements MembersInjector<BaseNavigationFragment> {
  /**
   * Providers are stored rather than values, and each get() is deferred to injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The arguments are positional and follow the fields' order. Create and any caller must pass
   * them in that same order.
   */
  public BaseNavigationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
  }

  /**
   * Static factory that takes the constructor's parameters in the same order and only forwards
   * them.
   */
  public static MembersInjector<BaseNavigationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    return new BaseNavigationFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider);
  }

  /**
   * Fills the six fields in declaration order, calling get() once per provider per call. A
   * provider that hands out a new object on each get() gives each fragment its own instance. A
   * null instance throws NullPointerException at the first setter, after its provider has already
   * been asked.
   */
  @Override
  public void injectMembers(BaseNavigationFragment instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // This is the last assignment; once it runs, every injected field of the fragment is set.
    injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }

  /**
   * Each static sets exactly one field and needs no provider. Code that already holds a value can
   * therefore set that field without building an injector.
   */
  public static void injectFragmentInjector(BaseNavigationFragment instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(BaseNavigationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInlineNoticeProvider(BaseNavigationFragment instance,
      InlineNoticeProvider inlineNoticeProvider) {
    instance.inlineNoticeProvider = inlineNoticeProvider;
  }

  public static void injectNoticeActionExecutorFactory(BaseNavigationFragment instance,
      NoticeActionExecutorFactory noticeActionExecutorFactory) {
    instance.noticeActionExecutorFactory = noticeActionExecutorFactory;
  }

  public static void injectActiveScreenProvider(BaseNavigationFragment instance,
      ActiveScreenProvider activeScreenProvider) {
    instance.activeScreenProvider = activeScreenProvider;
  }

  /**
   * Like the other setters, this overwrites whatever the field held, so a second injection
   * replaces the earlier value.
   */
  public static void injectRateTriggerPresenter(BaseNavigationFragment instance,
      RateTriggerPresenter rateTriggerPresenter) {
    instance.rateTriggerPresenter = rateTriggerPresenter;
  }
}
