/*
 * Shows the form for ordering a horoscope. The view model reads the fragment arguments in
 * onCreate, then supplies loading state, recipient data, optional target data and an order URL
 * through LiveData, which is observed once the view exists. Recipient data prefills the name,
 * email and birth date fields and sets up live validation that turns the submit button on and off,
 * while target data fills three locked date spinners. On submit, the email, the name and the
 * picker's date go to the view model, and the order URL it emits goes to the presenter. The view
 * binding exists only between onCreateView and onDestroyView, so every view callback goes through
 * binding?.let and does nothing outside that window.
 */
package ru.lorrevio.client.v3.ui.astrostar

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.google.android.material.textfield.TextInputLayout

import ru.lorrevio.client.R
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget
import ru.lorrevio.client.model.api.IHoroscopeRecipient
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v3.ui.widgets.DatePicker

import ru.lorrevio.client.v3.mvp.astrostar.presenter.AstrostarSubmitPresenter
import unnamed.AstrostarSubmitView
import ru.lorrevio.client.v3.mvp.astrostar.model.AstrostarPopupViewModel as AstrostarSubmitViewModel
import ru.lorrevio.client.databinding.FragmentAstrostarSubmitBinding
import unnamed.IAstrostarPopupViewModel as IAstrostarSubmitViewModel
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity
import unnamed.PopupNavigator

class AstrostarSubmitFragment : MvpSimpleFragment<AstrostarSubmitPresenter>(), AstrostarSubmitView {

