/*
 * Shows a thank-you screen at the end of the rate-app flow. Both the Yes button and the system
 * back press return navigation to the point before that flow started. ScreenFactory describes the
 * screen to the navigation host as a named back-stack entry and creates the fragment.
 */
package ru.lorrevio.client.v3.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import ru.lorrevio.client.databinding.FragmentRateThanksBinding
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.BackStackDestination
import unnamed.BottomMenuItem
import unnamed.FragmentTags
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter

class RateFeedbackThanksFragment : MvpFragment() {

    private var binding: FragmentRateThanksBinding? = null

    class ScreenFactory : BottomMenuItem() {

        /**
         * Named by the rate-thanks tag, and returned unchanged as tabType on each read.
         */
        val descriptor = BackStackDestination.NamedBackStackEntry(FragmentTags.rateThanks())

        override val tabType: BackStackDestination get() = descriptor

        /**
         * The screen takes no arguments, so no builder is provided.
         */
        fun createArgsBuilder(): Nothing? = null

        override fun instantiateFragment(): RateFeedbackThanksFragment = RateFeedbackThanksFragment()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle and enabled from the start, so back closes the rate
        // flow like the Yes button instead of popping the screen. With no router, the press
        // is consumed and nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigationHostRouter?.goBackToBefore(FragmentTags.rateAppFlowTag())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRateThanksBinding.inflate(inflater, container, false)
        // Set just above, so this check never fails here.
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnYes?.setOnClickListener {
            // Unwinds the back stack to before the rate-app flow entry; with no router the tap
            // does nothing.
            navigationHostRouter?.goBackToBefore(FragmentTags.rateAppFlowTag())
        }
    }

}
