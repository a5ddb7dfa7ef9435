package unnamed

/**
 * Singleton whose string form is `kotlin.Unit`.
 */
object UnitValue
{
	override fun toString(): String
	{
		// Matches the text Kotlin's own Unit prints from toString.
		return "kotlin.Unit"
	}
}
