/*
 * Represents a major.minor.patch version with an optional description, parsed from text such as
 * 1.2.3-beta. Ordering compares one packed BigInteger. Equality and hashing use only the three
 * numbers, so versions that differ only in description are equal and compare as 0.
 */
package unnamed

import java.math.BigInteger
import java.util.regex.Pattern

class SemanticVersion(
	val major: Int,
	val minor: Int,
	val patch: Int,
	val description: String
) : Comparable<SemanticVersion> {

	// Major, minor and patch packed into one number, 32 bits each.
	val bigIntegerValue: BigInteger by lazy {
		// For 1.2.3: shift 1 left by 32, OR in 2, shift left by 32 again, then OR in 3. The result
		// is 1·2^64 + 2·2^32 + 3.
		BigInteger.valueOf(major.toLong()).shiftLeft(32)
			.or(BigInteger.valueOf(minor.toLong())).shiftLeft(32)
			.or(BigInteger.valueOf(patch.toLong()))
	}

	override operator fun compareTo(other: SemanticVersion): Int {
		return this.bigIntegerValue.compareTo(other.bigIntegerValue)
	}

	// The description takes no part in equality.
	override operator fun equals(other: Any?): Boolean {
		if (other !is SemanticVersion) {
			return false
		}
		return this.major == other.major && this.minor == other.minor && this.patch == other.patch
	}

	override fun hashCode(): Int {
		var result: Int = 17
		result = result * 31 + this.major.hashCode()
		result = result * 31 + this.minor.hashCode()
		return result * 31 + this.patch.hashCode()
	}

	override fun toString(): String {
		// A blank description prints no suffix. With description beta, the version prints as
		// 1.2.3-beta.
		val suffix: String = if (!this.description.isBlank()) "-" + this.description else ""
		return "${this.major}.${this.minor}.${this.patch}$suffix"
	}

	companion object {
		val ZERO = SemanticVersion(0, 0, 0, "")
		val MINOR_ONE = SemanticVersion(0, 1, 0, "")
		val MAJOR_ONE = SemanticVersion(1, 0, 0, "")
		val ONE = MAJOR_ONE

		fun parse(value: String?): SemanticVersion? {
			if (value != null && !value.isBlank()) {
				val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(value)
				if (!matcher.matches()) {
					return null
				}
				val major: Int = matcher.group(1)?.toInt() ?: return null
				val minor: Int = matcher.group(2)?.toInt() ?: return null
				val patch: Int = matcher.group(3)?.toInt() ?: return null
				val description: String = matcher.group(4) ?: ""
				return SemanticVersion(major, minor, patch, description)
			}
			return null
		}
	}
}
