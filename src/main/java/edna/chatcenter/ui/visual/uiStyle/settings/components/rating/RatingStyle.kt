package edna.chatcenter.ui.visual.uiStyle.settings.components.rating

import edna.chatcenter.ui.visual.uiStyle.settings.components.ComponentStyle
import java.io.Serializable

/** The style of the rating stars of a survey. */
class RatingStyle : Serializable, ComponentStyle
