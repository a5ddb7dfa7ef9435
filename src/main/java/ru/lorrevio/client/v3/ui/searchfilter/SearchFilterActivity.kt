package ru.lorrevio.client.v3.ui.searchfilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.SimpleVariant
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v2.formbuilder.model.IVariant
import ru.lorrevio.client.v2.formbuilder.model.v6.Variant
import ru.lorrevio.client.v2.view.search.settings.SearchFiltersEnum
import ru.lorrevio.client.v3.mvp.cascade.model.IFieldValueViewModel
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldValueFragment
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragment
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityIntentBuilder
import ru.lorrevio.client.v3.mvp.cascade.model.FieldValueViewModel
import ru.lorrevio.client.navigation.FragmentNavigator
import unnamed.GeoFilterState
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

        fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel()).apply {
            addFragment(SearchFilterFragment.fragmentTag(), getFragmentContainerId()) { SearchFilterFragment.newInstance() }
        }

        bindViewModel()
    }

    private fun openGeoSelect(variants: GeoFilterState?) {
        // Null or empty geo state opens nothing.
        variants ?: return
        if (variants.getVariants().isEmpty()) return

        val filterNear = variants.getVariants().firstOrNull {
            it.value == SearchFiltersEnum.FILTER_NEAR.getKey()
        } as? Variant

        // A missing near variant counts as not near.
        val isNear = filterNear?.isSelected == true
        val currentAddress = if (isNear) {
            // When near is selected, the value passed on is the longest one containing a digit.
            // For values "near", "5 km" and "10 km", "10 km" is chosen.
            variants.getVariants().filter { it.value?.contains(Regex(".*\\d.*")) == true }
                .sortedWith(VariantLengthComparator())
                .first().value
        } else {
            variants.getLocationInfo().getLocation()
        }.orEmpty()

        fragmentNavigator.addFragmentScreen(GeoSelectFragment.fragmentTag(), getFragmentContainerId()) {
            GeoSelectFragment
                .newInstance(
                    getString(R.string.widget_settings_location),
                    currentAddress,
                    isNear,
                    CoubstatEventSource.SEARCH_FILTERS
                )
                .apply {
                    setOnVariantClickListener(object : GeoSelectFragment.OnVariantClickListener {
                        override fun onVariantClick(variant: IVariant?) {
                            variant?.let { viewModel.selectGeoVariant(it) }
                            // The geo screen closes after any click, even one with a null variant.
                            fragmentNavigator.navigateBack()
                        }
                    })
                }
        }
    }

    // Orders variants by value length, longest first
    private class VariantLengthComparator : Comparator<SimpleVariant> {
        override fun compare(lhs: SimpleVariant, rhs: SimpleVariant): Int {
            // The arguments are swapped to sort in descending order. A null value counts as length
            // 0.
            return compareValues(rhs.value?.length ?: 0, lhs.value?.length ?: 0)
        }
    }

    private fun closeWithResult(result: Boolean) {
        // If result is false, no result is set and the caller gets the default RESULT_CANCELED.
        if (result) setResult(Activity.RESULT_OK)
        finish()
    }

    private fun bindViewModel() {
        // The filter list's events (viewModel.sideEffect) have one reader, SearchFilterFragment: it
        // closes the screen on save and hands the choice events to openFieldValue.
        // Routing through onBackPressed means the field value is applied before the screen
        // is popped.
        changeFieldViewModel.confirmValue.observe(asLifecycle()) { onBackPressed() }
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
        // A cancelled result for request 10100 is handled as a back press.
        if (requestCode == 10100 && RESULT_CANCELED == resultCode)
            onBackPressed()
    }

    override fun onBackPressed() {
        // This must run before popping so the open field fragment's value reaches the view model.
        syncFieldValueFragment()
        // Stacked fragments are popped first. The view model handles back only when the stack is
        // empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            closeWithResult(false)
        }
    }

    fun injectDependencies() {

    }

    fun setupViews() {

    }

    class ClearTopIntent(private val clearTop: Boolean = true) : ActivityIntentBuilder() {
        override fun getActivityClass(): Class<out Activity> = SearchFilterActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // CLEAR_TOP is added by default.
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
