package ru.lorrevio.client.v3.mvp.cascade.model

import javax.inject.Inject
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

/**
 * View model of the screen that interrupts the profile-filling cascade. It holds no state of its
 * own: the screen asks it for nothing but its lifetime.
 */
class FillProfileInterruptViewModel @Inject constructor() : BaseViewModel()
