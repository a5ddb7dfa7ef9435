/*
 * Presents a SourceState, held in a public field, as a DataSource2.
 */
package unnamed

class DelegatingSource(
    @JvmField val delegate: SourceState
) : DataSource2
