package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type TeamoSurveyResult.
 */
object SurveyResultType {
  val type: ObjectType = ObjectType.Builder("TeamoSurveyResult").build()
}
