/*
 * Contributes the injector factory for RestorePasswordPhoneFragment. Lookup is by the fragment's
 * class, and the builder found there is seeded with the fragment and built into a subcomponent
 * with RestorePasswordPhoneFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordPhoneFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneFragment;

@Module(subcomponents = RestorePasswordActivityModule_RestorePasswordPhoneFragment.RestorePasswordPhoneFragmentSubcomponent.class)
public abstract class RestorePasswordActivityModule_RestorePasswordPhoneFragment {
  private RestorePasswordActivityModule_RestorePasswordPhoneFragment() {}

  /**
   * The key is the exact class, so a subclass of RestorePasswordPhoneFragment would not match this
   * entry when the dispatching injector looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(RestorePasswordPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordPhoneFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each injection, so FragmentScope bindings live only as long as
   * that one fragment's graph.
   */
  @Subcomponent(modules = RestorePasswordPhoneFragmentModule.class)
  @FragmentScope
  public interface RestorePasswordPhoneFragmentSubcomponent extends AndroidInjector<RestorePasswordPhoneFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordPhoneFragment> {}
  }
}
