/*
 * Holds Apollo compiled definitions for the PhotoRating object type and nine argument names. They
 * are companion constants created once and built from the name alone.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class PhotoRatingArgs {
    public companion object {
        /**
         * The builder receives only the type name; nothing else is set on it.
         */
        public val photoRatingType: ObjectType = ObjectType.Builder("PhotoRating").build()

        public val ageFromArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("ageFrom").build()

        public val ageToArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("ageTo").build()

        public val genderArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("gender").build()

        public val limitArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("limit").build()

        public val heightFromArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("heightFrom").build()

        public val heightToArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("heightTo").build()

        /**
         * The property name omits "Long", but the definition is built with "offsetPhotoIdLong",
         * and that string is the argument name it carries.
         */
        public val offsetPhotoIdArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("offsetPhotoIdLong").build()

        public val locationArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("location").build()

        public val coordinatesArg: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("coordinates").build()
    }
}
