/*
 * Reads and writes one user profile of the SearchUsersBasicQuery result as JSON with ten fields.
 * fromJson walks the object key by key and stores each value in a local through the matching
 * scalar or object adapter. It builds Profile2 once selectName matches no listed name, and fails
 * through missingField for any required field never seen. toJson writes all ten fields in the same
 * fixed order through the same nested adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.io.IOException
import ru.lorrevio.client.api.ql.type.Gender

object UserProfileAdapter : Adapter<SearchUsersBasicQuery.Profile2> {
    /**
     * The index of each name here is the number the when below matches, so reordering this list
     * requires renumbering those branches.
     */
    private val RESPONSE_NAMES = ListUtils.listOf(
        "id", "name", "gender", "age", "incognito", "online", "vip", "verification", "photos",
        "relations"
    )

    /**
     * Declares IOException for Java callers; reader failures are not caught here and propagate out
     * of fromJson.
     */
    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchUsersBasicQuery.Profile2 {
        // The local names do not follow the fields: reg1File holds name, incognito1Photo gender,
        // longitude age, latitude incognito, isOnline online, hasVip vip, hasVipExtended
        // verification, isVerified photos and id2 relations.
        var id: String? = null
        var reg1File: String? = null
        var incognito1Photo: Gender? = null
        var longitude: Int? = null
        var latitude: Boolean? = null
        var isOnline: SearchUsersBasicQuery.Online? = null
        var hasVip: SearchUsersBasicQuery.Vip? = null
        var hasVipExtended: SearchUsersBasicQuery.Verification? = null
        var isVerified: SearchUsersBasicQuery.Photos? = null
        var id2: SearchUsersBasicQuery.Relations? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value; the loop
        // ends only through the return in the else branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                1 -> reg1File = StringAdapter.fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                2 -> incognito1Photo = GenderAdapter.fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                // age is nullable, so an absent or null age leaves it null without an error.
                3 -> longitude = NullableIntAdapter.fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                4 -> latitude = BooleanAdapter.fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                // online is read through a nullable object adapter and is also left null when
                // absent; it is the only other field without a missingField check.
                5 -> isOnline = SearchUsersBasicQueryDataAdapter.OnlineAdapter.obj().nullable().fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                // vip, verification, photos and relations are nested objects parsed through obj()
                // adapters, unlike the scalar fields above.
                6 -> hasVip = VipStatusAdapter.obj().fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                7 -> hasVipExtended = VerificationAdapter.obj().fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                8 -> isVerified = PhotosAdapter2.obj().fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                9 -> id2 = SpaceTimeContactAdapter.obj().fromJson(
                    /* reader = */ reader,
                    /* customScalarAdapters = */ customScalarAdapters
                )

                else -> {
                    // Required fields are checked in argument order, so a profile lacking both
                    // gender and photos is reported as missing gender.
                    val data = SearchUsersBasicQuery.Profile2(
                        id = id ?: missingField(reader, "id"),
                        name = reg1File ?: missingField(reader, "name"),
                        gender = incognito1Photo ?: missingField(reader, "gender"),
                        age = longitude,
                        incognito = latitude ?: missingField(reader, "incognito"),
                        online = isOnline,
                        vip = hasVip ?: missingField(reader, "vip"),
                        verification = hasVipExtended ?: missingField(reader, "verification"),
                        photos = isVerified ?: missingField(reader, "photos"),
                        relations = id2 ?: missingField(reader, "relations")
                    )

                    return data
                }

            }
        }
    }

    /**
     * Writes every field, including a null age or online, as a name followed by its value; no
     * enclosing object is opened or closed here.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchUsersBasicQuery.Profile2
    ) {
        writer.name(name = "id")

        StringAdapter.toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.id
        )

        writer.name(name = "name")

        StringAdapter.toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.name
        )

        writer.name(name = "gender")

        GenderAdapter.toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.gender
        )

        writer.name(name = "age")

        NullableIntAdapter.toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.age
        )

        writer.name(name = "incognito")

        BooleanAdapter.toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.incognito
        )

        writer.name(name = "online")

        SearchUsersBasicQueryDataAdapter.OnlineAdapter.obj().nullable().toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.online
        )

        writer.name(name = "vip")

        VipStatusAdapter.obj().toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.vip
        )

        writer.name(name = "verification")

        VerificationAdapter.obj().toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.verification
        )

        writer.name(name = "photos")

        PhotosAdapter2.obj().toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.photos
        )

        writer.name(name = "relations")

        SpaceTimeContactAdapter.obj().toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.relations
        )
    }
}
