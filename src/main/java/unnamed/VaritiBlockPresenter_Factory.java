/*
 * Creates VaritiBlockPresenter for Dagger: create keeps a SystemCalls provider, each get reads it
 * and builds a new presenter, and newInstance takes a ready SystemCalls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.android.SystemCalls;

/**
 * Builds the blocked-request screen's model from SystemCalls, held as a provider until get() runs.
 */
public final class VaritiBlockPresenter_Factory implements Factory<VaritiBlockPresenter> {
  public final Provider<SystemCalls> systemCallsProvider;

  public VaritiBlockPresenter_Factory(Provider<SystemCalls> systemCallsProvider) {
    this.systemCallsProvider = systemCallsProvider;
  }

  @Override
  public VaritiBlockPresenter get() {
    // The provider is read on each call, so its scoping decides whether presenters share one
    // SystemCalls.
    return new VaritiBlockPresenter(systemCallsProvider.get());
  }

  public static VaritiBlockPresenter_Factory create(Provider<SystemCalls> systemCallsProvider) {
    return new VaritiBlockPresenter_Factory(systemCallsProvider);
  }

  public static VaritiBlockPresenter newInstance(SystemCalls systemCalls) {
    return new VaritiBlockPresenter(systemCalls);
  }
}
