/*
 * Lets a developer choose the backend endpoint mode and a www server number. The view model
 * exposes endpointMode and www as observable values. The observers write their labels into the
 * binding, and they hide the www block in PRODUCTION and show it in LAN_TEST. Taps open
 * single-choice dialogs that write back through selectWww or selectEndpointMode, and the observers
 * then refresh the screen. The binding exists only between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.DeveloperEndpointPresenter
import unnamed.DeveloperEndpointSettingsBinding
import unnamed.DeveloperEndpointView
import androidx.lifecycle.Observer

class DeveloperEndpointSettingsFragment : MvpSimpleFragment<DeveloperEndpointPresenter>(), DeveloperEndpointView {

    /**
     * Pairs a dialog label with a www number; toString returns the label because ArrayAdapter
     * renders each item through toString.
     */
    class Choice(
        val choiceName: String,
        val wwwValue: Int
    ) {
        override fun toString(): String = choiceName
    }

    val viewModel: IDeveloperSettingsViewModel by lazy {
        provideViewModel(DeveloperSettingsViewModel::class.java, false)
    }

    private var binding: DeveloperEndpointSettingsBinding? = null

    companion object {
        private val TAG: String = DeveloperEndpointSettingsFragment::class.java.simpleName

        // A value of -1 asks for the www number to be typed in by hand
        private val choices = arrayOf(
            Choice("- не выбрано -", 0),
            Choice("Олег (134)", 134),
            Choice("Вера (135)", 135),
            Choice("Глеб (136)", 136),
            Choice("Нина (137)", 137),
            Choice("Ввести вручную:", -1)
        )

        fun getTag(): String = TAG
        /**
         * A matching preset's label wins; otherwise a positive number is shown as "www" plus the
         * number, so 140 gives "www140", while null, zero or another negative gives the unselected
         * label; -1 matches the manual-entry choice and shows its label.
         */
        private fun labelFor(value: Int?): String {
            val choice = choices.firstOrNull { it.wwwValue == value }
            return choice?.choiceName ?: if(value != null && value > 0) "www$value" else "- не выбрано -"
        }

        /**
         * Takes no parameters, so the arguments Bundle stays empty.
         */
        fun newInstance() = DeveloperEndpointSettingsFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DeveloperEndpointSettingsBinding.inflate(
            inflater, container, false
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers rely on the binding that onCreateView has just set.
        bindClickListeners(view)
        bindView(view)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Null modes are skipped; modes other than the two named ones leave the www block's
            // visibility as it was, and the mode's name is always shown.
            endpointMode.observe(viewLifecycleOwner, Observer { mode ->
                if (mode == null) return@Observer

                binding?.run {
                    when (mode) {
                        EndpointMode.PRODUCTION -> makeGone(wwwBlock)
                        EndpointMode.LAN_TEST -> show(wwwBlock)
                        else -> {}
                    }
                    this.modeText.text = mode.name
                }
            })

            // The raw number is turned into display text by labelFor.
            www.observe(viewLifecycleOwner, Observer { value ->
                binding?.wwwText?.text = labelFor(value)
            })
        }
    }

    private fun bindClickListeners(rootView: View) {
        with(binding) {
            this?.wwwBlock?.setOnClickListener { _ ->
                val selectedItem = viewModel.www.value ?: 0
                val checkedIndex = choices.indexOfFirst { it.wwwValue == selectedItem }

                AlertDialog.Builder(
                    requireContext()
                ).apply {
                    setTitle("Выберите www:")
                    setSingleChoiceItems(
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_list_item_1,
                            choices
                        ), checkedIndex
                    ) { dialog, position ->
                        dialog.dismiss()
                        // The chosen value goes straight to the view model, 0 included, unless it
                        // is -1, which opens a second dialog for typed entry.
                        val choiceValue = choices[position].wwwValue
                        when (choiceValue) {
                            -1 -> {
                                val editText = AppCompatEditText(requireContext()).apply {
                                    // Numeric keyboard; the text is parsed with toIntOrNull, so an
                                    // empty entry or "13.5" yields 0.
                                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                }
                                AlertDialog.Builder(
                                    requireContext()
                                ).apply {
                                    setTitle("Введите номер www:")
                                    setView(editText)
                                    // Only the positive button saves; closing the dialog any other
                                    // way leaves www unchanged.
                                    setPositiveButton("Ok") { dialog, _ ->
                                        dialog.dismiss()
                                        viewModel.selectWww(
                                            editText.text.toString().toIntOrNull() ?: 0
                                        )
                                    }
                                    show()
                                }
                            }
                            else -> viewModel.selectWww(choiceValue)
                        }
                    }
                    show()
                }
            }

            this?.endpointButton?.setOnClickListener { _ ->
                showEndpointModes()
            }
        }
    }

    private fun showEndpointModes() {
        // A null mode falls back to PRODUCTION for the preselected index.
        val currentMode = viewModel.endpointMode.value ?: EndpointMode.PRODUCTION
        val index = EndpointMode.values().indexOf(currentMode)

        // Without an attached activity no dialog is shown.
        activity?.let {
            AlertDialog.Builder(it).apply {
                setSingleChoiceItems(
                    EndpointMode.values().map { it.name }.toTypedArray(),
                    index
                ) { dialog, position ->
                    viewModel.selectEndpointMode(EndpointMode.values()[position])
                    dialog.dismiss()
                }
                create().show()
            }
        }
    }
}
