package ru.lorrevio.client.ui.geo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R
import ru.lorrevio.client.android.Permissions
import ru.lorrevio.client.databinding.FragmentGeoRestrictoinsBinding
import ru.lorrevio.client.databinding.GeoRequestingRestrictionsBinding
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory

/**
 * The location request that DummyActivity shows (GEO_RESTRICTOINS): the geo requesting block in
 * the screen's geo container. With rationalate the system can still ask, so the primary button
 * asks for the location permissions; without it the button opens the app's settings, where they
 * are granted by hand. A grant, or the secondary button, closes the screen.
 */
class GeoRestrictionsFragment : Fragment() {

    class ArgsBuilder(private val rationalate: Boolean, private val source: CoubstatEventSource) {
        fun build(): Bundle = Bundle().apply {
            putBoolean(ARG_RATIONALATE, rationalate)
            putInt(ARG_SOURCE, source.ordinal)
        }
    }

    companion object {
        private const val ARG_RATIONALATE = "rationalate"
        private const val ARG_SOURCE = "source"

        fun newInstance() = GeoRestrictionsFragment()
    }

    private val permissionsRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { it }) activity?.finish()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGeoRestrictoinsBinding.inflate(inflater, container, false)
        binding.pageProgress.root.visibility = View.GONE
        val block = GeoRequestingRestrictionsBinding.inflate(inflater, binding.geoContainer)
        val rationalate = arguments?.getBoolean(ARG_RATIONALATE, true) ?: true
        block.icon.setImageResource(R.drawable.universal_ic_geo_permissions)
        block.title.setText(R.string.popup_title_geo_permissions)
        block.description.setText(R.string.popup_description_geo_permissions)
        block.buttonPrimary.setText(R.string.button_enable)
        block.buttonPrimary.setOnClickListener {
            if (rationalate) {
                permissionsRequest.launch(Permissions.locationCheckPermissions.toTypedArray())
            } else {
                startActivity(IntentFactory(requireContext(), requireContext().packageName).getAppDetailsSettingsIntent())
            }
        }
        block.buttonSecondary.setText(R.string.not_now)
        block.buttonSecondary.setOnClickListener { activity?.finish() }
        return binding.root
    }
}
