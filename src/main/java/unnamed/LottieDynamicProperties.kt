/*
 * Holds Lottie dynamic properties sorted into one typed list per value class. The secondary
 * constructor builds these lists by testing each property's c() value. applyProperties sends each
 * property's b(), c() and mapped a() to drawable.q. resetProperties makes the same calls with null
 * in place of the mapped value. Both methods walk the lists in one fixed order, from Int through
 * Path, so properties are handled grouped by type rather than in the order they were given.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieDynamicProperty

/**
 * The secondary constructor keeps a property only if its c() value matches one of the ten type
 * checks. A property matching none of them is dropped and is never applied or reset. The unchecked
 * casts rely only on those is-tests.
 */
internal class LottieDynamicProperties(
    val intProperties: List<LottieDynamicProperty<Int>>,
    val pointFProperties: List<LottieDynamicProperty<PointF>>,
    val floatProperties: List<LottieDynamicProperty<Float>>,
    val scaleProperties: List<LottieDynamicProperty<Scale2>>,
    val colorFilterProperties: List<LottieDynamicProperty<ColorFilter>>,
    val intArrayProperties: List<LottieDynamicProperty<Array<Any>>>,
    val typefaceProperties: List<LottieDynamicProperty<Typeface>>,
    val bitmapProperties: List<LottieDynamicProperty<Bitmap>>,
    val charSequenceProperties: List<LottieDynamicProperty<CharSequence>>,
    val pathProperties: List<LottieDynamicProperty<Path>>
) {
    /**
     * Split by types
     */
    @Suppress("UNCHECKED_CAST")
    constructor(properties: List<LottieDynamicProperty<*>>) : this(
        intProperties = properties.filter { it.c() is Int } as List<LottieDynamicProperty<Int>>,
        pointFProperties = properties.filter { it.c() is PointF } as List<LottieDynamicProperty<PointF>>,
        floatProperties = properties.filter { it.c() is Float } as List<LottieDynamicProperty<Float>>,
        scaleProperties = properties.filter { it.c() is Scale2 } as List<LottieDynamicProperty<Scale2>>,
        colorFilterProperties = properties.filter { it.c() is ColorFilter } as List<LottieDynamicProperty<ColorFilter>>,
        intArrayProperties = properties.filter { it.c() is Array<*> } as List<LottieDynamicProperty<Array<Any>>>,
        typefaceProperties = properties.filter { it.c() is Typeface } as List<LottieDynamicProperty<Typeface>>,
        bitmapProperties = properties.filter { it.c() is Bitmap } as List<LottieDynamicProperty<Bitmap>>,
        charSequenceProperties = properties.filter { it.c() is CharSequence } as List<LottieDynamicProperty<CharSequence>>,
        pathProperties = properties.filter { it.c() is Path } as List<LottieDynamicProperty<Path>>
    )

    /**
     * For every stored property, q receives b(), c() and the result of PropertyValueMapper.map on
     * a(). All ten lists are passed through one after another. Empty lists simply contribute no
     * calls.
     */
    fun applyProperties(drawable: LottieDrawable) {
        intProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        pointFProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        floatProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        scaleProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        colorFilterProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        // This list holds any property whose c() is an Array of any element type, not only integer
        // arrays.
        intArrayProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        typefaceProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        bitmapProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        charSequenceProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }

        pathProperties.forEach {
            drawable.q(it.b(), it.c(), PropertyValueMapper.map(it.a()))
        }
    }

    /**
     * Makes the same q calls as applyProperties, with the same b() and c() pairs, but passes null
     * as the third argument. These are the pairs that applyProperties sets.
     */
    fun resetProperties(drawable: LottieDrawable) {
        intProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        pointFProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        floatProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        scaleProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        colorFilterProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        intArrayProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        typefaceProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        bitmapProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        charSequenceProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }

        pathProperties.forEach {
            drawable.q(it.b(), it.c(), null)
        }
    }
}
