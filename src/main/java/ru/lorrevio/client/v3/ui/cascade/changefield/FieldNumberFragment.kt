/*
 * Shows a slider for choosing one number for a profile field and returns the choice as a
 * NumberValue2. Factory.create packs the title, optional start value, unit and art into a Bundle,
 * and the fragment reads them back through BundleArgs. onCreate turns the start value into slider
 * units and stores it in currentValue. The Compose slider callback keeps currentValue up to date.
 * buildStateFromSelection later converts currentValue back through toValueResult, so currentValue
 * always holds slider units while argValue and the result hold field units.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.common.compose.ui.component.Slider
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberSliderState
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.BundleArgs
import unnamed.FragmentComposeView
import unnamed.CascadeBaseFieldScreen
import unnamed.NumberUnitConverter
import unnamed.NumberValue2

/**
 * Экран изменения числовых параметров анкеты[NumberValue2].
 */
class FieldNumberFragment : BaseFieldFragment<NumberValue2>() {

    /**
     * requireArguments throws if the fragment has no arguments, so every lazy argument must be
     * first read after the Bundle from create is attached.
     */
    private val titleArg by lazy {
        with(BundleArgs) { requireArguments().bndlTitle }
    }

    /**
     * Nullable because create accepts a null value; it is in field units, not slider units.
     */
    val argValue by lazy {
        with(BundleArgs) { requireArguments().bndlSelectedIntValue }
    }

    /**
     * A Bundle without a unit is handled as HEIGHT.
     */
    val argUnit by lazy {
        with(BundleArgs) { requireArguments().bndlNumberUnit } ?: NumberUnit.HEIGHT
    }

    /**
     * Kept in slider units; the initial 0 is replaced in onCreate before any view exists.
     */
    private var currentValue = 0

    companion object Factory {

        /**
         * @param unit - размерность значения(используется для отформатирования слайдера).
         * @param value - если не null, то будет использоваться как стартовое значение
         * при отображении слайдера.
         */
        fun create(title: String, value: Int?, unit: NumberUnit, art: DatingFieldArt) = Bundle().apply {
            // These are the same BundleArgs properties the lazy fields and onCreateView read, so
            // writing and reading use matching keys.
            with(BundleArgs) { bndlTitle = title }
            with(BundleArgs) { bndlSelectedIntValue = value }
            with(BundleArgs) { bndlNumberUnit = unit }
            with(BundleArgs) { bndlDatingFieldArt = art }
        }
    }

    /**
     * Wraps the raw argument, which can be null, without the conversion applied to a user
     * selection.
     */
    override fun createInitialState() = NumberValue2(argValue)

    override fun buildStateFromSelection() = currentValue.toValueResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no passed value, each default equals the lower range bound set in onCreateView
        // before conversion, so the slider starts at its minimum.
        val startValue = argValue ?: when(argUnit) {
            NumberUnit.HEIGHT -> 1500
            NumberUnit.WEIGHT -> 40000
            NumberUnit.AGE -> 18
        }

        // Перевод стартового значения в значение слайдера
        currentValue = when (argUnit) {
            // AGE needs no conversion. For example, AGE with a null argument gives 18 as both
            // start and slider value.
            NumberUnit.HEIGHT -> NumberUnitConverter.heightToSlider ( startValue )
            NumberUnit.WEIGHT -> NumberUnitConverter.weightToSlider ( startValue )
            NumberUnit.AGE -> startValue
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeView.createComposeView(this) {
            // remember keeps these Bundle reads and string lookups from repeating on every
            // recomposition.
            val art = remember { with(BundleArgs) { requireArguments().bndlDatingFieldArt } }
            val unit = remember { when (argUnit) {
                NumberUnit.HEIGHT -> getString(R.string.search_setting_dialog_tab_option_centimeter)
                NumberUnit.WEIGHT -> getString(R.string.search_setting_dialog_tab_option_kilogram)
                // An empty label still leaves a trailing space in the value text.
                NumberUnit.AGE -> ""
            } }
            // Bounds are converted with the same functions as the start value, so both are in
            // slider units.
            val range = remember { when (argUnit) {
                NumberUnit.HEIGHT -> IntRange(NumberUnitConverter.heightToSlider ( 1500 ), NumberUnitConverter.heightToSlider ( 2200 ) )
                NumberUnit.WEIGHT -> IntRange(NumberUnitConverter.weightToSlider ( 40000 ), NumberUnitConverter.weightToSlider ( 160000 ) )
                NumberUnit.AGE -> IntRange(18, 80)
            } }
            val value = remember { mutableIntStateOf(currentValue) }
            // Updating the Compose state recomposes Screen with the new value. Updating
            // currentValue makes buildStateFromSelection see the latest choice.
            val onValueChanged = remember(this) {
                { selectedValue: Int ->
                    value.intValue = selectedValue
                    currentValue = selectedValue
                }
            }
            Screen(titleArg, unit, range, value.intValue, art, onValueChanged)
        }
    }

    /**
     * Lays out a value caption above a full-width slider inside CascadeBaseFieldScreen. Both read
     * one slider state built from range, value and onValueChanged.
     */
    @Composable
    fun Screen(
        title: String?,
        unit: String,
        range: IntRange,
        value: Int,
        art: DatingFieldArt?,
        onValueChanged: (Int) -> Unit
    ) {
        val sliderState = rememberSliderState(range, value, onValueChanged)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CascadeBaseFieldScreen(
                art = art,
                title = title
            ) {
                it.item {
                    // The caption prints the slider state's value directly, so it shows slider
                    // units next to the unit label.
                    BasicText(
                        text = "${sliderState.value} ${unit}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        style = AppTypography.body1.copy(color = AppTheme.colors.text.primary),
                    )
                }
                it.item {
                    Slider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        sliderState = sliderState
                    )
                }
            }
        }
    }

    /**
     * Перевод значения слайдера в значение результата (зависит от argUnit).
     */
    fun Int.toValueResult(): NumberValue2  = when(argUnit) {
        // For HEIGHT and WEIGHT, a slider value of 0 yields a null result instead of a converted
        // number. AGE maps 0 to NumberValue2(0) like any other value.
        NumberUnit.HEIGHT -> if (this == 0) NumberValue2(null) else NumberValue2( NumberUnitConverter.sliderToHeight(this) )
        NumberUnit.WEIGHT -> if (this == 0) NumberValue2(null) else NumberValue2( NumberUnitConverter.sliderToWeight(this) )
        NumberUnit.AGE -> NumberValue2(this)
    }

}
