/*
 * Registers VerificationCapturePhotoFragment in the class-keyed injector map. Each injection seeds
 * the fragment into a new FragmentScope subcomponent built with
 * VerificationCapturePhotoFragmentModule, which then injects its members.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ru.lorrevio.client.v2.injection.module.fragment.VerificationCapturePhotoFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationCapturePhotoFragment;

@Module(subcomponents = VerificationActivityModule_CapturePhoto.VerificationCapturePhotoFragmentSubcomponent.class)
public abstract class VerificationActivityModule_CapturePhoto {
  /**
   * The constructor is private because the module holds only abstract declarations and is never
   * instantiated.
   */
  private VerificationActivityModule_CapturePhoto() {}

  /**
   * The entry is keyed by the fragment's exact class and matched against getClass during dispatch,
   * so a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(VerificationCapturePhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationCapturePhotoFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = VerificationCapturePhotoFragmentModule.class)
  @FragmentScope
  public interface VerificationCapturePhotoFragmentSubcomponent extends AndroidInjector<VerificationCapturePhotoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationCapturePhotoFragment> {}
  }
}
