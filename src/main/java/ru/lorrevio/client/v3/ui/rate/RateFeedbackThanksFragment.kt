package ru.lorrevio.client.v3.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import ru.lorrevio.client.databinding.FragmentRateThanksBinding
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.FragmentFactory
import unnamed.ScreenParams
import unnamed.ScreenRoutes
import ru.lorrevio.client.v3.ui.navigation.fragmentRouter

class RateFeedbackThanksFragment : MvpFragment() {

    private var binding: FragmentRateThanksBinding? = null

    class ScreenFactory : FragmentFactory() {

        val descriptor: ScreenParams.Simple = ScreenParams.Simple(ScreenRoutes.rateFeedbackThanks())

        /**
         * This screen takes no arguments.
         */
        fun createArgsBuilder(): Nothing? = null

        override fun createFragment(): RateFeedbackThanksFragment = RateFeedbackThanksFragment()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle and enabled from the start, so back opens the
        // redirector like the Yes button instead of popping the screen. With no router, the press
        // is consumed and nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                fragmentRouter?.openScreen(requireActivity(), ScreenRoutes.externalRedirector())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRateThanksBinding.inflate(inflater, container, false)
        // Throws if inflation left binding null.
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnYes?.setOnClickListener {
            fragmentRouter?.openScreen(requireActivity(), ScreenRoutes.externalRedirector())
        }
    }

}
