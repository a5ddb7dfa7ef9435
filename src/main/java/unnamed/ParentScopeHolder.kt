/*
 * A DataSource3 that also exposes another DataSource3 as its parent scope.
 */
package unnamed

interface ParentScopeHolder :
    DataSource3 {
    val parentScope: DataSource3
}
