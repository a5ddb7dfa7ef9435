package com.vk.core.ui.adapter

/** Which ways a list can still scroll. */
enum class RecyclerViewState {
    CAN_SCROLL_TOP,
    CAN_SCROLL_BOTTOM,
    CAN_SCROLL_BOTH,
    CANT_SCROLL,
}
