/*
 * Records composable content for inspection: it collects parameter information, adds the current
 * composition data to the record's store, and runs the content with inspection mode on and that
 * store as the inspection tables.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.LocalInspectionTables
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.CompositionDataRecord

@Composable
fun Inspectable(inspectable: CompositionDataRecord, content: @Composable () -> Unit) {
    currentComposer.collectParameterInformation()
    // Requires the CompositionDataRecordImpl implementation; any other CompositionDataRecord makes
    // this cast throw.
    val store = (inspectable as CompositionDataRecordImpl).store
    store.add(currentComposer.compositionData)
    CompositionLocalProvider(
        LocalInspectionMode provides true,
        LocalInspectionTables provides store,
        content = content
    )
}
