package com.vk.core.ui.bottomsheet.internal

import android.view.View

/** Names the view that a sheet shows as its content, for the sheet's drag and scroll to follow. */
class ViewContentHelper(val view: View)
