/*
 * Builds the compiled selection tree that Apollo uses to read a user search response: search, then
 * basic, then users with the criteria, cursor and limit arguments. Below users are the nodes and
 * pageInfo fields for paging, and each node holds interest mismatches and a user profile. The tree
 * is assembled bottom-up from private lists, and only searchSelections is exposed. Kotlin
 * initializes an object's properties in declaration order, so each list must be declared before
 * any list that refers to it. Otherwise the earlier list would still be null when the later one
 * reads it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import ru.lorrevio.client.api.ql.type.Gender

/**
 * Each field below is a leaf, or it carries selections taken from a list declared above it. Types
 * ending in notNull() are required in the response.
 */
internal object SearchUsersSelections {
  /**
   * Shared by interest items. Both id and text are required, so a response missing either fails
   * the field.
   */
  private val idTextFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IntScalar.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = StringScalarTypes.stringType.notNull()
        ).build()
    )

  /**
   * notNull().list().notNull() requires both the list and each of its items, although an empty
   * list is still valid.
   */
  private val interestsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "interests",
            type = InterestObjectType.getInterestType().notNull().list().notNull()
        ).selections(
            selections = idTextFields
        ).build()
    )

  /**
   * The online field has no notNull(), so the whole online object may be absent, while status is
   * required whenever it is present.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

  private val activeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "active",
            type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

  private val verifiedPhotosSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "verifiedPhotos",
            type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

  /**
   * Only xHuge may be null. The other three photo URLs are required whenever urls is present.
   */
  private val urlFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "huge",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "xHuge",
            type = StringScalarTypes.stringType
        ).build(),
        CompiledField.Builder(
            name = "square",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "squareLarge",
            type = StringScalarTypes.stringType.notNull()
        ).build()
    )

  /**
   * x and y are required inside percent, but percent itself and relativeFaceCenter above it are
   * both nullable.
   */
  private val pointFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "x",
            type = IntScalar.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "y",
            type = IntScalar.intType.notNull()
        ).build()
    )

  private val percentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "percent",
            type = RelativePointType.RELATIVE_POINT
        ).selections(
            selections = pointFields
        ).build()
    )

  /**
   * The photo id uses a custom scalar named Long that maps to kotlin.Long, so reading it depends
   * on that scalar being known to the client.
   */
  private val defaultPhotoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CustomScalarType("Long", "kotlin.Long").notNull()
        ).build(),
        CompiledField.Builder(
            name = "urls",
            type = PhotoUrlsType.getPhotoUrlsType().notNull()
        ).selections(
            selections = urlFields
        ).build(),
        CompiledField.Builder(
            name = "relativeFaceCenter",
            type = PhotoRelativeFaceCenterType.type
        ).selections(
            selections = percentSelections
        ).build()
    )

  /**
   * The default photo is nullable, so a user without one gives a null default rather than an
   * error.
   */
  private val photosSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "default",
            type = DefaultPhotoType.type
        ).selections(
            selections = defaultPhotoFields
        ).build()
    )

  private val textSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "text",
            type = StringScalarTypes.stringType.notNull()
        ).build()
    )

  private val favoriteSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "favorite",
            type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

  /**
   * Both relations are optional: spaceTimeLocation supplies just its text, and contact supplies
   * only the favorite flag.
   */
  private val relationsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "spaceTimeLocation",
            type = SpaceTimeLocationRelationType.spaceTimeLocationRelationType
        ).selections(
            selections = textSelections
        ).build(),
        CompiledField.Builder(
            name = "contact",
            type = ChatContactHolder.getChatContactType()
        ).selections(
            selections = favoriteSelections
        ).build()
    )

  /**
   * The profile requires id, name, gender, incognito, vip, verification, photos and relations,
   * while age and online may be null. The UserPhotos and UserRelations types are built inline here
   * and are not taken from shared type holders.
   */
  private val profileFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = UserIdType.userIdType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "gender",
            type = Gender.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "age",
            type = IntScalar.intType
        ).build(),
        CompiledField.Builder(
            name = "incognito",
            type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "online",
            type = OnlineStatusType.type
        ).selections(
            selections = statusSelections
        ).build(),
        CompiledField.Builder(
            name = "vip",
            type = VipType.type.notNull()
        ).selections(
            selections = activeSelections
        ).build(),
        CompiledField.Builder(
            name = "verification",
            type = VerificationType.type.notNull()
        ).selections(
            selections = verifiedPhotosSelections
        ).build(),
        CompiledField.Builder(
            name = "photos",
            type = ObjectType.Builder(name = "UserPhotos").build().notNull()
        ).selections(
            selections = photosSelections
        ).build(),
        CompiledField.Builder(
            name = "relations",
            type = ObjectType.Builder(name = "UserRelations").build().notNull()
        ).selections(
            selections = relationsSelections
        ).build()
    )

  /**
   * The selections for one found user: the required mismatches, reduced to interests, and a
   * nullable profile of type User.
   */
  private val mismatchesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mismatches",
            type = SearchMismatchesType.type.notNull()
        ).selections(
            selections = interestsSelections
        ).build(),
        CompiledField.Builder(
            name = "profile",
            type = ObjectType.Builder(name = "User").build()
        ).selections(
            selections = profileFields
        ).build()
    )

  /**
   * Both paging fields are required, so every page reports whether another exists and a cursor at
   * its end.
   */
  private val pageInfoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endCursor",
            type = CursorTypes.getCursorType().notNull()
        ).build()
    )

  /**
   * nodes is a required list of required found users, and pageInfo sits beside it to drive paging
   * through the results.
   */
  private val nodesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type = SearchFoundUserTypes.type.notNull().list().notNull()
        ).selections(
            selections = mismatchesSelections
        ).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoTypes.PageInfo.notNull()
        ).selections(
            selections = pageInfoFields
        ).build()
    )

  /**
   * Each argument is bound to an operation variable of the same name rather than to a literal.
   * Renaming a variable means changing its CompiledVariable string as well.
   */
  private val usersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "users",
            type = SearchFoundUsersType.type.notNull()
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("criteria").build()
                ).value(
                    value = CompiledVariable("criteria")
                ).build(), 
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("cursor").build()
                ).value(
                    value = CompiledVariable("cursor")
                ).build(), 
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("limit").build()
                ).value(
                    value = CompiledVariable("limit")
                ).build()
            )
        ).selections(
            selections = nodesSelections
        ).build()
    )

  /**
   * Wraps users in the required basic field of type SearchBasic, which is built inline.
   */
  private val basicSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "basic",
            type = ObjectType.Builder(name = "SearchBasic").build().notNull()
        ).selections(
            selections = usersSelections
        ).build()
    )

  /**
   * The only public entry, and the root of the tree. Its search field is required and typed by
   * SearchTypeHolder.SEARCH_TYPE.
   */
  val searchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "search",
            type = SearchTypeHolder.SEARCH_TYPE.notNull()
        ).selections(
            selections = basicSelections
        ).build()
    )
}
