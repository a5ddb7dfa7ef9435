/*
 * Makes VerificationPhotoFragment injectable through dagger-android. The injector map gets this
 * subcomponent's builder under the fragment's class, so each injection builds one subcomponent for
 * that fragment and fills the fragment's fields from it and its parent.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationPhotoFragment;

@Module(subcomponents = VerificationActivityModule_Photo.VerificationPhotoFragmentSubcomponent.class)
public abstract class VerificationActivityModule_Photo {
  private VerificationActivityModule_Photo() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationPhotoFragmentSubcomponent.Builder builder);

  /**
   * AndroidInjector.Builder seeds the fragment instance, so the fragment itself can be injected
   * within this subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface VerificationPhotoFragmentSubcomponent extends AndroidInjector<VerificationPhotoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationPhotoFragment> {}
  }
}
