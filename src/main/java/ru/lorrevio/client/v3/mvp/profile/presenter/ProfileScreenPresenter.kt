package ru.lorrevio.client.v3.mvp.profile.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.profile.view.IProfileScreen

/**
 * The profile activity's presenter: the screen holds the toolbar, profile and loading view models
 * its fragment shares.
 */
class ProfileScreenPresenter(
    screen: IProfileScreen,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IProfileScreen>(screen), IProfileScreenPresenter
