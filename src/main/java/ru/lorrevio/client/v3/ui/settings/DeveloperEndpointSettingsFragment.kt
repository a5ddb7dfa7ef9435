/*
 * Shows and edits two developer endpoint settings held in a shared view model: the endpoint mode,
 * and a numeric "www" value. Clicks on the layout open dialogs that call the view model's
 * selectEndpointMode or selectWww. The view model's LiveData observers then redraw the screen from
 * the new values. The view binding exists only between onCreateView and onDestroyView, so every UI
 * access goes through a nullable reference. During that span onViewCreated wires the clicks first
 * and the observers second.
 */
package ru.lorrevio.client.v3.ui.settings

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import ru.lorrevio.client.databinding.FragmentV3DeveloperEndpointSettingsBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperEndpointSettingsViewPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import unnamed.IDeveloperEndpointSettingsView

class DeveloperEndpointSettingsFragment : MvpSimpleFragment<IDeveloperEndpointSettingsViewPresenter>(), IDeveloperEndpointSettingsView {

    /**
     * Resolved on first access, so the view model is not looked up until a listener, observer or
     * dialog touches it.
     */
    override val viewModel: IDeveloperSettingsViewModel by lazy {
        extractViewModel(DeveloperSettingsViewModel::class.java, false)
    }

    /**
     * Non-null only while the view exists; observers and listeners use safe calls, so updates that
     * arrive without a view are dropped.
     */
    private var binding: FragmentV3DeveloperEndpointSettingsBinding? = null

    private fun bindViewModel() {
        with(viewModel) {
            // PRODUCTION hides the www block and LAN_TEST shows it; any other mode leaves its
            // visibility as it was. Every non-null mode still writes its name into the
            // description.
            endpointMode.observe(asLifecycle()) { endpointMode ->
                if (endpointMode == null) return@observe
                binding?.let { localBinding ->
                    when (endpointMode) {
                        EndpointMode.PRODUCTION -> localBinding.wwwBlock.hide()
                        EndpointMode.LAN_TEST -> localBinding.wwwBlock.show()

                        else -> {
                            // do nothing
                        }
                    }

                    localBinding.endpointDescription.text = endpointMode.name
                }
            }

            // A null or unknown value is shown through findChoiceText. For example, 135 shows its
            // named choice, 200 shows "www200", and -3 or null shows the not-chosen text.
            www.observe(asLifecycle()) { www ->
                binding?.wwwValue?.setText(findChoiceText(www))
            }
        }
    }

    private fun initView(view: View) {
        binding?.run {
            wwwBlock.setOnClickListener { clicked ->
                val currentWwwValue = viewModel.www.value ?: 0
                // A value typed by hand that is not in the list, such as 200, gives -1, so the
                // dialog opens with no item checked.
                val wwwIndex = wwwChoiceArray.indexOfFirst { wwwValue ->
                    wwwValue.wwwValue == currentWwwValue
                }
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Выберите www:")
                builder.setSingleChoiceItems(
                    ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, wwwChoiceArray),
                    wwwIndex
                ) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    // Positions in the dialog match the order of wwwChoiceArray, because the
                    // adapter is built from that same array.
                    val wwwValue = wwwChoiceArray[which]
                    // The hand-entry sentinel (-1) is never sent to the view model; it opens a
                    // second dialog that asks for a number.
                    if (wwwValue.wwwValue == WWW_HANDMADE_VALUE) {
                        val editText = AppCompatEditText(requireContext()).apply {
                            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        }
                        AlertDialog.Builder(requireContext())
                            .setTitle("Введите номер www:")
                            .setView(editText)
                            .setPositiveButton("Ok") { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                // Text that does not parse as an Int, such as "1.5" (which the
                                // decimal input flag allows) or an empty field, becomes 0, the
                                // not-chosen value.
                                val www = editText.text.toString().toIntOrNull() ?: 0
                                viewModel.selectWww(www)
                            }.run { show() }
                    } else {
                        viewModel.selectWww(wwwValue.wwwValue)
                    }
                }
                builder.run { show() }
            }

            endpoint.setOnClickListener {
                showEndpointChangingModeDialog()
            }
        }
    }

    /**
     * Name of the matching choice, "www<n>" for any other positive value, else the not-chosen text.
     */
    private fun findChoiceText(value: Int?): String =
        wwwChoiceArray.find { choice ->
            value != null && choice.wwwValue == value
        }?.let { choice -> choice.choiceName }
            ?: value?.let { number ->
                if (number > 0) {
                    "www$number"
                } else null
            }
            ?: WWW_NOT_CHOOSEN_CHOICE_TEXT

    private fun showEndpointChangingModeDialog() {
        // With no mode set yet, PRODUCTION is treated as the current mode so that one item is
        // pre-checked.
        val currentMode = viewModel.endpointMode.value ?: EndpointMode.PRODUCTION
        val currentModeIndex = EndpointMode.values().indexOf(currentMode)
        val endpoints = EndpointMode.values()
        // Names follow the declaration order of the enum, so the clicked position maps straight
        // back through values()[which].
        val endpointsNamesText = endpoints.map { endpoint -> endpoint.name }.toTypedArray()
        // Without an attached activity no dialog is shown.
        activity?.let {
            AlertDialog.Builder(it)
                .setSingleChoiceItems(endpointsNamesText, currentModeIndex) { dialog, which ->
                    viewModel.selectEndpointMode(EndpointMode.values()[which])
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3DeveloperEndpointSettingsBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Click listeners are set before the observers start, and both need the binding that
     * onCreateView assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initToolbar(view)
        bindViewModel()
    }

    /**
     * toString returns the display name because ArrayAdapter renders each item's toString.
     */
    class WwwChoice(
        val choiceName: String,
        val wwwValue: Int
    ) {
        override fun toString(): String {
            return choiceName
        }
    }

    companion object {
        val TAG: String = DeveloperEndpointSettingsFragment::class.java.simpleName

        /**
         * 0 marks no selection and -1 marks hand entry; neither is a real www number, which
         * findChoiceText treats as positive.
         */
        private const val WWW_NOT_CHOOSEN_VALUE = 0
        private const val WWW_NOT_CHOOSEN_CHOICE_TEXT = "- не выбрано -"
        private const val WWW_HANDMADE_VALUE = -1

        /**
         * Order here is the order shown in the dialog and the order indexOfFirst searches.
         */
        private val wwwChoiceArray = arrayOf(
            WwwChoice(WWW_NOT_CHOOSEN_CHOICE_TEXT, WWW_NOT_CHOOSEN_VALUE),
            WwwChoice("Иван (134)", 134),
            WwwChoice("Олег (135)", 135),
            WwwChoice("Борис (136)", 136),
            WwwChoice("Глеб (137)", 137),
            WwwChoice("Ввести вручную:", WWW_HANDMADE_VALUE)
        )

        /**
         * Creates the fragment with an empty argument bundle.
         */
        @JvmStatic
        fun newInstance(): DeveloperEndpointSettingsFragment {
            val args = Bundle()

            val fragment = DeveloperEndpointSettingsFragment()
            fragment.arguments = args

            return fragment
        }
    }

}
