/*
 * Shows a form for ordering a horoscope for a recipient and, when one is given, a compatibility
 * target. The view model's initialize call reads the user id stored in the arguments. The fragment
 * then observes the loading state, the recipient, the target and the order URL: the loading state
 * picks the content, progress or error view, the recipient fills the name, email and birth date
 * fields, the target fills three locked spinners, and each order URL goes to the presenter. Text
 * watchers keep the order button enabled only while neither error layout shows an error. The
 * binding exists only between onCreateView and onDestroyView, and every binding-based step does
 * nothing outside that window.
 */
package unnamed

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
import ru.lorrevio.client.feature.astrostar.data.remote.dto.ICompatibleHoroscopeTargetDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.IHoroscopeRecipientDto
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity
import ru.lorrevio.client.v3.ui.widgets.DatePicker

class AstrostarRecipientFragment : BaseMvpFragment<AstrostarRecipientPresenter>(), AdsSourceMarker {
    companion object {
        @JvmStatic
        fun newInstance(userId: Long) = AstrostarRecipientFragment().apply {
            arguments = Bundle().apply {
                storeArgs(this, userId)
            }
        }

        @JvmStatic
        private fun storeArgs(args: Bundle?, userId: Long?) {
            args?.also {
                HoroscopeViewModel.Args.setUserId(it, userId)
            }
        }

        val TAG: String = AstrostarRecipientFragment::class.java.simpleName
    }

    /**
     * The view model is looked up on the first getViewModel call, which happens in onCreate, and
     * the same instance is returned after that.
     */
    private val presenterLazy = lazy { findRouter() }
    private var binding: FragmentAstrostarRecipientBinding? = null
    private var coordinator: NoticePresenter? = null

    private val popupRouter: PopupNavigator?
        get() {
            // This is null when the host activity is not an AstrostarPopupActivity, and then
            // tapping the content does not hide the keyboard.
            return (activity as? AstrostarPopupActivity)?.navigationManager
        }

    fun getViewModel(): AstrostarRecipientViewModel = presenterLazy.value

