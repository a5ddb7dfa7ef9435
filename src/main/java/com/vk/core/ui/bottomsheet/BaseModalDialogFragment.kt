package com.vk.core.ui.bottomsheet

import androidx.appcompat.app.AppCompatDialogFragment

/** The kit's modal dialogs: a dialog fragment whose owner may hear its dialog's life. */
abstract class BaseModalDialogFragment : AppCompatDialogFragment() {

    /** Told when the modal's dialog is shown and when it is dismissed. */
    interface DialogCallback {
        fun onShow()

        fun onDismiss()
    }
}
