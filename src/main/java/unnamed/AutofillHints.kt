/*
 * Holds a fixed set of Android autofill hint strings in androidAutofillHints.
 */
package unnamed

import androidx.compose.ui.autofill.d

class AutofillHints(val androidAutofillHints: Set<String>) : d
