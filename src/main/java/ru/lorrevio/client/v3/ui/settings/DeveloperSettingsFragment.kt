/*
 * Shows a developer screen with two controls: an endpoint mode picked from a dialog, and a spinner
 * of the numbers 0 to 99 that is shown only for modes other than PRODUCTION. The user's picks go
 * to the view model through selectEndpointMode and selectWww. The screen is then redrawn from the
 * endpointMode and www observers, not changed directly. onCreateView must set rootView before
 * observeViewModel registers callbacks that read it.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import android.widget.Spinner
import android.widget.TextView

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import ru.lorrevio.client.v3.mvp.settings.model.IDeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperSettingsViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

class DeveloperSettingsFragment : MvpSimpleFragment<IDeveloperSettingsViewPresenter>(), IDeveloperSettingsView {

    companion object {
        val TAG: String = DeveloperSettingsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): DeveloperSettingsFragment = DeveloperSettingsFragment().apply {
            // An empty Bundle is attached, so arguments is non-null even though nothing is stored
            // in it.
            arguments = Bundle()
        }
    }

    /**
     * Lazy, so extractViewModel runs on the first read of viewModel rather than at construction,
     * and every later read gets the same instance.
     */
    private val viewModelLazy: Lazy<DeveloperSettingsViewModel> = lazy { extractViewModel(DeveloperSettingsViewModel::class.java, false) }

    override lateinit var rootView: View

    fun setupViews(view: View) {
        // The values 0 to 99 sit at positions 0 to 99, so a position equals the number shown.
        // Picking the row "42" reports 42, and setSelection(www) selects by that same number.
        val wwwList = IntArray(100) { it }.toTypedArray()
        with(view.findViewById<Spinner>(R.id.www_spinner)) {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, wwwList)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.selectWww(position)
                }
            }
        }
        view.findViewById<View>(R.id.endpoint).setOnClickListener {
            showEndpointDialog()
        }
    }

    fun showEndpointDialog() {
        // The labels come from R.array.developer_changing_mode_list, but a tap is used as an index
        // into EndpointMode.values(). The labels must therefore follow enum order and be no more
        // numerous than the constants.
        val endpoints = EndpointMode.values()
        val currentMode = viewModel.endpointMode.value
        // Stays -1 when the current mode is null or not found, which leaves no row checked.
        var checked = -1
        for ((index, endpoint) in endpoints.withIndex()) {
            if (endpoint == currentMode) {
                checked = index
                break
            }
        }
        // Nothing is shown when the fragment has no activity; inside run, this is the activity
        // used as the dialog context.
        activity?.run {
            val builder = AlertDialog.Builder(this)
            val alertDialog = builder
                .setSingleChoiceItems(R.array.developer_changing_mode_list, checked, { dialog, which ->
                    viewModel.selectEndpointMode(endpoints[which])
                    // One tap both stores the mode and closes the dialog; the new mode reaches the
                    // screen only through the endpointMode observer.
                    dialog.dismiss()
                })
                .create()
            alertDialog.show()
        }
    }

    override val viewModel: IDeveloperSettingsViewModel
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.fragment_v3_developer_settings, container, false)
        setupViews(rootView)
        observeViewModel()
        return rootView
    }

    fun observeViewModel() {
        with(viewModel) {
            // Uses viewLifecycleOwner, so the observers stop with this view rather than with the
            // fragment.
            endpointMode.observe(viewLifecycleOwner, Observer {
                // The "www" selector is only relevant for non-default endpoints
                if (it == EndpointMode.PRODUCTION) {
                    rootView.findViewById<View>(R.id.www_block).hide()
                } else {
                    rootView.findViewById<View>(R.id.www_block).show()
                }
                rootView.findViewById<TextView>(R.id.endpoint_description).text = getEndpointTitle(it)
            })
            www.observe(viewLifecycleOwner, Observer { www ->
                rootView.findViewById<Spinner>(R.id.www_spinner).setSelection(www)
            })
        }
    }

    /**
     * Every mode other than PRODUCTION gets the LAN title.
     */
    fun getEndpointTitle(mode: EndpointMode): String {
        return when (mode) {
            EndpointMode.PRODUCTION -> getString(R.string.developer_mode_endpoint_default)
            else -> getString(R.string.developer_mode_endpoint_lan)
        }
    }
}
