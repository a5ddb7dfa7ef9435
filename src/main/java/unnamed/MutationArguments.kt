/*
 * Keeps argument definitions and the Mutation object type as shared constants, each built from a
 * name alone and exposed through a read-only accessor. Because they live in the companion, each is
 * built once when the class is initialised, and every read of an accessor returns that same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class MutationArguments {
    companion object {
        /**
         * Only the argument name is given to each builder; no value or other setting is attached
         * here.
         */
        private val violatorIdArg = CompiledArgumentDefinition.Builder("violatorId").build()
        private val typeArg = CompiledArgumentDefinition.Builder("type").build()
        private val causeArg = CompiledArgumentDefinition.Builder("cause").build()
        private val entityIdsArg = CompiledArgumentDefinition.Builder("entityIds").build()
        /**
         * usersIds is built eight separate times, here and below; each numbered accessor returns
         * its own object, so accessors that share a name still hand out different instances.
         */
        private val usersIds1Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        private val userIdArg = CompiledArgumentDefinition.Builder("userId").build()
        private val usersIds2Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        private val usersIds3Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        private val usersIds4Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        private val usersIds5Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        private val usersIds6Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        /**
         * The two contactIds definitions follow the same pattern: same name, separate objects
         * behind contactIdsArg1 and contactIdsArg2.
         */
        private val contactIds1Arg = CompiledArgumentDefinition.Builder("contactIds").build()
        private val contactIds2Arg = CompiledArgumentDefinition.Builder("contactIds").build()
        private val contactUserIdArg = CompiledArgumentDefinition.Builder("contactUserId").build()
        private val textArg = CompiledArgumentDefinition.Builder("text").build()
        private val locationArg = CompiledArgumentDefinition.Builder("location").build()
        private val coordinatesArg = CompiledArgumentDefinition.Builder("coordinates").build()
        /**
         * Declaration order of these fields differs from accessor order below; the two are linked
         * only by the accessor getters, not by position.
         */
        private val ageFromArg = CompiledArgumentDefinition.Builder("ageFrom").build()
        private val ageToArg = CompiledArgumentDefinition.Builder("ageTo").build()
        private val genderArg = CompiledArgumentDefinition.Builder("gender").build()
        private val heightFromArg = CompiledArgumentDefinition.Builder("heightFrom").build()
        private val heightToArg = CompiledArgumentDefinition.Builder("heightTo").build()
        private val filterArg = CompiledArgumentDefinition.Builder("filter").build()
        private val usersIds7Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        private val usersIds8Arg = CompiledArgumentDefinition.Builder("usersIds").build()
        private val visibleCountriesIdsArg = CompiledArgumentDefinition.Builder("visibleCountriesIds").build()
        private val hiddenCountriesIdsArg = CompiledArgumentDefinition.Builder("hiddenCountriesIds").build()
        /**
         * Built the same way as the arguments, from the type name Mutation alone.
         */
        private val mutationObjectType = ObjectType.Builder("Mutation").build()

        /**
         * Each accessor has no backing field of its own; its getter reads the matching private
         * value, so callers can read it but not replace it.
         */
        val violatorId: CompiledArgumentDefinition
            get() = violatorIdArg
        val type: CompiledArgumentDefinition
            get() = typeArg
        val cause: CompiledArgumentDefinition
            get() = causeArg
        val entityIds: CompiledArgumentDefinition
            get() = entityIdsArg
        /**
         * The number in an accessor name matches the number in the private field it reads, for
         * example usersIdsArg5 reads usersIds5Arg.
         */
        val usersIdsArg1: CompiledArgumentDefinition
            get() = usersIds1Arg
        val userId: CompiledArgumentDefinition
            get() = userIdArg
        val usersIdsArg2: CompiledArgumentDefinition
            get() = usersIds2Arg
        val usersIdsArg3: CompiledArgumentDefinition
            get() = usersIds3Arg
        val usersIdsArg4: CompiledArgumentDefinition
            get() = usersIds4Arg
        val usersIdsArg5: CompiledArgumentDefinition
            get() = usersIds5Arg
        val usersIdsArg6: CompiledArgumentDefinition
            get() = usersIds6Arg
        val contactIdsArg1: CompiledArgumentDefinition
            get() = contactIds1Arg
        val contactIdsArg2: CompiledArgumentDefinition
            get() = contactIds2Arg
        val contactUserId: CompiledArgumentDefinition
            get() = contactUserIdArg
        val text: CompiledArgumentDefinition
            get() = textArg
        val ageFrom: CompiledArgumentDefinition
            get() = ageFromArg
        val ageTo: CompiledArgumentDefinition
            get() = ageToArg
        val coordinates: CompiledArgumentDefinition
            get() = coordinatesArg
        val gender: CompiledArgumentDefinition
            get() = genderArg
        val heightFrom: CompiledArgumentDefinition
            get() = heightFromArg
        val heightTo: CompiledArgumentDefinition
            get() = heightToArg
        val location: CompiledArgumentDefinition
            get() = locationArg
        val filter: CompiledArgumentDefinition
            get() = filterArg
        val usersIdsArg7: CompiledArgumentDefinition
            get() = usersIds7Arg
        val usersIdsArg8: CompiledArgumentDefinition
            get() = usersIds8Arg
        /**
         * hiddenCountriesIds and visibleCountriesIds each read the field with the same name stem,
         * whatever their order here.
         */
        val hiddenCountriesIds: CompiledArgumentDefinition
            get() = hiddenCountriesIdsArg
        val visibleCountriesIds: CompiledArgumentDefinition
            get() = visibleCountriesIdsArg
        /**
         * The only accessor typed ObjectType rather than CompiledArgumentDefinition.
         */
        val mutationType: ObjectType
            get() = mutationObjectType
    }
}