    private fun findRouter(): HoroscopeViewModel {
        return obtainViewModel<HoroscopeViewModel>(HoroscopeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(getViewModel()) {
            // This runs in onCreate, before onViewCreated starts observing, so the view model has
            // its arguments before any observer is attached.
            initialize(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAstrostarRecipientBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    override fun onDestroyView() {
        // The binding is cleared before super, so observer callbacks that arrive after the view is
        // gone find no binding and do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.let {
            // The listener ignores day, month and year changes, and the picked date is read only
            // when the order button is clicked.
            it.dpDateBirthRecipient.setListener(EmptyDatePickerListener())
            // Each spinner gets an empty StringSpinnerAdapter here. fillSpinner only adds values
            // to that adapter type, so this must happen before a target is bound.
            context?.let { context: Context ->
                setupSpinner(it.spDay, context)
                setupSpinner(it.spMonth, context)
                setupSpinner(it.spYear, context)
            }
            // Observing starts after the spinners are set up, so a target delivered at once can
            // already fill them.
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        with(getViewModel()) {
            getLoadingState().observe(getLifecycleOwner()) {
                this@AstrostarRecipientFragment.onLoadingStateChanged(it)
            }
            getRecipient().observe(getLifecycleOwner()) {
                this@AstrostarRecipientFragment.onRecipientChanged(it)
            }
            getCompatibleTarget().observe(getLifecycleOwner()) {
                this@AstrostarRecipientFragment.onTargetChanged(it)
            }
            getOrderUrl().observe(getLifecycleOwner()) {
                this@AstrostarRecipientFragment.onOrderUrlChanged(it)
            }
        }
    }

    private fun onLoadingStateChanged(event: Result2) {
        showLoadingState(event.getState())
    }

    private fun onRecipientChanged(dto: IHoroscopeRecipientDto?) {
        // A null recipient leaves the fields as they were.
        dto?.also {
            bindRecipient(it)
        }
    }

    private fun onTargetChanged(dto: ICompatibleHoroscopeTargetDto?) {
        dto?.also {
            bindTarget(it)
        }
    }

    private fun onOrderUrlChanged(url: String) {
        presenter.openOrderUrl(url)
    }

    private fun showLoadingState(state: LoadingState) {
        binding?.apply {
            // Each of the three states shows exactly one of the main layout, the progress bar and
            // the error container, and hides the other two.
            when (state) {
                LoadingState.LOADING -> {
                    layMain.setGone()
                    layoutLoading.progressBar.setVisible()
                    layError.errorContainer.setGone()
                }
                LoadingState.ERROR -> {
                    layMain.setGone()
                    layoutLoading.progressBar.setGone()
                    layError.errorContainer.setVisible()
                }
                LoadingState.SUCCESS -> {
                    layMain.setVisible()
                    layoutLoading.progressBar.setGone()
                    layError.errorContainer.setGone()
                }
            }
        }
    }

    private fun bindRecipient(recipient: IHoroscopeRecipientDto) {
        binding?.apply {

            tiName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty name shows the required-field error on layNameError, and any
                    // non-empty text clears it.
                    if (s.isNullOrEmpty()) {
                        showError(resources.getString(R.string.field_must_be_filled_error), layNameError)
                    } else {
                        clearError(layNameError)
                    }
                }
            })
            etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text shows the required-field error. Otherwise the whole text must
                    // match Patterns.EMAIL_ADDRESS, so "abc" gets the email error because it has
                    // no at sign.
                    if (s.isNullOrEmpty()) {
                        showError(resources.getString(R.string.field_must_be_filled_error), layEmailError)
                    } else {
                        if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                            clearError(layEmailError)
                        } else {
                            showError(resources.getString(R.string.email_error), layEmailError)
                        }
                    }
                }
            })
            // Tapping the scroll content removes focus from both fields and hides the keyboard
            // through the popup navigator.
            scrollContent.setOnTapListener {
                etName.clearFocus()
                tiName.clearFocus()
                popupRouter?.hideKeyboard()
            }
            // The fields are filled after the watchers are attached, so the filled-in values are
            // checked at once, and an empty name or email disables the order button straight away.
            tiName.setText(recipient.getName())
            etName.setText(recipient.getEmail())
            // With no birth date, the picker keeps its current date.
            recipient.getBirthDate()?.also { birthDate ->
                dpDateBirthRecipient.setCurrentDate(birthDate)
            }
            buOrder.setOnClickListener {
                // The values are read at click time and passed in this order: the text of etName,
                // the text of tiName, then the time of the picker's current value.
                val currentValue = dpDateBirthRecipient.getCurrentValue()

                getViewModel().order(
                    etName.text.toString(),
                    tiName.text.toString(),
                    currentValue.time
                )
            }
        }
    }

    fun showError(text: String, layout: TextInputLayout) {
        binding?.apply {
            // Any single error disables the button, whatever the state of the other field.
            buOrder.isEnabled = false
            layout.error = text
        }
    }

    fun clearError(layout: TextInputLayout) {
        binding?.apply {
            layout.error = null
            // The button is enabled again only when both layNameError and layEmailError are clear,
            // so fixing the name while the email is still invalid keeps it disabled.
            buOrder.isEnabled = layNameError.error == null && layEmailError.error == null
        }
    }

    fun bindTarget(target: ICompatibleHoroscopeTargetDto) {
        binding?.apply {
            tvSubtitle.setVisible()
            val hisName =
                getString(if (target.getGender() == Gender.M.rawValue) R.string.astrostar_his_name else R.string.astrostar_her_name)
            tvName.text = hisName
            val compatibilityDate = target.getMaskedBirthDate()
            // The masked date must split on single spaces into exactly three parts, which fill
            // day, month and year in that order. "5 May 1990" fills all three spinners, while "5
            // May" leaves them untouched.
            if (compatibilityDate != null && compatibilityDate.split(" ").size == 3) {
                fillSpinner(spDay, compatibilityDate.split(" ").get(0))
                fillSpinner(spMonth, compatibilityDate.split(" ").get(1))
                fillSpinner(spYear, compatibilityDate.split(" ").get(2))
            }
        }
    }

    fun setupSpinner(spinner: Spinner, context: Context) {
        val spinnerAdapter = StringSpinnerAdapter(context)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
    }

    fun fillSpinner(spinner: Spinner, value: String) {
        // The spinner is disabled so its value cannot be changed. Each call appends one item and
        // selects position 0, so after a second call the first value stays selected.
        spinner.isEnabled = false
        (spinner.adapter as? StringSpinnerAdapter)?.also {
            it.addItem(value)
            spinner.setSelection(0)
        }
    }

    /**
     * The adapter keeps its own list and overrides getItem and getCount, so the spinner sees only
     * the strings added through addItem.
     */
    class StringSpinnerAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.simple_spinner_item) {
        val items = mutableListOf<String>()

        override fun getItem(position: Int): String = items[position]

        fun addItem(value: String) {
            items.add(value)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = items.count()
    }

    class EmptyDatePickerListener : DatePicker.Listener {
        override fun onDayChanged() {}

        override fun onMonthChanged() {}

        override fun onYearChanged() {}
    }
}
