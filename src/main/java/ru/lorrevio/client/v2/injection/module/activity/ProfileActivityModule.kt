/*
 * Sets up injection for the profile screen. The presenter and view interfaces are bound to
 * ProfileScreenPresenter and ProfileActivity, with one instance per ActivityScope component. Two
 * fragment injectors give ProfileFragment and SharingFragment their own FragmentScope
 * subcomponents, which inherit the activity bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.ProfileFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfileScreenPresenter
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfileScreenPresenter
import ru.lorrevio.client.v3.mvp.profile.view.IProfileScreen
import ru.lorrevio.client.v3.ui.profile.ProfileActivity
import ru.lorrevio.client.v3.ui.profile.ProfileFragment
import ru.lorrevio.client.v3.ui.sharing.SharingFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [ProfileActivity]
 *
 * @see FragmentScope
 * @see ProfileFragment
 * @see ProfileFragmentModule
 *
 * @see ActivityScope
 * @see IProfileScreenPresenter
 * @see ProfileScreenPresenter
 *
 * @see ProfileActivity
 * @see IProfileScreen
 */
@Module
abstract class ProfileActivityModule {

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: ProfileScreenPresenter): IProfileScreenPresenter

    /**
     * Resolving IProfileScreen returns the ProfileActivity object itself, which must already be
     * bound in the installing component.
     */
    @ActivityScope
    @Binds
    abstract fun view(profileActivity: ProfileActivity): IProfileScreen

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ProfileFragmentModule::class
        ]
    )
    abstract fun profileFragment(): ProfileFragment

    /**
     * SharingFragment is also contributed by other activity modules here; Dagger rejects a
     * component that gets two injectors for one fragment class, so those modules must stay in
     * separate components.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun sharingFragment(): SharingFragment
}
