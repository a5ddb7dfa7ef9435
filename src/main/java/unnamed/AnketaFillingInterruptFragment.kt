/*
 * Asks the user whether to abandon filling in the questionnaire and returns to the previous screen
 * either way. Only the interrupt button first sets a fragment result under the
 * anketaFillingInterrupted key, so a listener that gets no result can treat the choice as
 * continue. The view binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R

class AnketaFillingInterruptFragment : BaseNavigationFragment() {

    private var binding: AnketaFillingInterruptBinding? = null

    private fun onContinueClicked(view: View) {
        handleInterruptChoice(false)
    }

    private fun onInterruptClicked(view: View) {
        handleInterruptChoice(true)
    }

    /**
     * The Bundle is empty; listeners learn the choice from the result key alone.
     */
    private fun handleInterruptChoice(interrupt: Boolean) {
        if (interrupt) {
            setFragmentResult(RequestKeys.Keys.anketaFillingInterrupted(), Bundle())
        }

        navigateBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnketaFillingInterruptBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.let {
            it.titleLayout.textView.setText(getString(R.string.anketa_filling_interrupt_question))
            it.descriptionLayout.textView.setText(getString(R.string.anketa_filling_description))
            // Inside each click lambda, it is the clicked View and shadows the binding.
            it.continueButton.setOnClickListener { onContinueClicked(it) }
            it.interruptButton.setOnClickListener { onInterruptClicked(it) }
        }
    }
}
