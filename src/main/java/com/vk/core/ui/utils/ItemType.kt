/*
 * Row kinds; each value is returned as the adapter's view type.
 */
package com.vk.core.ui.utils

enum class ItemType(val value: Int) {
    DEFAULT(0),
    DEFAULT_WITH_CHECK(1),
    TITLE(2),
    CUSTOM(3)
}
