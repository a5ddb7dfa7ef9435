/*
 * Two survey message kinds; the companion's `default` getter returns SYSTEM on every read.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles.enums

enum class SurveyMessageType {
    MESSAGE,
    SYSTEM;

    companion object {

        val default get() = SYSTEM
    }
}
