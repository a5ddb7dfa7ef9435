/*
 * Lets a developer pick an endpoint mode and, while in LAN_TEST, a numbered www value, both kept
 * in DeveloperSettingsViewModel. onViewCreated wires the row clicks and then observes the
 * endpointMode and www LiveData. The mode controls the www row's visibility and the endpoint text,
 * and labelOf turns the www number into display text. Clicks open AlertDialogs built from CHOICES
 * or EndpointMode.values(). The chosen entry is passed back through selectWww or
 * selectEndpointMode. The binding exists only between onCreateView and onDestroyView.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.EndpointBinding
import unnamed.DeveloperSettingsPresenter as EndpointPresenter
import unnamed.DeveloperSettingsView as EndpointView
import unnamed.setGone
import unnamed.setVisible

class EndpointFragment : MvpSimpleFragment<EndpointPresenter>(), EndpointView {

    companion object {
        val TAG: String = EndpointFragment::class.java.simpleName

        /**
         * The arguments bundle is created empty because the screen needs no parameters.
         */
        fun newInstance() = EndpointFragment().apply {
            arguments = Bundle().apply {
            }
        }

        private class Choice(val choiceName: String, val wwwValue: Int) {
            /**
             * ArrayAdapter renders items with toString, so the dialog shows choiceName.
             */
            override fun toString(): String {
                return choiceName
            }
        }

        /**
         * The dialog index maps straight into this array. The entry with value 0 stands for no
         * selection, and value -1 makes onWwwChoice open the manual-entry dialog instead of saving
         * the value.
         */
        private val CHOICES = arrayOf(
            Choice("- не выбрано -", 0),
            Choice("Борис (134)", 134),
            Choice("Вера (135)", 135),
            Choice("Глеб (136)", 136),
            Choice("Денис (137)", 137),
            Choice("Ввести вручную:", -1)
        )

        /**
         * Known values get their entry's label, other positive values are shown as "www" plus the
         * number, and everything else gets the no-selection text. For example, 200 becomes
         * "www200", and null or -5 give the default text.
         */
        fun labelOf(value: Int?): String {
            val winner = CHOICES.firstOrNull { it.wwwValue == value }
            return when {
                winner != null -> winner.choiceName
                value != null && value > 0 -> "www$value"
                else -> "- не выбрано -"
            }
        }
    }

    val viewModel: DeveloperSettingsViewModel by lazy {
        extractViewModel(DeveloperSettingsViewModel::class.java)
    }

    private var binding: EndpointBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return EndpointBinding.inflate(inflater, container, false).also { b ->
            binding = b
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners(view)

        initToolbar(view)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Using viewLifecycleOwner removes both observers when the view is destroyed, which
            // matches the binding's lifetime.
            endpointMode.observe(viewLifecycleOwner) { mode -> updateEndpointMode(mode) }
            www.observe(viewLifecycleOwner) { wwwValue -> updateWwwValue(wwwValue) }
        }

    }

    private fun updateEndpointMode(mode: EndpointMode?) {
        // A null mode is ignored, so the row keeps its last rendered state.
        val mode = mode ?: return
        binding?.let { b ->
            when (mode) {
                // PRODUCTION hides the www row and LAN_TEST shows it, so www can only be picked in
                // LAN_TEST.
                EndpointMode.PRODUCTION -> b.wwwRow.setGone()
                EndpointMode.LAN_TEST -> b.wwwRow.setVisible()
            }
            b.endpointText.setText(mode.name)
        }
    }

    private fun updateWwwValue(wwwValue: Int?) {
        binding?.wwwText?.text = labelOf(wwwValue)
    }

    private fun setupClickListeners(rootView: View) {
        // This runs in onViewCreated, after onCreateView has set binding, so the safe calls find
        // the rows.
        binding?.wwwRow?.apply { setOnClickListener { onWwwRowClicked() } }
        binding?.endpointRow?.apply { setOnClickListener { onEndpointClick(it) } }
    }

    private fun onWwwRowClicked() {
        val vm = viewModel
        // A null www counts as 0 and preselects the no-selection entry. A custom value not in
        // CHOICES makes indexOfFirst return -1, and the dialog then shows no checked item.
        val currentWww = vm.www.value ?: 0
        val checked = CHOICES.indexOfFirst { it.wwwValue == currentWww }

        AlertDialog.Builder(requireContext())
            .setTitle("Выберите www:")
            .setSingleChoiceItems(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    CHOICES
                ),
                checked
            ) { dialog, which ->
                onWwwChoice(dialog, which)
            }
            .show()
    }

    private fun onWwwChoice(dialog: DialogInterface, which: Int) {
        // The picker closes before the value is handled, so the manual-entry dialog does not open
        // on top of it.
        dialog.dismiss()
        val v = CHOICES[which].wwwValue

        when (v) {
            -1 -> {
                val field = AppCompatEditText(requireContext())
                // Only the number keyboard is offered, and onCustomWwwEntered parses the text with
                // toIntOrNull.
                field.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                AlertDialog.Builder(requireContext())
                    .setTitle("Введите номер www:")
                    .setView(field)
                    .setPositiveButton("Ok") { d, _ ->
                        onCustomWwwEntered(d, field)
                    }
                    .show()
            }
            else -> {
                viewModel.selectWww(v)
            }
        }
    }

    private fun onCustomWwwEntered(d: DialogInterface, field: AppCompatEditText) {
        d.dismiss()
        // Text that is not a whole number, such as an empty field or 12.5, is stored as 0.
        viewModel.selectWww(field.text.toString().toIntOrNull() ?: 0)
    }

    private fun onEndpointClick(view: View) {
        showEndpointDialog()
    }

    private fun onEndpointChosen(d: DialogInterface, which: Int) {
        // which indexes EndpointMode.values() in the same order that showEndpointDialog used to
        // build the items.
        viewModel.selectEndpointMode(EndpointMode.values()[which])
        d.dismiss()
    }

    fun showEndpointDialog() {
        val modes = EndpointMode.values()
        // With no mode set yet, PRODUCTION is preselected.
        val currentIdx = modes.indexOf(viewModel.endpointMode.value ?: EndpointMode.PRODUCTION)
        val items = EndpointMode.values().map { it.name }.toTypedArray()
        // If the fragment has no activity, the method returns without showing a dialog.
        AlertDialog.Builder(activity ?: return)
            .setSingleChoiceItems(items, currentIdx, this::onEndpointChosen)
            .create()
            .show()
    }
}
