package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type RatingPreferences: what the ratingUpdatePreferences mutation gives back
 * (RatingUpdateSelections).
 */
object RatingPreferences {
  val type: ObjectType = ObjectType.Builder("RatingPreferences").build()
}
