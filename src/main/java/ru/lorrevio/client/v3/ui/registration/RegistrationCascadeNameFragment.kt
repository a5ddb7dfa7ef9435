/*
 * A registration step where the user types a name. The field shows the name held in the shared
 * cascade view model, and the save button is enabled once the text has more than two characters.
 * Saving writes the name back to the view model and asks the host activity's navigation manager
 * for the next step. Keyboard insets move two guidelines and hide the promo area. The binding
 * exists only between onCreateView and onDestroyView, so every use of it goes through a null-safe
 * call.
 */
package ru.lorrevio.client.v3.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RegistrationNameBinding
import ru.lorrevio.client.ui.observeImeInsets
import unnamed.afterTextChanged
import ru.lorrevio.client.v2.view.setGone
import ru.lorrevio.client.v3.mvp.registration.model.RegistrationCascadeViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.RegistrationCascadeUiFactory

class RegistrationCascadeNameFragment : MvpFragment() {

    lateinit var registrationCascadeUiFactory: RegistrationCascadeUiFactory
    private var binding: FragmentV3RegistrationNameBinding? = null

    /**
     * Created on first access, which happens in onCreate through bindViewModel.
     */
    val cascadeViewModel: RegistrationCascadeViewModel by lazy {
        extractViewModel(RegistrationCascadeViewModel::class.java, false)
    }

    /**
     * This is null when the fragment is detached or hosted by another activity, and navigation
     * calls are then skipped.
     */
    private val navigationManager: RegistrationCascadeNavigationManager?
        get() = (activity as? RegistrationCascadeActivity)?.navigationManager

    private fun bindViewModel() {
        cascadeViewModel.run {
            // Registered once in onCreate rather than per view, so a name that arrives while no
            // view exists is dropped because binding is null.
            userName.observe(asLifecycle()) { name ->
                binding?.name?.setText(name.orEmpty())
            }
        }
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)

        toolbar?.run {
            setNavigationIcon(R.drawable.universal_ic_back)

            setNavigationOnClickListener {
                // Back navigation runs only while a binding exists, because the keyboard is first
                // hidden using the name field's window token.
                binding?.let { b ->
                    KeyboardUtils.hideKeyboard(context, b.name.windowToken)
                    navigationManager?.navigateBack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for later callbacks and cleared in onDestroyView.
        return FragmentV3RegistrationNameBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        Logger.log(this, "SOFTINPUT", "onStop \n\n")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed per view, so a view recreated from the back stack gets the promo again.
        cascadeViewModel.showRegistrationPromo.observe(viewLifecycleOwner) { promo ->
            binding?.promoContainer?.addView(
                registrationCascadeUiFactory.createPromoView(view as ViewGroup, promo)
            )
        }
        initToolbar(view)

        Logger.log(this, "SOFTINPUT", "onViewCreated")

        binding?.root?.observeImeInsets { _, newImeVisibleState ->

            Logger.log(this, "SOFTINPUT", "On Changed. IME INSETS: $newImeVisibleState")

            // A keyboard inset of 300 gives a top margin of 0 and a bottom guideline 300 from the
            // end. An inset of 0 takes both values from dimension resources instead.
            val topMargin =
                if (newImeVisibleState > 0)
                    0
                else resources
                    .getDimension(R.dimen.universal_top_content_padding).toInt()
            val sizeOfEmptyZone =
                if (newImeVisibleState > 0)
                    newImeVisibleState
                else resources
                    .getDimension(R.dimen.universal_side_double_padding).toInt()

            binding?.lineTop?.let { lineTop ->
                val params = lineTop.layoutParams as ConstraintLayout.LayoutParams
                params.guideBegin = topMargin
                lineTop.layoutParams = params
            }

            binding?.lineBottom?.let { lineBottom ->
                val params = lineBottom.layoutParams as ConstraintLayout.LayoutParams
                params.guideEnd = sizeOfEmptyZone
                lineBottom.layoutParams = params
            }

            // Promo is hidden while the keyboard is shown
            binding?.promoContainer?.setGone(newImeVisibleState > 0)
        }

        binding?.let { b ->

            b.name.afterTextChanged {
                // "Ann" enables the button, while "Al" or empty text disables it.
                b.saveBtn.isEnabled = !it.isNullOrEmpty() && it.length > 2
            }

            b.saveBtn.setOnClickListener {
                KeyboardUtils.hideKeyboard(requireContext(), b.name.windowToken)
                // The name is stored in the view model before the next step is opened.
                cascadeViewModel.setUserName(b.name.text.toString())

                navigationManager?.openNextStep()
            }
        }
    }

    override fun bindPresenterWithLifecycle() {
        // empty
    }

    override fun unbindPresenterFromLifecycle() {
        // empty
    }

    companion object {

        fun newInstance(): RegistrationCascadeNameFragment {
            return RegistrationCascadeNameFragment()
        }
    }
}
