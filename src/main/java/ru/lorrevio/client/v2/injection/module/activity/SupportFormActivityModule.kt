/*
 * Contributes one FragmentScope injector, so SupportFormFragment gets a generated subcomponent
 * that installs SupportFormFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.SupportFormFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.support_form.SupportFormFragment

@Module
abstract class SupportFormActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = [
                SupportFormFragmentModule::class
            ]
    )
    /**
     * Dagger keys this injector on the SupportFormFragment return type; the method name has no
     * effect.
     */
    abstract fun featurePhotoShowcaseFragment(): SupportFormFragment
}
