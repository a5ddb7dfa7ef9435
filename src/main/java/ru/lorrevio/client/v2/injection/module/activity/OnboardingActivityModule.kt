/*
 * Registers seven fragment injectors for the onboarding activity's graph and binds nothing at
 * activity level. Six of the seven fragment-scoped subcomponents install no modules, so those
 * fragments can receive only what the parent graph provides or what Dagger can construct directly.
 * FingerprintFragment alone adds its own module.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.FingerprintFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.fingerprint.FingerprintFragment
import ru.lorrevio.client.v3.ui.login.LoginFragment
import ru.lorrevio.client.v3.ui.login.OnboardingFragment
import ru.lorrevio.client.v3.ui.login.RegistrationFragment
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthWebviewFragment
import ru.lorrevio.client.v3.ui.login.socialauth.SocialAuthorizationFragment
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment

@Module
abstract class OnboardingActivityModule {

    /**
     * BottomSheetFragment is installed here without BottomSheetFragmentModule, unlike under the
     * photo comments activity. The bindings this fragment receives therefore depend on which
     * activity's injector handles it.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bottomSheetFragment(): BottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun onboardingFragment(): OnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun registrationFragment(): RegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun loginFragment(): LoginFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun socialAuthFragment(): SocialAuthorizationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun socialAuthWebView(): SocialAuthWebviewFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [FingerprintFragmentModule::class])
    abstract fun fingerprintFragment(): FingerprintFragment
}
