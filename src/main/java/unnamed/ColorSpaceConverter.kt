/*
 * Converts a Compose color space of type c into an android.graphics.ColorSpace. Sixteen fixed
 * instances from e map straight to predefined framework spaces. Any other space is first offered
 * to nq2.a on Android 14 and later; if that gives nothing and the space is an Rgb, it is rebuilt
 * by hand from its name, primaries, white point and transfer functions. Any other space that
 * reaches the last branch falls back to sRGB.
 */
package unnamed

import android.graphics.ColorSpace
import android.os.Build

import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.c
import androidx.compose.ui.graphics.colorspace.e

object ColorSpaceConverter {

    /**
     * JvmStatic lets Java callers use this as a plain static method on ColorSpaceConverter.
     */
    @JvmStatic
    fun toColorSpace(colorSpace: c): ColorSpace {
        // The branches compare by equality, so only these instances, or ones equal to them, take
        // the direct mapping.
        return when (colorSpace) {
            e.A() -> ColorSpace.get(ColorSpace.Named.SRGB)
            e.g() -> ColorSpace.get(ColorSpace.Named.ACES)
            e.h() -> ColorSpace.get(ColorSpace.Named.ACESCG)
            e.i() -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            e.j() -> ColorSpace.get(ColorSpace.Named.BT2020)
            e.m() -> ColorSpace.get(ColorSpace.Named.BT709)
            e.n() -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            e.o() -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            e.q() -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            e.r() -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            e.s() -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            e.t() -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            e.u() -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            e.v() -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            e.y() -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            e.z() -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> {
                // UPSIDE_DOWN_CAKE is API 34. Below it, or when nq2.a returns null, the manual
                // conversion below runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val fromExactColorSpace = nq2.a(colorSpace)
                    if (fromExactColorSpace != null) return fromExactColorSpace
                }

                when (colorSpace) {
                    is Rgb -> {
                        val whitePoint = colorSpace.F().c()
                        val function = colorSpace.D()
                        // When D() is non-null, its seven values become the framework's parametric
                        // transfer curve, passed in order a through g.
                        val transferParameters = function?.let {
                            ColorSpace.Rgb.TransferParameters(
                                it.a(),
                                it.b(),
                                it.c(),
                                it.d(),
                                it.e(),
                                it.f(),
                                it.g(),
                            )
                        }
                        val transform = colorSpace.E()

                        // With a parametric curve, the space is first built from the name h(), the
                        // primaries C() and the white point.
                        if (transferParameters != null) {
                            val originColorSpace = ColorSpace.Rgb(
                                colorSpace.h(),
                                colorSpace.C(),
                                whitePoint,
                                transferParameters
                            )

                            // The matrix from E() replaces the derived one only when its first
                            // element is a real number and it differs from
                            // originColorSpace.transform. A NaN first element or an identical
                            // matrix keeps the primaries-based space.
                            return if (!transform[0].isNaN() && !transform.contentEquals(originColorSpace.transform)) {
                                ColorSpace.Rgb(
                                    colorSpace.h(),
                                    transform,
                                    transferParameters
                                )
                            } else {
                                originColorSpace
                            }
                        }

                        // Without a parametric curve, the framework gets lambdas that wrap the
                        // functions from z() and v(). The range of component 0, f(0) to e(0), is
                        // used as min and max.
                        return ColorSpace.Rgb(
                            colorSpace.h(),
                            colorSpace.C(),
                            whitePoint,
                            { applyEotf(colorSpace.z(), it) },
                            { applyOetf(colorSpace.v(), it) },
                            colorSpace.f(0),
                            colorSpace.e(0)
                        )
                    }
                    else -> return ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
        }
    }

    /**
     * Both helpers call the given function and widen its Number result to Double, so it fits the
     * framework's double-to-double conversion slots.
     */
    private fun applyEotf(eotf: (Double) -> Number, x: Double): Double = eotf(x).toDouble()

    private fun applyOetf(oetf: (Double) -> Number, x: Double): Double {
        return oetf(x).toDouble()
    }
}
