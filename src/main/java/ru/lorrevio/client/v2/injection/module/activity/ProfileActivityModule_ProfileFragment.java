/*
 * Adds ProfileFragment to the class-keyed map of injector factories. Injecting a ProfileFragment
 * builds a new subcomponent from ProfileFragmentModule, with the fragment itself seeded as a
 * binding.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.ProfileFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;

@Module(subcomponents = ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ProfileFragment {
  /**
   * The constructor is private because the module holds only abstract bindings, so Dagger never
   * needs an instance of it.
   */
  private ProfileActivityModule_ProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  /**
   * Each create call seeds one fragment and builds a new subcomponent, so two ProfileFragment
   * instances never share FragmentScope bindings.
   */
  @Subcomponent(modules = ProfileFragmentModule.class)
  @FragmentScope
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
