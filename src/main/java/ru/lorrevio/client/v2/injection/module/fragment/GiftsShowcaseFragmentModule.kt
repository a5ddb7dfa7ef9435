/*
 * Exposes the GiftsShowcaseFragment instance as IGiftsShowcaseView inside a fragment-scoped
 * component. There is no presenter binding.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsShowcaseView
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment

@Module
abstract class GiftsShowcaseFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: GiftsShowcaseFragment): IGiftsShowcaseView
}
