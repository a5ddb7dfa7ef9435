// Stand-in for the VK kit's sheet content-insets option: which system insets the sheet's content keeps
// clear of. The kit is not served; the stand-in only carries the caller's choice to the builder.
package com.vk.core.ui.bottomsheet.internal

/** The sheet's content keeps clear of the bottom system inset when [bottom] is true. */
class ContentInsets(val bottom: Boolean)
