/*
 * Lists every DeveloperSetting entry as one RecyclerView row, in enum order. Each bind reads the
 * setting's current variant from AppSettings and shows both titles. A tap passes the setting and
 * that variant to onSettingClick, and a long press toasts the setting's description. A changed
 * variant shows only after notifySettingChanged rebinds the row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.ItemDeveloperSettingBinding as DeveloperSettingItemBinding
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant

class DeveloperSettingsAdapter(
    private val appSettingsGateway: AppSettings,
    private val onSettingClick: (DeveloperSetting, DeveloperSettingVariant) -> Unit
) : RecyclerView.Adapter<DeveloperSettingsAdapter.DeveloperSettingViewHolder>() {

    /**
     * Position n always maps to the n-th enum entry, and getItemCount, onBindViewHolder and
     * notifySettingChanged all index this one array.
     */
    private val settings = DeveloperSetting.values()

    class DeveloperSettingViewHolder(
        private val onSettingClick: (DeveloperSetting, DeveloperSettingVariant) -> Unit,
        private val appSettingsGateway: AppSettings,
        private val binding: DeveloperSettingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(setting: DeveloperSetting) {
            // Read at bind time and captured by the tap listener, so taps report this variant
            // until the row is rebound.
            val currentVariant = appSettingsGateway.getDeveloperSettingVariant(setting)
            binding.value.setText(currentVariant.title)
            binding.title.setText(setting.title)
            binding.root.setOnClickListener {
                onSettingClick.invoke(setting, currentVariant)
            }
            binding.root.setOnLongClickListener {
                Toast.makeText(binding.root.context, setting.description, Toast.LENGTH_SHORT).show()
                true
            }
        }
    }

    /**
     * The setting comes from the same values() array, so indexOf finds it and only that one row
     * rebinds.
     */
    fun notifySettingChanged(setting: DeveloperSetting) {
        val index = settings.indexOf(setting)
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: DeveloperSettingViewHolder, position: Int) {
        holder.bind(settings[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeveloperSettingViewHolder {
        val binding = DeveloperSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeveloperSettingViewHolder(onSettingClick, appSettingsGateway, binding)
    }

    override fun getItemCount(): Int = settings.size
}
