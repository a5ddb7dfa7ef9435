/*
 * Open subclass passing an optional view to TextInputConnectionBase, adding nothing.
 */
package unnamed

import android.view.View

open class BaseViewHolderAdapter(
	view: View?,
) : TextInputConnectionBase(view)
