/*
 * Registers only an injector for GetUpShowcaseFragment, whose fragment-scoped subcomponent
 * installs GetUpShowcaseFragmentModule. No activity-level bindings are declared, so
 * fragment-scoped objects live as long as that subcomponent.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.GetUpShowcaseFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseFragment

@Module
abstract class GetUpShowcaseActivityModule {

    @ContributesAndroidInjector(modules = [GetUpShowcaseFragmentModule::class])
    @FragmentScope
    abstract fun getUpShowcaseFragment(): GetUpShowcaseFragment

}
