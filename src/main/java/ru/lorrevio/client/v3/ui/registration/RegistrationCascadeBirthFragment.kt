/*
 * Lets the user pick a birth date during registration and passes it to a shared
 * RegistrationCascadeViewModel. Every picker event stores the picked date in the view model, and
 * the view model's streams set the picker's date, add promo views and report the validation
 * result. Pressing save shows progress on the button and asks the view model to validate the date.
 * A true result opens the next step through the activity's navigation manager, and a false one
 * hides the progress. The binding exists only between onCreateView and onDestroyView, so every
 * access is null-safe.
 */
package ru.lorrevio.client.v3.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import java.util.Calendar
import java.util.Date
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RegistrationBirthBinding
import ru.lorrevio.client.v3.mvp.registration.model.RegistrationCascadeViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.widgets.DatePicker
import unnamed.RegistrationCascadeUiFactory

/**
 * Представляет собой фрагмент на экране регистации каскад,
 * в котором производится выбор возраста
 */

class RegistrationCascadeBirthFragment : MvpFragment() {

    private var binding: FragmentV3RegistrationBirthBinding? = null

    /**
     * Resolved on first use, which is bindViewModel called from onViewCreated.
     */
    private val cascadeViewModel: RegistrationCascadeViewModel by lazy {
        extractViewModel(RegistrationCascadeViewModel::class.java, false) as RegistrationCascadeViewModel
    }

    /**
     * Must be assigned before a promo event arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registrationCascadeUiFactory: RegistrationCascadeUiFactory

    companion object {
        const val MATURE_YEARS = 18

        /**
         * @return новый экземпляр [RegistrationCascadeBirthFragment]
         */
        fun create() = RegistrationCascadeBirthFragment()
    }

    private fun bindViewModel() {
        cascadeViewModel.apply {
            // Each emission adds one more view to the promo container; earlier ones are not
            // removed.
            showRegistrationPromo.observe(asLifecycle()) {
                binding?.promoContainer?.addView(registrationCascadeUiFactory.createPromoView(
                        view as ViewGroup,
                        it))
            }

            // Null dates are ignored, so the picker keeps its current value.
            userBirth.observe(asLifecycle(), Observer<Date> { date ->
                date?.let {
                    binding?.let {
                        it.datePicker?.setCurrentDate(date)
                    }
                }
            })

            // A false result only hides the progress, so the user can press save again.
            birthdayValidated.observe(asLifecycle()) { result ->
                if (result as Boolean)
                    getNavigationManager()?.openNextStep()
                else
                    binding?.saveBtn?.progressVisible = false
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV3RegistrationBirthBinding.inflate(inflater, container, false)
        return binding?.root!!
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar(view)
        bindViewModel()
        binding?.let {
            it.descriptionL?.description?.setText(R.string.birth_select_description)

            // All three events store the same way, so clearing the picker also writes whatever
            // getCurrentValue returns.
            it.datePicker?.onDateChangeListener = object : DatePicker.OnDateChangeListener {
                override fun onDateSelected() {
                    saveDate()
                }
                override fun onDateChanged() {
                    saveDate()
                }
                override fun onDateCleared() {
                    saveDate()
                }

            }
            // Starts the picker at the current moment.
            it.datePicker.setCurrentDate(Calendar.getInstance().time)
            it.saveBtn?.setOnClickListener {
                validateBirthday()
            }
        }
    }

    private fun getCurrentValue(): Calendar {
        // Falls back to now when the binding or picker is gone, so callers always get a date.
        return binding?.datePicker?.getCurrentValue() ?: Calendar.getInstance()
    }

    private fun getNavigationManager() : RegistrationCascadeNavigationManager? {
        // Null under any other activity, in which case navigation calls do nothing.
        return (activity as? RegistrationCascadeActivity)?.navigationManager
    }

    private fun saveDate() {
        cascadeViewModel.setUserBirth(getCurrentValue().time)
    }

    private fun validateBirthday() {
        // Shown before the request and cleared only by a false validation result.
        binding?.saveBtn?.progressVisible = true
        cascadeViewModel.validateBirthDate(getCurrentValue().time)
    }


    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.let {
            it.setNavigationIcon(R.drawable.universal_ic_back)
            it.setNavigationOnClickListener {getNavigationManager()?.navigateBack()  }
        }
    }

    /**
     * Both presenter hooks are empty because this fragment works through the view model.
     */
    override fun bindPresenterWithLifecycle() {}
    override fun unbindPresenterFromLifecycle() {}

}
