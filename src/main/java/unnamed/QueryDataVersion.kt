/*
 * Marks query data with a constant data version of zero.
 */
package unnamed

import com.apollographql.apollo.api.Query

class QueryDataVersion : Query.Data {
  companion object {
    const val DATA_VERSION = 0
  }
}
