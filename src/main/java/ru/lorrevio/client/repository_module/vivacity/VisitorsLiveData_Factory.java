/*
 * Dagger factory for VisitorsLiveData, built from a VisitorRepository provider and a
 * CometChannelDataBinder provider. The factory only stores the providers. get() delegates to
 * provideInstance, which resolves both and constructs a new VisitorsLiveData on each call.
 */
package ru.lorrevio.client.repository_module.vivacity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.core_module.visitor.VisitorRepository;

public final class VisitorsLiveData_Factory implements Factory<VisitorsLiveData> {
  /**
   * The repository comes first in every signature here, the reverse of PhotolineLiveData_Factory,
   * where the binder leads.
   */
  public final Provider<VisitorRepository> visitorRepositoryProvider;

  public final Provider<CometChannelDataBinder> cometChannelDataBinderProvider;

  public VisitorsLiveData_Factory(Provider<VisitorRepository> visitorRepositoryProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider) {
    // No provider is called during construction; each is resolved only inside provideInstance.
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.cometChannelDataBinderProvider = cometChannelDataBinderProvider;
  }

  @Override
  public VisitorsLiveData get() {
    return provideInstance(visitorRepositoryProvider, cometChannelDataBinderProvider);
  }

  public static VisitorsLiveData_Factory create(
      Provider<VisitorRepository> visitorRepositoryProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider) {
    return new VisitorsLiveData_Factory(visitorRepositoryProvider, cometChannelDataBinderProvider);
  }

  public static VisitorsLiveData provideInstance(
      Provider<VisitorRepository> visitorRepositoryProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider) {
    // The repository is resolved before the binder because Java evaluates arguments left to right;
    // nothing is cached between calls.
    return new VisitorsLiveData(visitorRepositoryProvider.get(), cometChannelDataBinderProvider.get());
  }

  public static VisitorsLiveData newVisitorsLiveData(VisitorRepository visitorRepository,
      CometChannelDataBinder cometChannelDataBinder) {
    // Same construction with the dependencies supplied directly, so no provider is consulted.
    return new VisitorsLiveData(visitorRepository, cometChannelDataBinder);
  }
}
