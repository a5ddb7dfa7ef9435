/*
 * Screen shown for the NON_AUTHORIZED case. It uses the same view model type as the activate
 * screen but offers no activation, and it only observes loading and saved-code events. Loading
 * swaps the progress bar and the content, a saved-code OK event is acknowledged to the view model
 * through onSuggestionShown, and a saved-code error finishes the host activity. The toolbar back
 * and the close button both just finish the activity, without calling onClosedByUser.
 */
package ru.lorrevio.client.v3.ui.megafone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository as MegafonVipRepository
import ru.lorrevio.client.v3.mvp.megafon.MegafonVipActivateViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.MegafonVipAuthBinding

class MegafonVipAuthFragment : MvpFragment() {

    @Inject
    lateinit var megafonVipRepository: MegafonVipRepository

    companion object {

        fun newInstance() = MegafonVipAuthFragment()

    }

    private var binding: MegafonVipAuthBinding? = null

    fun setupScreen() = Unit

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_back_24)
            setNavigationOnClickListener { onBackClick(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return MegafonVipAuthBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        binding?.closeButton?.setOnClickListener { onCloseClick(it) }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The value is a nullable Boolean: anything but true shows the content and hides the
            // spinner.
            if (it == true) {
                binding?.progressLayout?.progressBar?.visibility = View.VISIBLE
                binding?.contentContainer?.visibility = View.GONE
            } else {
                binding?.progressLayout?.progressBar?.visibility = View.GONE
                binding?.contentContainer?.visibility = View.VISIBLE
            }
        }

        viewModel.savedCodeOkEvent.observe(viewLifecycleOwner) {
            // Once the saved code is confirmed, tells the view model that the suggestion was
            // displayed.
            viewModel.onSuggestionShown()
        }

        viewModel.savedCodeErrorEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    fun releaseScreen() = Unit

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(v: View) {
        requireActivity().finish()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(v: View) {
        requireActivity().finish()
    }

    /**
     * Declared last but lazy, so it is resolved on its first use in onViewCreated rather than
     * during construction.
     */
    private val viewModel: MegafonVipActivateViewModel by lazy {
        extractViewModel(MegafonVipActivateViewModel::class.java)
    }

}
