package unnamed

import ru.lorrevio.client.util.converter.cmToMm
import ru.lorrevio.client.util.converter.grToKg
import ru.lorrevio.client.util.converter.kgToGr
import ru.lorrevio.client.util.converter.mmToCm

/**
 * Converts the profile's stored height (millimetres) and weight (grams) to the number slider's
 * units (centimetres, kilograms) and back.
 */
object NumberUnitConverter {

    fun heightToSlider(millimeters: Int): Int = mmToCm(millimeters)

    fun sliderToHeight(centimeters: Int): Int = cmToMm(centimeters)

    fun weightToSlider(grams: Int): Int = grToKg(grams)

    fun sliderToWeight(kilograms: Int): Int = kgToGr(kilograms)
}
