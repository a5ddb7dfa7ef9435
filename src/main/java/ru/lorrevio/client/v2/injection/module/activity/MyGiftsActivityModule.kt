/*
 * Declares just an injector for MyGiftsFragment. The fragment's bindings come from
 * MyGiftsFragmentModule and from the component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.MyGiftsFragmentModule
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.gifts.MyGiftsFragment

@Module
abstract class MyGiftsActivityModule {

    @ContributesAndroidInjector(modules = [MyGiftsFragmentModule::class])
    @FragmentScope
    abstract fun myGiftsFragment(): MyGiftsFragment

}