    companion object {
        val TAG: String = AstrostarSubmitFragment::class.java.simpleName

        /**
         * The user id is written into the arguments bundle, which survives fragment recreation,
         * and onCreate later passes that same bundle to the view model's extractParams.
         */
        fun newInstance(userId: Int): AstrostarSubmitFragment {
            val fragment = AstrostarSubmitFragment()
            val args = Bundle()
            fragment.applyArguments(args, userId)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var noticeInteractor: NoticeInteractor

    private var binding: FragmentAstrostarSubmitBinding? = null
    /**
     * The view model is created on first access through getViewModel, and onCreate makes that
     * first access before any view exists.
     */
    private val viewModel = lazy { extractViewModel(AstrostarSubmitViewModel::class.java) }

    /**
     * Picker changes are not tracked, because the selected date is read only when the submit
     * button is clicked.
     */
    private class NoOpDatePickerListener : DatePicker.Listener {
        override fun onDayChanged() {
            /* NO OPS */
        }

        override fun onMonthChanged() {
            /* NO OPS */
        }

        override fun onYearChanged() {
            /* NO OPS */
        }
    }

    /**
     * The adapter keeps its own list and overrides getItem and getCount to read from it, so the
     * base ArrayAdapter's storage stays empty and a spinner shows nothing until populateSpinner
     * adds a value.
     */
    private class SpinnerValueAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.item_astrostar_spinner) {

        private var items: ArrayList<String> = ArrayList()

        override fun getItem(position: Int) = items[position]

        override fun getCount() = items.size

        fun addItem(value: String) {
            items.add(value)
            notifyDataSetChanged()
        }
    }

    /**
     * This is null unless the host is AstrostarPopupActivity, and callers use safe calls, so in
     * that case back navigation is skipped.
     */
    private val navigationManager: PopupNavigator?
        get() = if (activity is AstrostarPopupActivity) {
            (activity as AstrostarPopupActivity).navigationManager
        } else {
            null
        }

    override fun getViewModel(): IAstrostarSubmitViewModel = viewModel.value

    private fun setupDateSpinner(spinner: Spinner, context: Context) {
        val adapter = SpinnerValueAdapter(context)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again on each onViewCreated; null recipient or target values are ignored.
     */
    private fun observeViewModel() {
        getViewModel().let {
            it.getViewState().observe(viewLifecycleOwner) { result -> renderLoadingState(result.state) }
            it.getHoroscopeRecipientData().observe(viewLifecycleOwner) { recipient -> recipient?.let { bindRecipient(it) } }
            it.getHoroscopeTargetData().observe(viewLifecycleOwner) { target -> target?.let { bindTarget(it) } }
            it.getOpenOrderUrl().observe(viewLifecycleOwner) { url -> presenter.openUrl(url) }
        }
    }

    /**
     * A null bundle is left untouched, and a null userId is still passed to the accessor.
     */
    private fun applyArguments(args: Bundle?, userId: Int?) {
        if (args != null) {
            with(AstrostarSubmitViewModel.UserIdBundleAccessor) { args.userId = userId }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getViewModel().extractParams(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAstrostarSubmitBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        binding?.let {
            it.datePicker.setListener(NoOpDatePickerListener())

            // Without a context the spinners never receive a SpinnerValueAdapter, so
            // populateSpinner, which only adds to that adapter type, adds nothing to them.
            context?.let { context ->
                setupDateSpinner(it.enemySpinnerDay, context)
                setupDateSpinner(it.enemySpinnerMonth, context)
                setupDateSpinner(it.enemySpinnerYear, context)
            }

            // Observing starts only after the spinners have their adapters, so target data that
            // arrives immediately can still be added to them.
            observeViewModel()
        }
    }

    /**
     * The button is re-enabled only when neither field shows an error, so clearing the email error
     * while the name is still empty keeps it disabled.
     */
    fun clearFieldError(layout: TextInputLayout) {
        binding?.let {
            layout.error = null
            it.getHoroscope.isEnabled = it.nameLayout.error == null && it.emailLayout.error == null
        }
    }

    /**
     * Each state calls show on exactly one of the content, the progress animation and the error
     * page, and calls makeGone on the other two.
     */
    private fun renderLoadingState(state: LoadingState) {
        binding?.let {
            when (state) {
                LoadingState.LOADING -> {
                    it.contentContainer.makeGone()
                    it.pageProgress.progressAnim.show()
                    it.pageError.pageError.makeGone()
                }
                LoadingState.SUCCESS -> {
                    it.contentContainer.show()
                    it.pageProgress.progressAnim.makeGone()
                    it.pageError.pageError.makeGone()
                }
                LoadingState.ERROR -> {
                    it.contentContainer.makeGone()
                    it.pageProgress.progressAnim.makeGone()
                    it.pageError.pageError.show()
                }
            }
        }
    }

    private fun bindRecipient(recipient: IHoroscopeRecipient) {
        binding?.let {
            // The watchers are added before setText below, so the prefilled values are validated
            // at once; for example, an empty recipient name puts an error on nameLayout and
            // disables submit.
            it.name.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    /* NO OPS */
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /* NO OPS */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        setFieldErrorState(resources.getString(R.string.horoscope_submit_empty_fileld_error), it.nameLayout)
                    } else {
                        clearFieldError(it.nameLayout)
                    }
                }
            })

            it.email.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    /* NO OPS */
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /* NO OPS */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var errorMessage: String? = null
                    if (s.isNullOrEmpty()) {
                        errorMessage = resources.getString(R.string.horoscope_submit_empty_fileld_error)
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                        errorMessage = resources.getString(R.string.common_bad_email)
                    }
                    // One of the two branches runs on every change, so the email field's error
                    // always reflects its current text.
                    errorMessage?.let { message ->
                        setFieldErrorState(message, it.emailLayout)
                    } ?: run { clearFieldError(it.emailLayout) }
                }
            })

            toolbar?.setNavigationOnClickListener { _ ->
                it.email.clearFocus()
                it.name.clearFocus()
                navigationManager?.navigateBack()
            }
            it.name.setText(recipient.name)
            it.email.setText(recipient.email)
            // Without a birth date, the picker keeps whatever date it already shows.
            recipient.birthDate?.let { birthDate ->
                it.datePicker.setCurrentDate(birthDate)
            }
            // The view model receives the email first and the name second, and the date is the
            // picker's Calendar converted to its time.
            it.getHoroscope.setOnClickListener { _ ->
                val selectedCalendar = it.datePicker.getCurrentValue()
                getViewModel().orderHoroScope(it.email.text.toString(), it.name.text.toString(), selectedCalendar.time)
            }
        }
    }

    private fun bindTarget(target: ICompatibleHoroscopeTarget) {
        binding?.let {
            it.enemyGroup.show()
            // Only the exact raw value of Gender.M selects the first header, and any other gender
            // value selects the second.
            if (target.gender == Gender.M.rawValue) {
                it.enemyTitle.text = getString(R.string.horoscope_submit_recipient_header_da)
            } else {
                it.enemyTitle.text = getString(R.string.horoscope_submit_recipient_header_net)
            }
            // The masked date must split on single spaces into exactly three parts; for example,
            // "05 03 1990" gives day "05", month "03" and year "1990", while any other shape, such
            // as one with a double space, leaves all three spinners empty.
            target.maskedBirthDate?.let { maskedDate ->
                if (maskedDate.split(" ").size == 3) {
                    populateSpinner(it.enemySpinnerDay, maskedDate.split(" ")[0])
                    populateSpinner(it.enemySpinnerMonth, maskedDate.split(" ")[1])
                    populateSpinner(it.enemySpinnerYear, maskedDate.split(" ")[2])
                }
            }
        }
    }


    /**
     * The spinner is disabled even when its adapter is not a SpinnerValueAdapter; otherwise the
     * value is appended and entry 0 is selected, so repeated calls keep showing the first value
     * that was added.
     */
    private fun populateSpinner(spinner: Spinner, value: String) {
        spinner.isEnabled = false
        val adapter = spinner.adapter
        if (adapter is SpinnerValueAdapter) {
            adapter.addItem(value)
            spinner.setSelection(0)
        }
    }

    private fun setFieldErrorState(text: String, layout: TextInputLayout) {
        binding?.let {
            // Any field error disables submit until clearFieldError has cleared every field error.
            it.getHoroscope.isEnabled = false
            layout.setError(text)
        }
    }
}
