/*
 * Exposes one Apollo ObjectType for the GraphQL type MyVotingLimits, built once in the companion
 * object.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

@Suppress("RemoveRedundantQualifierName", "NestedLambdaShadowedImplicitParameter", "USELESS_CAST", "UNCHECKED_CAST", "RedundantExplicitType")
public class VotingLimitsTypes {
  public companion object {
    public val votingLimits: ObjectType = ObjectType.Builder("MyVotingLimits").build()
  }
}
