/*
 * Describes one navigation argument, holding its jab type, nullability and optional default, which
 * it can write into or check against a Bundle under a given name.
 */
package unnamed

import android.os.Bundle

internal class NavArgument {
    lateinit var type: jab<Any?>
    var isNullable = false
    var isRequired = false

    var defaultValue: Any? = null
    var hasDefaultValue = false

    fun putDefaultValue(name: String, bundle: Bundle) {
        // A null default is never written, even when hasDefaultValue is set.
        if (hasDefaultValue && defaultValue != null) {
            type.g(bundle, name, defaultValue)
        }
    }

    fun tryRestore(name: String, args: Bundle): Boolean {
        // For a non-nullable argument, returns false when both ohe checks on the key pass, before
        // type reads anything.
        if (!isNullable) {
            val argsBundle = ohe.a(args)
            if (ohe.b(argsBundle, name) && ohe.w(argsBundle, name)) {
                return false
            }
        }
        // A read through type.a counts as success; an IllegalStateException from it means the
        // argument cannot be restored.
        return try {
            type.a(args, name)
            true
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * isRequired is not compared, and hashCode also leaves it out, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavArgument
        if (isNullable != other.isNullable) return false
        if (hasDefaultValue != other.hasDefaultValue) return false
        if (type != other.type) return false
        if (defaultValue != null) {
            return defaultValue == other.defaultValue
        } else if (other.defaultValue == null) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + if (isNullable) 1 else 0
        result = 31 * result + if (hasDefaultValue) 1 else 0
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append(rvd.b(NavArgument::class.java).g())
        sb.append(" Type: $type")
        sb.append(" Nullable: $isNullable")
        if (hasDefaultValue) {
            sb.append(" DefaultValue: $defaultValue")
        }
        return sb.toString()
    }
}
