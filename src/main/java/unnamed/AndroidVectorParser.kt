/*
 * Wraps an XmlPullParser while vector resource attributes are read, and gathers in config the
 * changing-configuration flags of each TypedArray it reads. Every read method gets its value from
 * the TypedArray or from AttributeReader, to which it also passes xmlParser. It then ORs that
 * array's changingConfigurations into config before returning. A caller gets an array from
 * obtainAttributes, reads values from it, and can then check config to see which configuration
 * changes affect what was read.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

internal class AndroidVectorParser(
    val xmlParser: XmlPullParser,
    var config: Int = 0
) {

    val scratch = ScratchBuffer()

    /**
     * Reads by index only and does not involve xmlParser. TypedArray returns default when the
     * attribute is not set.
     */
    fun readDimension(
        typedArray: TypedArray,
        index: Int,
        default: Float
    ): Float {
        val result = typedArray.getDimension(index, default)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    fun readFloat(typedArray: TypedArray, index: Int, default: Float): Float {
        val result = typedArray.getFloat(index, default)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    fun readInt(typedArray: TypedArray, index: Int, default: Int): Int {
        val result = typedArray.getInt(index, default)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    /**
     * Unlike the index-based readers, this one and the other AttributeReader-based methods pass
     * xmlParser together with both the attribute name and resourceId.
     */
    fun readAttrFloat(
        typedArray: TypedArray,
        name: String,
        resourceId: Int,
        default: Float
    ): Float {
        val result = AttributeReader.readAttrFloat(typedArray, xmlParser, name, resourceId, default)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    fun readAttrInt(
        typedArray: TypedArray,
        name: String,
        resourceId: Int,
        default: Int
    ): Int {
        val result = AttributeReader.readAttrInt(typedArray, xmlParser, name, resourceId, default)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    fun readBoolean(
        typedArray: TypedArray,
        name: String,
        resourceId: Int,
        default: Boolean
    ): Boolean {
        val result = AttributeReader.readBoolean(typedArray, xmlParser, name, resourceId, default)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    fun readString(typedArray: TypedArray, index: Int): String? {
        val result = typedArray.getString(index)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    fun readColorStateList(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        name: String,
        resourceId: Int
    ): ColorStateList {
        val result =
            AttributeReader.readColorStateList(typedArray, xmlParser, theme, name, resourceId)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    fun readComplexColor(
        typedArray: TypedArray,
        theme: Resources.Theme?,
        name: String,
        resourceId: Int,
        default: Int
    ): ComplexColor {
        val result =
            AttributeReader.readComplexColor(typedArray, xmlParser, theme, name, resourceId, default)
        mergeConfig(typedArray.changingConfigurations)
        return result
    }

    /**
     * Merges the flags of the newly obtained array at once, so config covers it even before any
     * value is read.
     */
    fun obtainAttributes(
        res: Resources,
        theme: Resources.Theme?,
        set: AttributeSet,
        attrs: IntArray
    ): TypedArray {
        val result =
            AttributeReader.obtainAttributes(res, theme, set, attrs)
        mergeConfig(result.changingConfigurations)
        return result
    }

    /**
     * A bitwise OR only adds flags. For example, config 0x1 merged with 0x4 gives 0x5. No method
     * here clears a bit; only assigning the public config directly can do that.
     */
    fun mergeConfig(resConfig: Int) {
        config = config or resConfig
    }

    /**
     * scratch is not compared, so two parsers with the same xmlParser and config are equal
     * whatever their buffers hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal parsers always hash alike.
     */
    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
