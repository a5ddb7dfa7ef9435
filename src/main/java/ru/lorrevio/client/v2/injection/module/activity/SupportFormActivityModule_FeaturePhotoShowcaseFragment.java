/*
 * Registers SupportFormFragment in the class-keyed injector map. Injecting it seeds the fragment
 * into a FragmentScope subcomponent built with SupportFormFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.SupportFormFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.support_form.SupportFormFragment;

@Module(subcomponents = SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent.class)
public abstract class SupportFormActivityModule_FeaturePhotoShowcaseFragment {
  private SupportFormActivityModule_FeaturePhotoShowcaseFragment() {}

  /**
   * The key is SupportFormFragment, so this entry serves that fragment only. A duplicate key in
   * the same component would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFormFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SupportFormFragmentModule.class)
  @FragmentScope
  public interface SupportFormFragmentSubcomponent extends AndroidInjector<SupportFormFragment> {
    /**
     * Calling create on the builder seeds the fragment and builds a new subcomponent each time.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportFormFragment> {}
  }
}
