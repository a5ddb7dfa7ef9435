/*
 * Exposes a GraphQL ObjectType descriptor named RatingVotingPhotosSet, built with no further
 * options.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class RatingVotingPhotosSet {
  companion object {
    val type: ObjectType = run {
      val builder = ObjectType.Builder("RatingVotingPhotosSet")
      builder.build()
    }
  }
}
