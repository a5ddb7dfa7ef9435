/*
 * Defaults for a camera config option: a state from 0, OPTIONAL priority.
 */
package unnamed

import androidx.camera.core.impl.Config

val DEFAULT_OPTION_VALUE = StateValues.create(0)
val DEFAULT_PRIORITY: Config.OptionPriority = Config.OptionPriority.OPTIONAL
