// Stand-in for the sign-in kit's phone validation view (the confirmation sheets that the validation
// presenter asks for; the sign-in service is not rebuilt). The presenter stand-in asks for none, so the
// view only holds what it would show them with.
package com.vk.auth.validation.internal

import androidx.fragment.app.FragmentActivity
import com.vk.core.ui.bottomsheet.ModalBottomSheet

class PhoneValidationView(
    private val activity: FragmentActivity,
    private val presenter: PhoneValidationPresenter,
    private val verifyMessage: CharSequence,
    private val showDialog: (ModalBottomSheet.Builder, String) -> Unit
)
