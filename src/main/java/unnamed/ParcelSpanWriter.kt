/*
 * Serializes Compose text style attributes into an Android Parcel and exports its bytes as Base64.
 * Every write method appends to one shared parcel in call order. The caller then reads the result
 * with marshallToBase64, and reset recycles the parcel and starts an empty one. The format has no
 * field names or lengths, so a reader must consume values in exactly the order and widths written
 * here.
 */
package unnamed

import android.os.Parcel
import android.util.Base64
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class ParcelSpanWriter {
    /**
     * Replaced on each reset. The old instance is recycled there and must not be used afterwards.
     */
    private var parcel = Parcel.obtain()

    fun writeByte(i: Byte) {
        parcel.writeByte(i)
    }

    fun writeFloat(f: Float) {
        parcel.writeFloat(f)
    }

    fun writeInt(i: Int) {
        parcel.writeInt(i)
    }

    /**
     * Layout: color as one 8-byte long, then offset x, offset y and blur radius as floats.
     */
    fun writeShadow(shadow: Shadow) {
        writeColor(shadow.color)
        writeFloat(shadow.offset.x)
        writeFloat(shadow.offset.y)
        writeFloat(shadow.blurRadius)
    }

    fun writeTextDecoration(textDecoration: TextDecoration) {
        writeInt(textDecoration.mask)
    }

    fun writeTextGeometricTransform(textGeometricTransform: TextGeometricTransform) {
        writeFloat(textGeometricTransform.scaleX)
        writeFloat(textGeometricTransform.skewX)
    }

    // Every attribute that is set is written as a tag byte followed by its value.
    fun writeSpanStyle(spanStyle: SpanStyle) {
        // Tags run 1 to 12 in this fixed order. Unspecified colors and units and null attributes
        // are skipped entirely, so a style with nothing set writes no bytes.
        if (spanStyle.g() != Color.Unspecified) {
            writeByte(1)
            writeColor(spanStyle.g())
        }
        if (spanStyle.k() != TextUnit.Unspecified) {
            writeByte(2)
            writeTextUnit(spanStyle.k())
        }
        spanStyle.n()?.let {
            writeByte(3)
            writeFontWeight(it)
        }
        spanStyle.l()?.let {
            writeByte(4)
            writeFontStyle(it.i())
        }
        spanStyle.m()?.let {
            writeByte(5)
            writeFontSynthesis(it.m())
        }
        spanStyle.j()?.let {
            writeByte(6)
            writeString(it)
        }
        if (spanStyle.o() != TextUnit.Unspecified) {
            writeByte(7)
            writeTextUnit(spanStyle.o())
        }
        spanStyle.e()?.let {
            writeByte(8)
            writeBaselineShift(it.multiplier)
        }
        spanStyle.u()?.let {
            writeByte(9)
            writeTextGeometricTransform(it)
        }
        if (spanStyle.d() != Color.Unspecified) {
            writeByte(10)
            writeColor(spanStyle.d())
        }
        spanStyle.s()?.let {
            writeByte(11)
            writeTextDecoration(it)
        }
        spanStyle.r()?.let {
            writeByte(12)
            writeShadow(it)
        }
    }


    fun writeFontWeight(fontWeight: androidx.compose.ui.text.font.FontWeight) {
        val weight = fontWeight.o()
        writeInt(weight)
    }

    fun writeString(string: String) {
        parcel.writeString(string)
    }

    // Writes a type code (0 = unspecified, 1 and 2 for the two unit types) and the value if a type is set.
    fun writeTextUnit(textUnit: TextUnit) {
        // Example: a value of 16 sp writes byte 1 and then float 16. An unspecified unit writes
        // only byte 0.
        val type = textUnit.type

        val ordinal: Int
        if (type == TextUnitType.Unspecified) {
            ordinal = 0
        } else if (type == TextUnitType.Sp) {
            ordinal = 1
        } else if (type == TextUnitType.Em) {
            ordinal = 2
        } else {
            ordinal = 0
        }
        writeByte(ordinal.toByte())

        if (textUnit.type != TextUnitType.Unspecified) {
            writeFloat(textUnit.value)
        }
    }

    fun writeBaselineShift(baselineShift: Float) {
        writeFloat(baselineShift)
    }

    /**
     * Checks b, a, d and c in that order and writes the code 0 to 3 of the first match. A value
     * that matches none writes 0.
     */
    fun writeFontSynthesis(fontSynthesis: Int) {
        val ordinal: Int
        if (FontSynthesis.h(fontSynthesis, FontSynthesis.b())) {
            ordinal = 0
        } else if (FontSynthesis.h(
                fontSynthesis,
                FontSynthesis.a()
            )
        ) {
            ordinal = 1
        } else if (FontSynthesis.h(
                fontSynthesis,
                FontSynthesis.d()
            )
        ) {
            ordinal = 2
        } else if (FontSynthesis.h(
                fontSynthesis,
                FontSynthesis.c()
            )
        ) {
            ordinal = 3
        } else {
            ordinal = 0
        }
        writeByte(ordinal.toByte())
    }

    /**
     * The ULong color bits are reinterpreted as a signed Long with no bits lost, so a reader must
     * convert them back to ULong.
     */
    fun writeColor(color: Color) {
        writeLong(color.value)
    }

    fun writeLong(uLong: ULong) {
        parcel.writeLong(uLong.toLong())
    }

    /**
     * Writes one byte: 1 only when the style is not equal to b() and is equal to a(), otherwise 0.
     */
    fun writeFontStyle(fontStyle: Int) {
        writeByte(if (!FontStyle.f(
                fontStyle,
                FontStyle.b()
            ) && FontStyle.f(
                fontStyle,
                FontStyle.a()
            )
        ) 1 else 0)
    }

    /**
     * Encodes everything written since the last reset. Base64.DEFAULT breaks long output into
     * lines.
     */
    fun marshallToBase64(): String {
        return Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
    }

    /**
     * Recycling before obtaining a new parcel means the next writes start from empty.
     */
    fun reset() {
        parcel.recycle()
        parcel = Parcel.obtain()
    }
}
