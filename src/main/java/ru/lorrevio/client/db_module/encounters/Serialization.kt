/*
 * Turns interface-typed profile data into concrete snapshot classes that can be kept inside an
 * encounters entity. The EncountersOwner copy constructor drives the conversion. It copies the
 * scalar fields of an IPublicProfile, wraps each interest in EncountersInterest and wraps the
 * dating section in DatingProfile. This lets a whole owner be rebuilt from any implementation of
 * those interfaces. Of these classes, only EncountersInterest also writes itself to a Parcel.
 */
package ru.lorrevio.client.db_module.encounters

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.IDatingProfile
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import ru.lorrevio.client.model.api.graphql.encounters.DatingGoalInfo
import ru.lorrevio.client.model.api.graphql.profile.Country
import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.v6.MatchedInterest

/**
 * Serves only as a namespace for the nested snapshot classes and holds no state of its own.
 */
class Serialization {

    /**
     * Concrete IDatingProfile that holds every dating field as a plain constructor value, so the
     * section can be stored inside an EncountersOwner. Only lookFor and lookForAge are
     * non-nullable here.
     */
    class DatingProfile(
            override val alcohol        : String?,
            override val appearance     : String?,
            override val children       : String?,
            override val constitution   : String?,
            override val datingGoals    : List<DatingGoalInfo>?,
            override val education      : String?,
            override val homeStatus     : String?,
            override val knownLanguages : List<String>?,
            override val materialStatus : String?,
            override val smoking        : String?,
            override val aboutMe        : String?,
            override val height         : Int?,
            override val lookFor        : List<Gender>,
            override val lookForAge     : AgeRange,
            override val orientation    : String?,
            override val weight         : Int?
    ) : IDatingProfile {

        /**
         * Copies each field from any IDatingProfile. lookForAge is rebuilt as a new AgeRange from
         * its from and to values, so the snapshot holds its own range object. The list fields are
         * passed through as the same references.
         */
        constructor(profile: IDatingProfile) : this(
            profile.alcohol,
            profile.appearance,
            profile.children,
            profile.constitution,
            profile.datingGoals,
            profile.education,
            profile.homeStatus,
            profile.knownLanguages,
            profile.materialStatus,
            profile.smoking,
            profile.aboutMe,
            profile.height,
            profile.lookFor,
            AgeRange(profile.lookForAge.from, profile.lookForAge.to),
            profile.orientation,
            profile.weight
        )
    }

    /**
     * Concrete IMatchedInterest that keeps an interest's id, text and matched flag, any of which
     * may be null.
     */
    class EncountersInterest(
            override val id      : Long?,
            override val text    : String?,
            override val matched : Boolean?
    ) : IMatchedInterest {

        /**
         * Copies the three values from any IMatchedInterest. EncountersOwner calls this for each
         * entry of its interests list.
         */
        constructor(interest: IMatchedInterest) : this(
            interest.id,
            interest.text,
            interest.matched
        )

        /**
         * Returning zero tells Parcelable that none of the written values is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The nullable id and matched use writeValue because it writes a type tag first, so a null
         * survives the parcel; writeString also accepts null. Anything reading the parcel back
         * must follow the order id, text, matched.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeValue(id)
            dest.writeString(text)
            dest.writeValue(matched)
        }

        companion object CREATOR : Parcelable.Creator<MatchedInterest> {

            override fun createFromParcel(parcel: Parcel): MatchedInterest {
                return MatchedInterest(parcel)
            }

            override fun newArray(size: Int): Array<MatchedInterest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Concrete IPublicProfile snapshot of an encounters card owner. Its interests and dating
     * fields are narrowed to the concrete classes in this file rather than their interfaces.
     */
    class EncountersOwner(
            override val id                       : Long,
            override val name                     : String,
            override val gender                   : Gender,
            override val age                      : Int?,
            override val locationName             : String,
            override val locationRegion           : String,
            override val distance                 : String?,
            override val verifiedPhotos           : Boolean,
            override val verifiedAccount          : Boolean,
            override val online                   : Boolean?,
            override val deleted                  : Boolean,
            override val isPossibleIgnore         : Boolean,
            override val isVipActive              : Boolean,
            override val interests                : List<EncountersInterest>,
            override val dating                   : DatingProfile,
            override val teamoPoints              : Int?,
            override val zodiacSign               : String?,
            override val compatibility            : Int,
            override val incognito                : Boolean,
            override val favoriteByThem           : Boolean,
            override val ignoredByMe              : Boolean,

            override val travelAtlas              : List<Country>,
            override val photosCount              : Int,
            override val deletedOnly              : Boolean,
            override val banned                   : Boolean
    ) : IPublicProfile {

        // Builds the snapshot from any IPublicProfile. name, locationName and locationRegion are
        // asserted with !!, so a source with any of them null throws NullPointerException here
        // instead of storing a null. Each interest becomes an EncountersInterest and the dating
        // section becomes a DatingProfile, while travelAtlas is kept as the same list.
        constructor(owner: IPublicProfile): this(
            owner.id,
            owner.name!!,
            owner.gender,
            owner.age,
            owner.locationName!!,
            owner.locationRegion!!,
            owner.distance,
            owner.verifiedPhotos,
            owner.verifiedAccount,
            owner.online,
            owner.deleted,
            owner.isPossibleIgnore,
            owner.isVipActive,
            owner.interests.map { EncountersInterest(it) },
            DatingProfile(owner.dating),
            owner.teamoPoints,
            owner.zodiacSign,
            owner.compatibility,
            owner.incognito,
            owner.favoriteByThem,
            owner.ignoredByMe,

            owner.travelAtlas,
            owner.photosCount,
            owner.deletedOnly,
            owner.banned,
        )
    }

}
