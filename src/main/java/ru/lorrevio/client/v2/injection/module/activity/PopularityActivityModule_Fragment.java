/*
 * Registers FeaturePhotoListFragment for Dagger Android injection. The class-keyed entry holds a
 * builder for a fragment-scoped subcomponent that installs FeaturePhotoListFragmentModule. A
 * dispatching injector uses that subcomponent to inject the fragment, with the installing
 * component as its parent.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.FeaturePhotoListFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoListFragment;

@Module(subcomponents = PopularityActivityModule_Fragment.FeaturePhotoListFragmentSubcomponent.class)
public abstract class PopularityActivityModule_Fragment {
  private PopularityActivityModule_Fragment() {}

  /**
   * The key is FeaturePhotoListFragment's class, because lookup uses the instance's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(FeaturePhotoListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeaturePhotoListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = FeaturePhotoListFragmentModule.class)
  @FragmentScope
  public interface FeaturePhotoListFragmentSubcomponent extends AndroidInjector<FeaturePhotoListFragment> {
    /**
     * create(fragment) seeds the instance, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeaturePhotoListFragment> {}
  }
}
