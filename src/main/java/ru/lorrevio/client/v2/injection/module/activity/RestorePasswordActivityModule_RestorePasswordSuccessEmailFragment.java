/*
 * Puts an injector factory for RestorePasswordSuccessFragment into the class-keyed map. Injecting
 * that fragment builds a FragmentScope subcomponent using RestorePasswordSuccessFragmentModule,
 * with the fragment seeded as a binding.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordSuccessFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordSuccessFragment;

@Module(subcomponents = RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment.RestorePasswordSuccessFragmentSubcomponent.class)
public abstract class RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment {
  /**
   * The constructor is private because the module is abstract and carries only declarations, so it
   * is never instantiated.
   */
  private RestorePasswordActivityModule_RestorePasswordSuccessEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestorePasswordSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordSuccessFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = RestorePasswordSuccessFragmentModule.class)
  @FragmentScope
  public interface RestorePasswordSuccessFragmentSubcomponent extends AndroidInjector<RestorePasswordSuccessFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RestorePasswordSuccessFragment> {}
  }
}
