/*
 * Describes the selection set for a usersMute mutation: a non-null usersMute field whose usersIds
 * argument is bound to the usersIds variable, and which selects the non-null String mutationId
 * from its payload.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object UsersMuteSelections {
    /**
     * Declared first because object properties initialize in order, and usersMuteSelections reads
     * this list as its nested selections.
     */
    private val mutationIdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mutationId",
        type = StringScalarTypes.companion.getStringType().notNull()
      ).build()
    )

    val usersMuteSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "usersMute",
        type = UsersMutePayload.companion.getObjectType().notNull()
      )
          .arguments(listOf(
              CompiledArgument.Builder(
                  MutationArguments.Companion.getUsersIdsArg7()
              )
                      .value(CompiledVariable("usersIds"))
                .build()
      ))
      .selections(mutationIdSelections)
      .build()
    )
}
