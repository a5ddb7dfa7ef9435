/*
 * Registers DeveloperEndpointSettingsFragment with Dagger Android. When the fragment is injected,
 * the builder bound under its class creates a fragment-scoped subcomponent that installs
 * DeveloperEndpointSettingsFragmentModule and also sees its parent's bindings. That subcomponent
 * then fills the fragment's fields.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.DeveloperEndpointSettingsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.DeveloperEndpointSettingsFragment;

@Module(subcomponents = DeveloperSettingsActivityModule_EndpointSettingsFragment.DeveloperEndpointSettingsFragmentSubcomponent.class)
public abstract class DeveloperSettingsActivityModule_EndpointSettingsFragment {
  private DeveloperSettingsActivityModule_EndpointSettingsFragment() {}

  /**
   * Binding the Builder as an AndroidInjector.Factory works because AndroidInjector.Builder
   * implements that interface through create().
   */
  @Binds
  @IntoMap
  @ClassKey(DeveloperEndpointSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeveloperEndpointSettingsFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings here last as long as one subcomponent, and so one injected fragment.
   */
  @Subcomponent(modules = DeveloperEndpointSettingsFragmentModule.class)
  @FragmentScope
  public interface DeveloperEndpointSettingsFragmentSubcomponent extends AndroidInjector<DeveloperEndpointSettingsFragment> {
    /**
     * The seeded fragment instance becomes available to DeveloperEndpointSettingsFragmentModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeveloperEndpointSettingsFragment> {}
  }
}
