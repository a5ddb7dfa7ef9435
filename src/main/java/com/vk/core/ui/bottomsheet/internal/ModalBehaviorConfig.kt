package com.vk.core.ui.bottomsheet.internal

/** How a sheet's behavior is set up: its collapsed height and whether it may be swiped away. */
class ModalBehaviorConfig(val peekHeight: Int = -1, val hideable: Boolean = true)
