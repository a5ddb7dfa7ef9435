/*
 * Shows a screen asking whether to stop filling in the profile, with a continue button and a stop
 * button. Choosing stop posts an empty result Bundle under the fill-profile interrupt key before
 * closing, while continue only closes. The view binding is held from onCreateView until
 * onDestroyView, and a nested factory builds the fragment with no arguments.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.mail.love.R
import ru.lorrevio.client.databinding.FillProfileInterruptFragmentBinding
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.sendFragmentResult

import unnamed.FragmentFactory
import unnamed.FragmentRoutes
import unnamed.ScreenParams
import unnamed.ScreenRoutes

class FillProfileInterruptFragment : MvpFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so onViewCreated reads it through a
     * null-safe call.
     */
    private var binding: FillProfileInterruptFragmentBinding? = null

    /**
     * Only true, sent by the stop button, posts the result; both choices then close this screen.
     */
    private fun onInterrupt(isInterrupt: Boolean) {
        if (isInterrupt) {
            sendFragmentResult(this, FragmentRoutes.fillProfile.interruptResultKey, Bundle())
        }
        closeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FillProfileInterruptFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cleared here so no view reference is kept after the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        binding?.also { binding ->
            binding.titleL.title.text = getString(R.string.anketa_filling_interrupt_question)
            binding.descriptionL.description.text = getString(R.string.anketa_filling_description)

            binding.continueBtn.apply {
                setOnClickListener {
                    onInterrupt(false)
                }
            }

            binding.stopBtn.apply {
                setOnClickListener {
                    onInterrupt(true)
                }
            }
        }
    }

    /**
     * Supplies null arguments and a config naming the interrupt screen route; each createFragment
     * call returns a new instance.
     */
    class FillProfileFragmentFactory : FragmentFactory() {
        override fun createArguments(): Bundle?
            = null
        val config = ScreenParams.Config(ScreenRoutes.fillProfile.INTERRUPT_SCREEN)
        override fun createFragment() = FillProfileInterruptFragment()
    }
}
