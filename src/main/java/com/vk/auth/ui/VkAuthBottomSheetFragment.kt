package com.vk.auth.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vk.core.ui.bottomsheet.BaseModalDialogFragment
import com.vk.core.ui.bottomsheet.ModalBottomSheetDialog

/** A sign-in screen shown as a bottom sheet: its content is the layout [layoutId]. */
abstract class VkAuthBottomSheetFragment : BaseModalDialogFragment() {

    abstract var layoutId: Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ModalBottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)
}
