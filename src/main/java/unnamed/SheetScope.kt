package unnamed

import androidx.compose.foundation.layout.ColumnScope

/**
 * The receiver of a bottom sheet's content block: MambaBottomSheet lays its content out in a column,
 * so sheet content may use the column's weight/align.
 */
typealias SheetScope = ColumnScope
