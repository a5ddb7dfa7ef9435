/*
 * Shows the phone-entry step of the anketa deletion flow. It inflates a view binding, sets the
 * title and description, and builds the phone input widget once the flow view model publishes a
 * non-null PhoneInputField. The delete button passes the tap to the presenter, and toolbar back
 * restarts the flow; both hide the keyboard first.
 */
package ru.lorrevio.client.v3.ui.settings.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentV3DeleteAnketaEnterPhoneBinding
import ru.lorrevio.client.v2.formbuilder.model.options.FieldOptions
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField
import ru.lorrevio.client.v2.formbuilder.view.component.UniversalFormBuilderUiFactory
import ru.lorrevio.client.v3.mvp.settings.model.DeleteAnketaFlowViewModel
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeleteAnketaEnterPhoneViewPresenter
import ru.lorrevio.client.v3.mvp.verification.model.VerificationViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

import unnamed.IDeleteAnketaEnterPhoneView
import unnamed.IDeleteAnketaPhoneViewModel
import unnamed.KeyboardUtils

class DeleteAnketaEnterPhoneFragment : MvpSimpleFragment<IDeleteAnketaEnterPhoneViewPresenter>(), IDeleteAnketaEnterPhoneView {

    private val deleteFlowViewModel by lazy {
        // The activity's, like the verification model below; both
        // are lazy, so neither lookup runs before first access.
        extractViewModel(DeleteAnketaFlowViewModel::class.java, forFragment = false) as DeleteAnketaFlowViewModel
    }

    private val verificationViewModel by lazy {
        // The cast throws if the activity's model for this class is of another type.
        extractViewModel(VerificationViewModel::class.java, forFragment = false) as VerificationViewModel
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?., so a call
     * that arrives while there is no view does nothing.
     */
    private var binding: FragmentV3DeleteAnketaEnterPhoneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentV3DeleteAnketaEnterPhoneBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets go of the view hierarchy, because the fragment can outlive its
        // view.
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        initToolbar(v)
        // closeFragment calls restartFlow on the flow view model instead of removing this fragment
        // itself.
        toolbar?.setNavigationOnClickListener {
            hideSoftKeyboard()
            closeFragment()
        }

        binding?.apply {
            titleL.title.setText(R.string.title_fragment_delete_anketa_enter_phone)
            descriptionL.description.setText(R.string.description_fragment_delete_anketa_enter_phone)

            // Null values are skipped; each non-null field initialises the widget again and sets a
            // new validity listener.
            viewModel.getPhonesModel().observe(asLifecycle()) {
                it?.let {
                    onPhonesReady(field = it)
                }
            }

            deleteButton.setOnClickListener {
                hideSoftKeyboard()
                // What deletion does is up to the presenter; this fragment only hides the keyboard
                // first.
                presenter.onDeleteButtonClick()
            }
        }
    }

    private fun onPhonesReady(field: PhoneInputField) {
        val uiFactory = UniversalFormBuilderUiFactory(activity)
        // A builder given no settings, so the widget gets default options.
        val fieldOptions = FieldOptions.Builder().build()
        binding?.apply {
            with(formPhoneInputWidget) {
                init(uiFactory, field, fieldOptions)
                // The listener holds this binding, so the widget's validity changes drive
                // deleteButton's enabled state.
                setOnValueChangedListener(PhoneInputValidityListener(this@apply))
            }
        }
    }

    private fun hideSoftKeyboard() {
        binding?.apply {
            // The phone widget's window token is passed, so the keyboard for that field is
            // dismissed.
            KeyboardUtils.hideKeyboard(root.context,
                formPhoneInputWidget.windowToken
            )
        }
    }

    override fun closeFragment() {
        viewModel.restartFlow()
    }

    /**
     * Returns the lazy property, so the first call runs the activity-level lookup.
     */
    override fun getViewModel(): IDeleteAnketaFlowViewModel {
        return deleteFlowViewModel
    }

    override fun getPhoneViewModel(): IDeleteAnketaPhoneViewModel {
        return verificationViewModel
    }

    companion object {
        private val TAG = DeleteAnketaEnterPhoneFragment::class.java.simpleName
    }
}
