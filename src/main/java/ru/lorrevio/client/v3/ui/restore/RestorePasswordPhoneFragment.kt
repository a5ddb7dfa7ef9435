/*
 * Hosts the phone-number page of password restore: it watches the restore view model's screen
 * state and switches between a progress animation and the form content. setPhoneField installs the
 * phone widget, and the widget's validity turns the restore button on or off. A tap on the button
 * sends the field's phone value to restorePasswordByPhoneWithCrossCheck. setPhoneField needs the
 * binding, so it only takes effect between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.lorrevio.client.databinding.FragmentV3RestorePhoneBinding
import ru.lorrevio.client.v2.formbuilder.model.options.FieldOptions
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField
import ru.lorrevio.client.v2.formbuilder.view.component.UniversalFormBuilderUiFactory
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget
import ru.lorrevio.client.v2.formbuilder.view.component.widget.phone.PhoneInputWidget
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel.ScreenState
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordPhoneFragmentPresenter
import ru.lorrevio.client.v3.mvp.verification.model.VerificationViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordPhoneScreen
import ru.lorrevio.client.v3.mvp.verification.model.IVerificationViewModel
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator

class RestorePasswordPhoneFragment :
    MvpSimpleFragment<IRestorePasswordPhoneFragmentPresenter>(),
    IRestorePasswordPhoneScreen {

    companion object {
        private val TAG = RestorePasswordPhoneFragment::class.java.simpleName

        fun newInstance(): RestorePasswordPhoneFragment {
            return RestorePasswordPhoneFragment()
        }
    }

    override val mediator: SupportV2Mediator = SupportV2Mediator()

    /**
     * Created lazily on first access, which happens in bindViewModel during onViewCreated.
     */
    private val viewModel: RestorePasswordViewModel by lazy {
        extractViewModel(RestorePasswordViewModel::class.java, false)
    }

    private val verificationViewModel: VerificationViewModel by lazy {
        extractViewModel(VerificationViewModel::class.java, true)
    }

    override fun getViewModel(): IRestorePasswordViewModel = viewModel

    override fun getVerificationViewModel(): IVerificationViewModel = verificationViewModel
    
    private var binding: FragmentV3RestorePhoneBinding? = null
    
    /**
     * Stays null until setPhoneField runs, so an early button tap sends an empty string.
     */
    var phoneInputField: PhoneInputField? = null

    private fun bindViewModel() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again when the view is recreated.
        viewModel.screenState.observe(viewLifecycleOwner, ::showState)
    }

    private fun showError() {
        binding?.pageProgress?.progressAnim?.hide()
        binding?.contentGroup?.show()
    }

    private fun showFormatError() {
        binding?.pageProgress?.progressAnim?.hide()
        binding?.contentGroup?.show()
    }

    private fun showIdle() {
        binding?.apply {
            pageProgress.progressAnim.hide()
            contentGroup.show()
        }
    }

    private fun showLoading() {
        binding?.apply {
            contentGroup.hide()
            pageProgress.progressAnim.show()
        }
    }

    /**
     * LOADING hides the content and shows the progress animation. IDLE and both error branches do
     * the reverse. A null state leaves the screen unchanged, and any state not named here falls to
     * showError.
     */
    private fun showState(state: ScreenState?) {
        when (state) {
            ScreenState.LOADING         -> showLoading()
            ScreenState.FORMAT_ERROR    -> showFormatError()
            ScreenState.IDLE            -> showIdle()
            null                        -> {}
            else                        -> showError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentV3RestorePhoneBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the old view hierarchy. Later calls
        // that go through binding?. then do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        bindViewModel()

        binding?.btnRestore?.setOnClickListener {
            // Reads the current phone value only when the button is tapped. With no field set, it
            // passes "".
            viewModel.restorePasswordByPhoneWithCrossCheck(phoneInputField?.getPhoneValue() ?: "")
        }
    }

    override fun setPhoneField(phoneInputField: PhoneInputField, options: FieldOptions?) {
        val uiFactory = UniversalFormBuilderUiFactory(activity)
        this.phoneInputField = phoneInputField
        // If the view does not exist yet, the field reference is still stored, but the widget is
        // not initialised and no listener is attached.
        binding?.formPhoneInputWidget?.apply {
            init(uiFactory, phoneInputField, options)
            setOnValueChangedListener(object :
                FormBuilderFieldWidget.OnInputValueUpdatedListener<PhoneInputWidget> {
                override fun onValueChanged(v: PhoneInputWidget?) {

                }

                override fun onValueValidStateChanged(v: PhoneInputWidget?, isValidNow: Boolean) {
                    // The button is enabled only while the widget reports valid input. Before the
                    // first change, the layout decides its state.
                    binding?.btnRestore?.isEnabled = isValidNow
                }
            })
        }
    }
}
