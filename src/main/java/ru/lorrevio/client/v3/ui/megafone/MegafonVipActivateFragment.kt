/*
 * Screen shown for the AUTHORIZED case, where the activate button forwards to the view model and
 * LiveData observers tied to the view lifecycle turn its state and events into UI changes. A
 * success event or a saved-code error event finishes the host activity, an activation error shows
 * an error notice, and the loading flag swaps the progress bar with the content. Leaving through
 * the toolbar reports the close to the view model first, and so does the host activity's back
 * press.
 */
package ru.lorrevio.client.v3.ui.megafone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.megafon.MegafonVipActivateViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.MegafonVipActivateBinding

class MegafonVipActivateFragment : MvpFragment() {

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    companion object {

        fun newInstance() = MegafonVipActivateFragment()

    }

    private var dismissed = false
    private var binding: MegafonVipActivateBinding? = null

    /**
     * Lazy, so extractViewModel runs on its first use in onViewCreated, after the fragment is
     * attached.
     */
    private val viewModel: MegafonVipActivateViewModel by lazy {
        extractViewModel(MegafonVipActivateViewModel::class.java)
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_back_24)
            setNavigationOnClickListener { onBackClick(it) }
        }
    }

    fun setupScreen() = Unit

    fun releaseScreen() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return MegafonVipActivateBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        binding?.activateButton?.setOnClickListener { onActivateClick() }

        viewModel.activationSuccessEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Compared with true because the value is nullable: null or false both keep the
            // content visible and the spinner hidden.
            if (it == true) {
                binding?.progressLayout?.progressBar?.visibility = View.VISIBLE
                binding?.contentContainer?.visibility = View.GONE
            } else {
                binding?.progressLayout?.progressBar?.visibility = View.GONE
                binding?.contentContainer?.visibility = View.VISIBLE
            }
        }

        viewModel.activationErrorEvent.observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(requireActivity())
        }

        viewModel.savedCodeErrorEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    fun isDismissed() = dismissed

    /**
     * Called from the host activity's onBackPressed as well as from the toolbar back, so both
     * exits reach onClosedByUser.
     */
    fun closeActivation() {
        viewModel.onClosedByUser()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(v: View) {
        closeActivation()
        requireActivity().finish()
    }

    private fun onActivateClick() {
        viewModel.activate()
    }
}
