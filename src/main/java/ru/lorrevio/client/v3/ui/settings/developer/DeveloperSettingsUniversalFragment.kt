/*
 * Shows a list of developer settings backed by an AppSettings gateway and lets the user choose one
 * variant for each setting. onCreate builds the adapter from appSettingsGateway and the click
 * callback, so the gateway must be assigned before then; onViewCreated attaches the adapter to the
 * RecyclerView with a vertical layout. A click opens a single-choice dialog listing the setting's
 * variants with the current one checked. Picking an item stores that variant through the gateway,
 * asks the adapter to refresh the setting and closes the dialog.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.AppSettings
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.DeveloperSettingsAdapter
import unnamed.DeveloperSettingsUniversalBinding

class DeveloperSettingsUniversalFragment : BaseNavigationFragment() {

    class UniversalFragmentFactory : BottomMenuItem() {

        companion object {
            @JvmField
            val titleResId = BottomMenuItem.DEFAULT_TAB_ID
        }

        /**
         * The fragment is created with no arguments; all its data comes from the injected gateway.
         */
        override fun createArguments() = null
        override fun instantiateFragment(): DeveloperSettingsUniversalFragment = DeveloperSettingsUniversalFragment()
    }

    private lateinit var adapter: DeveloperSettingsAdapter
    /**
     * Nullable because it is set only in onCreateView; onViewCreated returns early while it is
     * still null.
     */
    private var binding: DeveloperSettingsUniversalBinding? = null

    lateinit var appSettingsGateway: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading appSettingsGateway here throws if it has not been assigned before onCreate.
        adapter = DeveloperSettingsAdapter(appSettingsGateway, ::onSettingClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DeveloperSettingsUniversalBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return
        binding.settingsList.apply {
            adapter = this@DeveloperSettingsUniversalFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        initToolbar(view)
    }

    override fun releaseResources() {

    }

    override fun initialize() {

    }

    private fun onSettingClick(setting: DeveloperSetting, variant: DeveloperSettingVariant) {
        showVariantDialog(setting, variant)
    }

    private fun showVariantDialog(
        setting: DeveloperSetting,
        choosenVariant: DeveloperSettingVariant
    ) {
        val context = requireContext()
        val settingVariants = setting.variantsGroup.variants
        val variantNames = settingVariants.map(DeveloperSettingVariant::title).toTypedArray()
        // indexOf returns -1 when the clicked variant is not in the list, and a checked index of
        // -1 leaves no item selected in the dialog.
        val selectedIndex = settingVariants.indexOf(choosenVariant)
        AlertDialog.Builder(context)
            .setTitle(setting.title)
            .setSingleChoiceItems(variantNames, selectedIndex) { dialog, which ->
                onVariantSelected(setting, this, dialog, which)
            }
            .setCancelable(true)
            .show()
    }

    private fun onVariantSelected(
        setting: DeveloperSetting,
        fragment: DeveloperSettingsUniversalFragment,
        di: DialogInterface,
        index: Int) {
        // The clicked index maps straight back to a variant because the dialog names were built
        // from this same list, in the same order.
        val selectedVariant = setting.variantsGroup.variants[index]
        fragment.appSettingsGateway.setDeveloperSettingVariant(setting, selectedVariant)
        fragment.adapter.notifySettingChanged(setting)
        // Dismissing after the save closes the dialog on the first pick instead of waiting for the
        // user to cancel it.
        di.dismiss()
    }
}
