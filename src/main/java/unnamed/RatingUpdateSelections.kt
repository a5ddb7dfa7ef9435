/*
 * Describes, as Apollo compiled selections, the field tree of a rating preferences update
 * mutation. The root field ratingUpdatePreferences takes seven arguments, each bound to an
 * operation variable of the same name, and selects only a non-null mutationId string.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Update rating preferences
 */
object RatingUpdateSelections {
   /**
    * Declared before ratingUpdateSelections because object properties initialize in declaration
    * order; if it were declared after, the outer list would be built while this was still null.
    */
   private val mutationIdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "mutationId",
         type = StringScalarTypes.stringType.notNull()
      ).build()
   )

   /**
    * The argument values are CompiledVariable references, so they are read from the operation's
    * variables when it runs rather than fixed here.
    */
   val ratingUpdateSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "ratingUpdatePreferences",
         type = RatingPreferences.type.notNull()
      )
         .arguments(listOf(
            CompiledArgument.Builder(MutationArguments.ageFrom).value(CompiledVariable("ageFrom")).build(),
            CompiledArgument.Builder(MutationArguments.ageTo).value(CompiledVariable("ageTo")).build(),
            CompiledArgument.Builder(MutationArguments.coordinates)
               .value(CompiledVariable("coordinates"))
               .build(),
            CompiledArgument.Builder(MutationArguments.gender).value(CompiledVariable("gender")).build(),
            CompiledArgument.Builder(MutationArguments.heightFrom).value(CompiledVariable("heightFrom"))
               .build(),
            CompiledArgument.Builder(MutationArguments.heightTo).value(CompiledVariable("heightTo")).build(),
            CompiledArgument.Builder(MutationArguments.location).value(CompiledVariable("location")).build()
         )).selections(mutationIdSelections)
         .build()
   )
}
