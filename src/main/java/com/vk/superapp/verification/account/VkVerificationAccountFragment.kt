/*
 * Base bottom-sheet fragment, with the tag under which it is shown.
 */
package com.vk.superapp.verification.account

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class VkVerificationAccountFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "vkVerificationAccount"
    }
}
