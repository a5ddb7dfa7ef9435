/*
 * Shows one row per DeveloperSetting value, in the enum's declaration order. Each row reads its
 * current variant from AppSettings when it is bound. After a setting changes, the caller uses
 * notifyUpdated to refresh that row. A tap reports the setting and the variant shown, and a long
 * press shows the setting's description in a toast.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemDeveloperSettingBinding
import unnamed.AppSettings

class DeveloperSettingsUniversalAdapter(
    private val appSettingsGateway: AppSettings,
    private val onSettingClick: (DeveloperSetting, DeveloperSettingVariant) -> Unit
) : RecyclerView.Adapter<DeveloperSettingsUniversalAdapter.ViewHolder>() {

    /**
     * Taken from values(), so item positions follow the enum's declaration order and indexOf
     * always finds a setting.
     */
    val items = DeveloperSetting.values()

    override fun getItemCount(): Int = items.size

    /**
     * Rebinds only this row, which makes it re-read its variant from the gateway.
     */
    fun notifyUpdated(setting: DeveloperSetting) {
        notifyItemChanged(items.indexOf(setting))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            onSettingClick,
            appSettingsGateway,
            ItemDeveloperSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ViewHolder(
        private val onSettingClick: (DeveloperSetting, DeveloperSettingVariant) -> Unit,
        private val appSettingsGateway: AppSettings,
        private val binding: ItemDeveloperSettingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(setting: DeveloperSetting) {
            // Read on every bind, so the variant captured by the click listener is always the one
            // currently shown.
            val variant = appSettingsGateway.getDeveloperSettingVariant(setting)
            binding.value.text = variant.title
            binding.title.text = setting.title
            binding.root.setOnClickListener {
                onSettingClick(setting, variant)
            }
            binding.root.setOnLongClickListener {
                Toast.makeText(binding.root.context, setting.description, Toast.LENGTH_SHORT).show()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }
}
