/*
 * Shows the variants of one settings field as a list, marks the current value, and returns the
 * picked variant to the caller as a fragment result before removing itself. Arguments are packed
 * by newInstance and read in initView. The view binding exists only between onCreateView and
 * onDestroyView. Toolbar navigation, the back press and a selection each pop the parent fragment
 * manager's back stack. The presenter lifecycle hooks do nothing.
 */
package ru.lorrevio.client.v3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lorrevio.client.databinding.FragmentListSettingsVariantsBinding
import ru.lorrevio.client.model.api.ISettingsField
import ru.lorrevio.client.v2.view.stream.list.SettingsVariantsAdapter

/**
 * Фрагмент со списком вариантов поля настроек
 */
class VariantFragment : MvpFragment() {
    companion object {
        /**
         * Method for creating and initializing of VariantFragment
         *
         * @param field settings field whose variants are shown
         * @param selectedVariantValue value of the currently selected variant
         * @return a new instance of VariantFragment
         */
        @JvmStatic
        fun newInstance(field: ISettingsField, selectedVariantValue: String): VariantFragment {
            val fragment = VariantFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_FIELD, field)
            args.putString(EXTRA_SELECTED_VARIANT_VALUE, selectedVariantValue)

            fragment.arguments = args

            return fragment
        }

        val TAG: String = VariantFragment::class.java.simpleName

        /**
         * Both keys are prefixed with TAG, so this one reads "VariantFragment_extra_variants".
         */
        private val EXTRA_FIELD = "${TAG}_extra_variants"

        private val EXTRA_SELECTED_VARIANT_VALUE = "${TAG}_selected_variant_value"

        /**
         * A caller listens on RESULT_REQUEST_SELECTED and reads the chosen variant from the bundle
         * under RESULT_ARG_SELECTED.
         */
        const val RESULT_ARG_SELECTED = "RESULT_ARG_SELECTED"
        const val RESULT_REQUEST_SELECTED = "RESULT_REQUEST_SELECTED"
    }

    private var binding: FragmentListSettingsVariantsBinding? = null


    // инициализация toolbar'а
    override fun initToolbar(root: View) {
        // The superclass sets the icon and listener first; the title and click listener below then
        // replace them, so navigation pops the parent back stack.
        super.initToolbar(root)
        // установка заголовка и обработчика нажатия
        toolbar?.let {
            it.title = ""
            it.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed. Because it is enabled, back presses pop the back stack instead of
        // reaching the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListSettingsVariantsBinding.inflate(inflater, container, false)
        // Not null here because it was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Released so the destroyed view hierarchy is not retained; later binding?. calls then do
        // nothing.
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        initView()
    }

    private fun initView() {
        // Missing arguments yield a null field and selection, which are passed on to the adapter
        // as nulls.
        val field: ISettingsField? = arguments?.getParcelable(EXTRA_FIELD)
        val selectedVariantValue = arguments?.getString(EXTRA_SELECTED_VARIANT_VALUE)


        activity?.let {
            binding?.variantsList?.layoutManager = LinearLayoutManager(it)
            val settingsAdapter = SettingsVariantsAdapter(it, field?.variants, field?.label)
            settingsAdapter.selected = selectedVariantValue
            settingsAdapter.setVariantSelectedListener { variant->
                setFragmentResult(RESULT_REQUEST_SELECTED, bundleOf(
                    RESULT_ARG_SELECTED to variant))
                parentFragmentManager.popBackStack()
            }

            binding?.variantsList?.adapter = settingsAdapter
        }
    }

    override fun bindPresenterWithLifecycle() {
        //do nothing
    }

    override fun unbindPresenterFromLifecycle() {
        //do nothing
    }

}
