/*
 * Supplies the injector factory for UpdateLocationFragment. Lookup by class yields this builder,
 * which seeds the fragment and builds a FragmentScope subcomponent with
 * UpdateLocationFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.UpdateLocationFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.account.UpdateLocationFragment;

/**
 * Declaring the subcomponent here makes it a child of the component that installs this module.
 */
@Module(subcomponents = UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent.class)
public abstract class UpdateLocationActivityModule_UpdateLocationFragment {
  private UpdateLocationActivityModule_UpdateLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateLocationFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings live once per subcomponent, and a new subcomponent is built for each
   * injected fragment.
   */
  @Subcomponent(modules = UpdateLocationFragmentModule.class)
  @FragmentScope
  public interface UpdateLocationFragmentSubcomponent extends AndroidInjector<UpdateLocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateLocationFragment> {}
  }
}
