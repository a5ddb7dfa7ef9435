package com.vk.core.ui.bottomsheet.internal

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The drag behavior of a sheet's content: the Material bottom sheet's. */
open class ModalBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {

    /** Hears the sheet's state changes and slides. */
    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()
}
