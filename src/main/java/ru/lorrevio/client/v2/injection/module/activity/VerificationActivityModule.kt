/*
 * Registers ten fragment injectors for the verification flow, one per screen, covering phone and
 * code input, email, photo, password, social and messenger screens. Each generates a FragmentScope
 * subcomponent. Only VerificationCapturePhotoFragment installs a module of its own, so the other
 * nine inject purely from parent components. No activity-level view or presenter binding is
 * declared here.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.VerificationCapturePhotoFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.verification.VerificationBySocialFragment
import ru.lorrevio.client.v3.ui.verification.VerificationCapturePhotoFragment
import ru.lorrevio.client.v3.ui.verification.VerificationCodeFragment
import ru.lorrevio.client.v3.ui.verification.VerificationEmailFragment
import ru.lorrevio.client.v3.ui.verification.VerificationListFragment
import ru.lorrevio.client.v3.ui.verification.VerificationMessengerFragment
import ru.lorrevio.client.v3.ui.verification.VerificationPasswordFragment
import ru.lorrevio.client.v3.ui.verification.VerificationPhoneFragment
import ru.lorrevio.client.v3.ui.verification.VerificationPhotoFragment
import ru.lorrevio.client.v3.ui.verification.VerificationResultFragment

@Module
abstract class VerificationActivityModule {

    /**
     * Method names such as phoneCode do not affect lookup; this injector is keyed on
     * VerificationCodeFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun phoneCode(): VerificationCodeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun phoneInput(): VerificationPhoneFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun verificationList(): VerificationListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun verificationEmail(): VerificationEmailFragment

    /**
     * VerificationPhotoFragment and VerificationCapturePhotoFragment are distinct classes, and
     * each has its own injector.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun photo(): VerificationPhotoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun password(): VerificationPasswordFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun social(): VerificationBySocialFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun messenger(): VerificationMessengerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun result(): VerificationResultFragment

    /**
     * VerificationCapturePhotoFragmentModule is visible only to this fragment, so a binding placed
     * there is hidden from the other verification fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [VerificationCapturePhotoFragmentModule::class])
    abstract fun capturePhoto(): VerificationCapturePhotoFragment
}
