/*
 * Fragment showing the rate-thanks layout, where both back and the yes button navigate to the
 * rate-thanks-next destination through navigationHostRouter. The binding exists only between
 * onCreateView and onDestroyView. A nested factory creates the fragment with no arguments under
 * the rate-thanks tag.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback

class ProgressButtonFragment : BaseNavigationFragment() {

    private var binding: FragmentRateThanksBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and enabled from the start, so back
        // is intercepted while the fragment is active instead of popping the stack.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigationHostRouter?.navigateTo(
                            FragmentTags.rateThanksNext()
                        )
                    }
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRateThanksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.yesButton?.setOnClickListener { onButtonClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the destroyed views alive.
        binding = null
    }

    private fun onButtonClick(view: View) {
        navigationHostRouter?.navigateTo(FragmentTags.rateThanksNext())
    }

    class FragmentFactory : BottomMenuItem() {

        override val tabType get() = factoryInfo

        override fun instantiateFragment() = ProgressButtonFragment()

        override fun createArguments() = null

        /**
         * Declared after tabType, but tabType's getter reads it only on access, and by then it is
         * initialized.
         */
        private val factoryInfo = NamedBackStackEntry(
            FragmentTags.rateThanks()
        )
    }
}
