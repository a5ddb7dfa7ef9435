/*
 * Theme color attributes for row titles; bind resolves attrRes against the row's context.
 */
package com.vk.core.ui.utils

import androidx.annotation.AttrRes
import com.vk.core.ui.design.palette.R

enum class TitleColorAttr(@AttrRes val attrRes: Int) {
    DEFAULT(R.attr.vk_text_primary),
    DESTRUCTIVE(R.attr.vk_destructive),
    SUBHEAD(R.attr.vk_text_subhead)
}
