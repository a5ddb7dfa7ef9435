/*
 * Hosts the search filter screen: SearchFilterFragment fills the main container, and choice
 * screens are stacked in the field value container. A choice fragment keeps its selection until
 * back is pressed; onBackPressed first copies that selection into SearchFilterViewModel, then pops
 * one back stack entry or finishes the activity. A location picked in the geo sheet returns
 * through a fragment result listener and goes to the same view model. fragmentNavigator is set in
 * onCreate, so openFieldValue or onBackPressed before onCreate would throw on the lateinit field.
 */
package ru.lorrevio.client.v3.ui.searchfilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.v3.mvp.cascade.model.IFieldValueViewModel
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldValueFragment
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.geo.GeoSelectBottomSheetFragment
import ru.lorrevio.client.v3.ui.geo.LocationQuery
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityIntentBuilder
import ru.lorrevio.client.v3.mvp.cascade.model.FieldValueViewModel
import ru.lorrevio.client.navigation.FragmentNavigator
import unnamed.BundleArgs
import unnamed.RequestKeys
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterViewModel

class SearchFilterActivity : MvpActivity() {

    private val viewModel by lazy {
        extractViewModel(SearchFilterViewModel::class.java) as SearchFilterViewModel
    }

    private val changeFieldViewModel: IFieldValueViewModel by lazy {
        extractViewModel(FieldValueViewModel::class.java)
    }

    private lateinit var fragmentNavigator: FragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_filter_screen)

        // The navigator must exist before bindViewModel, since confirmed values route through
        // onBackPressed, which uses it.
        fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel()).apply {
            addFragment(SearchFilterFragment.fragmentTag(), getFragmentContainerId()) { SearchFilterFragment.newInstance() }
        }

        bindViewModel()
    }

    /**
     * Opens the location picker of the filter list's geo event; the picked location comes back
     * under [RequestKeys.geoSelect] (see bindViewModel).
     */
    fun openGeoSelect(selected: LocationQuery) {
        val screen = GeoSelectBottomSheetFragment.GeoSelectScreen(
            currentLocation = selected,
            vipPermission = VipPermissionType.SEARCH_CROSS_COUNTRY_SEARCH,
            eventSource = CoubstatEventSource.SEARCH_FILTERS,
        )
        // The sheet gets its arguments from the same screen object that built it, so the current
        // location, permission and event source travel together.
        screen.instantiateFragment()
            .apply { arguments = screen.createArguments() }
            .show(supportFragmentManager, GeoSelectBottomSheetFragment::class.java.name)
    }

    private fun closeWithResult(result: Boolean) {
        // Only a true result sets RESULT_OK; otherwise the activity's default result is kept.
        if (result) setResult(Activity.RESULT_OK)
        finish()
    }

    private fun bindViewModel() {
        // The filter list's events (viewModel.sideEffect) have one reader, SearchFilterFragment: it
        // closes the screen on save and hands the choice events to openFieldValue.
        // Routing through onBackPressed means the field value is applied before the screen
        // is popped.
        changeFieldViewModel.confirmValue.observe(asLifecycle()) { onBackPressed() }
        // The listener is tied to this activity's lifecycle; a result without a location item, or
        // one that fromBundle turns into null, is dropped without calling the view model.
        supportFragmentManager.setFragmentResultListener(RequestKeys.geoSelect, this) { _, bundle ->
            with(BundleArgs) { bundle.bndlLocationItem }
                ?.let { LocationQuery.fromBundle(it) }
                ?.let(viewModel::onLocationSelected)
        }
    }

    /** Opens the value screen of a choice event of the filter list. */
    fun openFieldValue(event: SearchFilterViewModel.SideEffect) {
        showFieldValueFragment(
            when (event) {
                is SearchFilterViewModel.SideEffect.OpenMultiChoice -> SearchMultiChoiceFragment.newInstance(
                    event.category, event.allVariants, event.selectedVariants.map { it.value }, event.title,
                    null, enableDeselectAll = true, maxSelection = -1
                )
                is SearchFilterViewModel.SideEffect.OpenSingleChoice -> SearchSingleChoiceFragment.newInstance(
                    event.category, event.allVariants, event.selectedVariant?.value, event.title
                )
                else -> null
            }
        )
    }

    private fun showFieldValueFragment(result: FieldValueFragment<*>?) {
        result ?: return
        fragmentNavigator.addFragmentScreen(result, result.fragmentTag, R.id.fragment_container_field_value)
    }

    private fun syncFieldValueFragment() {
        // Reads whatever sits in the field value container; an empty container or a fragment of
        // another type changes nothing. For example, a multi-choice value with two items reaches
        // onMultiValuesSelected as a new two-item ArrayList.
        fragmentNavigator.findFragment(R.id.fragment_container_field_value)
            .takeIf {
                it is FieldValueFragment<*>
            }?.also {
                when (val value = (it as FieldValueFragment<*>).getSelectedValue()) {
                    is SearchMultiChoiceFragment.Value -> viewModel.onMultiValuesSelected(value.field, ArrayList(value.values))
                    is SearchSingleChoiceFragment.Value -> viewModel.onSingleValueSelected(value.field, value.value)
                    else -> Unit
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled return for request code 10100 is handled like a back press, which also saves
        // any open field value.
        if (requestCode == 10100 && RESULT_CANCELED == resultCode)
            onBackPressed()
    }

    override fun onBackPressed() {
        // The value is read while the fragment is still in the container; after popBackStack it
        // could be gone and the selection lost.
        syncFieldValueFragment()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // With an empty back stack the activity finishes without RESULT_OK.
            closeWithResult(false)
        }
    }

    fun injectDependencies() {

    }

    fun setupViews() {

    }

    /**
     * By default the intent carries FLAG_ACTIVITY_CLEAR_TOP, so if this activity already runs in
     * the task, the activities above it are finished instead of a new copy being stacked; passing
     * false leaves the flags unchanged.
     */
    class ClearTopIntent(private val clearTop: Boolean = true) : ActivityIntentBuilder() {
        override fun getActivityClass(): Class<out Activity> = SearchFilterActivity::class.java

        override fun prepareIntent(intent: Intent) {
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
