/*
 * Adds DeveloperSettingsFragment to Dagger Android's class-keyed injector map. The value builds a
 * fragment-scoped subcomponent with DeveloperSettingsFragmentModule, which a dispatching injector
 * uses to inject the fragment. The subcomponent's parent is whichever component installs this
 * module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.DeveloperSettingsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsFragment;

@Module(subcomponents = DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent.class)
public abstract class DeveloperSettingsActivityModule_Fragment {
  private DeveloperSettingsActivityModule_Fragment() {}

  /**
   * The key must be the fragment's concrete class, because lookup uses the runtime class of the
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(DeveloperSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeveloperSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = DeveloperSettingsFragmentModule.class)
  @FragmentScope
  public interface DeveloperSettingsFragmentSubcomponent extends AndroidInjector<DeveloperSettingsFragment> {
    /**
     * create(fragment) seeds the instance, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeveloperSettingsFragment> {}
  }
}
