/*
 * Returns the given item list unchanged, as the same instance.
 */
package unnamed

internal class TutorialItemsProcessor(
    private val appSettingsGateway: AppPreferences,
    private val tutorialCounter: ReferenceCounter,
) : ItemTransformer {

    override fun transform(
        firstItemAbsPosition: Int,
        items: List<CustomEventSink>
    ): List<CustomEventSink> {
        return items
    }
}
