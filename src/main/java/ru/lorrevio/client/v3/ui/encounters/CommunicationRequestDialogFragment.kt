/*
 * Shows a communication request in a bottom sheet. newInstance packs the person's name, optional
 * age, picture URL, verified and online flags, and message text into the fragment arguments.
 * onCreate unpacks them into fields, and ScreenBody passes those fields unchanged to
 * CommunicationRequestScreen.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.os.Bundle
import androidx.compose.runtime.Composable
import unnamed.BaseComposeBottomSheetDialogFragment as BaseFragment
import unnamed.CommunicationRequestScreen

/**
 * Диалог запроса на общение
 */
class CommunicationRequestDialogFragment : BaseFragment() {

    /**
     * name and text are set only in onCreate; if arguments is null they stay uninitialized, and
     * reading them in ScreenBody then throws.
     */
    private lateinit var name: String
    private var age: Int? = null
    private var pictureUrl: String? = null
    private var isVerified: Boolean = false
    private var isOnline: Boolean = false
    private lateinit var text: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the name key is missing or holds null, so arguments must come from
            // newInstance.
            name = it.getString(ARG_NAME)!!
            // getInt returns 0 for a missing key, so the presence check keeps age null instead of
            // 0 when no age was given.
            if (it.containsKey(ARG_AGE)) {
                age = it.getInt(ARG_AGE)
            }
            pictureUrl = it.getString(ARG_PICTURE_URL)
            isVerified = it.getBoolean(ARG_IS_VERIFIED)
            isOnline = it.getBoolean(ARG_IS_ONLINE)
            text = it.getString(ARG_TEXT)!!
        }
    }

    @Composable
    override fun ScreenBody() {
        CommunicationRequestScreen(
            name = name,
            age = age,
            pictureUrl = pictureUrl,
            isVerified = isVerified,
            isOnline = isOnline,
            text = text
        )
    }

    companion object {

        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_AGE = "ARG_AGE"
        private const val ARG_PICTURE_URL = "ARG_PICTURE_URL"
        private const val ARG_IS_VERIFIED = "ARG_IS_VERIFIED"
        private const val ARG_IS_ONLINE = "ARG_IS_ONLINE"
        private const val ARG_TEXT = "ARG_TEXT"

        fun newInstance(
            name: String,
            age: Int? = null,
            pictureUrl: String? = null,
            isVerified: Boolean = false,
            isOnline: Boolean = false,
            text: String,
        ): CommunicationRequestDialogFragment {
            return CommunicationRequestDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                    // The age key is left out when age is null; onCreate relies on its absence to
                    // restore null.
                    age?.also { putInt(ARG_AGE, it) }
                    putString(ARG_PICTURE_URL, pictureUrl)
                    putBoolean(ARG_IS_VERIFIED, isVerified)
                    putBoolean(ARG_IS_ONLINE, isOnline)
                    putString(ARG_TEXT, text)
                }
            }
        }
    }
}
