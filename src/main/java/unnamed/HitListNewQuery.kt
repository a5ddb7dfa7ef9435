/*
 * Describes one GraphQL read under the my root: the hit list's counters, one page of hit entries
 * with author details, the encounter voting limits and the default photo. The answer is mapped
 * onto immutable Kotlin classes. A HitListNewQuery instance carries the four variables, and the
 * Apollo runtime uses document() or id() for the request, serializeVariables for the variable
 * values and adapter() to parse the response into a Data tree rooted at My. Every nested class
 * compares and hashes all of its fields, so two parsed responses with the same content are equal
 * and hash alike. Paging works by passing PageInfo.endCursor back in as after on a new instance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.Gender
import ru.lorrevio.client.api.ql.type.HitGroup
import ru.lorrevio.client.api.ql.type.HitListPeriod
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus
import java.util.Date

/**
 * after, limit and group are Optional, so Optional.Absent and Optional.Present(null) are separate
 * values that compare unequal. period is a plain value because the document declares it non-null
 * as HitListPeriod!.
 */
class HitListNewQuery(
    val after: Optional<String?>,
    val limit: Optional<Int?>,
    val period: HitListPeriod,
    val group: Optional<HitGroup?>,
) : Query<HitListNewQuery.Data> {
  companion object {
    /**
     * The getter concatenates the text anew on each access. ${'$'} yields a literal dollar sign,
     * so $after and the other variables reach the GraphQL text instead of being read as Kotlin
     * string templates. The text sets defaults of 20 for limit and LIKES for group. The single
     * $period variable feeds both hitCounters and hits, so the counters and the page of nodes
     * always use the same period.
     */
    val document: String
      get() = "query HitListNewQuery"+
            "(${'$'}after: Cursor," +
            " ${'$'}limit: Int = 20 ," +
            " ${'$'}period: HitListPeriod!," +
            " ${'$'}group: HitGroup = LIKES ) {" +
            " my { hitList { newHits isOnboardingRequired newHitsCounters { all visits likes favorites }" +
            " hitCounters(period: ${'$'}period) { all visits likes favorites }" +
            " hits(after: ${'$'}after, limit: ${'$'}limit, group: ${'$'}group, period: " +
            "${'$'}period) {" +
            " nodes { type text invisible incognito count new lastHit lastHitHumanDate author {" +
            " deleted encryptedId photo { id liked voteable urls { huge } relativeFaceCenter {" +
            " percent { x y } } } profile { id hasMatch gender name online { status }" +
            " verification { verifiedPhotos } age relations { spaceTimeLocation { text } } } } }" +
            " pageInfo { hasNextPage endCursor } } } encounters { voting { limits { dailyLimit" +
            " numberOfVotesMade limitRenewalIn } } } photos { default { urls { square } moderation {" +
            " status } } } } }"
  }
  /**
   * Root of the parsed response, holding only my.
   */
  class Data(
    val my: HitListNewQuery.My,
  ) : Query.Data {
    /**
     * Every equals in this file follows the same steps. It returns true at once for the same
     * reference and false for another type. It then compares fields in declaration order with !=,
     * which calls equals and accepts nulls, and returns false on the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Data) {
        return false
      }
      if (my != other.my) {
        return false
      }
      return true
    }
    /**
     * The hash is exactly my's hash, so a Data and its My hash the same, yet they never compare
     * equal because of the type check.
     */
    override fun hashCode(): Int {
      return my.hashCode()
    }
    override fun toString(): String {
      return "Data(my=$my)"
    }
  }
  /**
   * All three sections are non-nullable, so a My cannot be built unless hitList, encounters and
   * photos are all present.
   */
  class My(
    val hitList: HitListNewQuery.HitList,
    val encounters: HitListNewQuery.Encounters,
    val photos: HitListNewQuery.Photos,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.My) {
        return false
      }
      if (hitList != other.hitList) {
        return false
      }
      if (encounters != other.encounters) {
        return false
      }
      if (photos != other.photos) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // Starts from the first field's hash, then for each later field multiplies by 31 and adds
      // that field's hash; Int arithmetic wraps on overflow. Each field compared in equals is
      // hashed here, so equal objects give equal hashes.
      var result = hitList.hashCode()
      result = 31 * result + encounters.hashCode()
      result = 31 * result + photos.hashCode()
      return result
    }
    override fun toString(): String {
      return "My(hitList=$hitList, encounters=$encounters, photos=$photos)"
    }
  }
  /**
   * newHitsCounters is selected without arguments, while hitCounters and hits take the period
   * variable. Only hitCounters and hits change when period changes.
   */
  class HitList(
    val newHits: Int,
    val isOnboardingRequired: Boolean,
    val newHitsCounters: HitListNewQuery.NewHitsCounters,
    val hitCounters: HitListNewQuery.HitCounters,
    val hits: HitListNewQuery.Hits,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.HitList) {
        return false
      }
      if (newHits != other.newHits) {
        return false
      }
      if (isOnboardingRequired != other.isOnboardingRequired) {
        return false
      }
      if (newHitsCounters != other.newHitsCounters) {
        return false
      }
      if (hitCounters != other.hitCounters) {
        return false
      }
      if (hits != other.hits) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = newHits.hashCode()
      result = 31 * result + isOnboardingRequired.hashCode()
      result = 31 * result + newHitsCounters.hashCode()
      result = 31 * result + hitCounters.hashCode()
      result = 31 * result + hits.hashCode()
      return result
    }
    override fun toString(): String {
      return "HitList(newHits=$newHits, isOnboardingRequired=$isOnboardingRequired, newHitsCounters=$newHitsCounters, hitCounters=$hitCounters, hits=$hits)"
    }
  }
  /**
   * Has the same four Int fields as HitCounters but is a separate type. Because equals checks the
   * type, a NewHitsCounters never equals a HitCounters holding the same numbers.
   */
  class NewHitsCounters(
    val all: Int,
    val visits: Int,
    val likes: Int,
    val favorites: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.NewHitsCounters) {
        return false
      }
      if (all != other.all) {
        return false
      }
      if (visits != other.visits) {
        return false
      }
      if (likes != other.likes) {
        return false
      }
      if (favorites != other.favorites) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // For example, all=3, visits=1, likes=2 and favorites=0 give 3, then 3*31+1=94, then
      // 94*31+2=2916, then 2916*31+0=90396.
      var result = all.hashCode()
      result = 31 * result + visits.hashCode()
      result = 31 * result + likes.hashCode()
      result = 31 * result + favorites.hashCode()
      return result
    }
    override fun toString(): String {
      return "NewHitsCounters(all=$all, visits=$visits, likes=$likes, favorites=$favorites)"
    }
  }
  /**
   * Holds the counts for the requested period, read from hitCounters(period: $period).
   */
  class HitCounters(
    val all: Int,
    val visits: Int,
    val likes: Int,
    val favorites: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.HitCounters) {
        return false
      }
      if (all != other.all) {
        return false
      }
      if (visits != other.visits) {
        return false
      }
      if (likes != other.likes) {
        return false
      }
      if (favorites != other.favorites) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = all.hashCode()
      result = 31 * result + visits.hashCode()
      result = 31 * result + likes.hashCode()
      result = 31 * result + favorites.hashCode()
      return result
    }
    override fun toString(): String {
      return "HitCounters(all=$all, visits=$visits, likes=$likes, favorites=$favorites)"
    }
  }
  /**
   * nodes uses List equality, which needs the same size and equal elements at each index. The same
   * hits in another order compare unequal.
   */
  class Hits(
    val nodes: List<HitListNewQuery.Node>,
    val pageInfo: HitListNewQuery.PageInfo,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Hits) {
        return false
      }
      // A Hits whose pageInfo has hasNextPage true and one whose pageInfo has hasNextPage false
      // are unequal even when their nodes match.
      if (nodes != other.nodes) {
        return false
      }
      if (pageInfo != other.pageInfo) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = nodes.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }
    override fun toString(): String {
      return "Hits(nodes=$nodes, pageInfo=$pageInfo)"
    }
  }
  /**
   * newItem carries the field selected as new in the document, and toString prints it as new=.
   * lastHit and lastHitHumanDate are kept and compared separately. Two nodes with the same instant
   * but different display text are therefore unequal.
   */
  class Node(
    val type: String,
    val text: String,
    val invisible: Boolean,
    val incognito: Boolean,
    val count: Int,
    val newItem: Boolean,
    val lastHit: Date,
    val lastHitHumanDate: String,
    val author: HitListNewQuery.Author,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Node) {
        return false
      }
      if (type != other.type) {
        return false
      }
      if (text != other.text) {
        return false
      }
      if (invisible != other.invisible) {
        return false
      }
      if (incognito != other.incognito) {
        return false
      }
      if (count != other.count) {
        return false
      }
      if (newItem != other.newItem) {
        return false
      }
      // java.util.Date equality compares the millisecond instant, not the formatting.
      if (lastHit != other.lastHit) {
        return false
      }
      if (lastHitHumanDate != other.lastHitHumanDate) {
        return false
      }
      if (author != other.author) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + invisible.hashCode()
      result = 31 * result + incognito.hashCode()
      result = 31 * result + count.hashCode()
      result = 31 * result + newItem.hashCode()
      result = 31 * result + lastHit.hashCode()
      result = 31 * result + lastHitHumanDate.hashCode()
      result = 31 * result + author.hashCode()
      return result
    }
    override fun toString(): String {
      // The label new= here matches the query's field name rather than the Kotlin property
      // newItem.
      return "Node(type=$type, text=$text, invisible=$invisible, incognito=$incognito, count=$count, new=$newItem, lastHit=$lastHit, lastHitHumanDate=$lastHitHumanDate, author=$author)"
    }
  }
  /**
   * deleted and encryptedId are always present. photo and profile may be null, so code reading an
   * author must handle an entry with neither photo nor profile.
   */
  class Author(
    val deleted: Boolean,
    val encryptedId: String,
    val photo: HitListNewQuery.IPhotoWithCenter?,
    val profile: HitListNewQuery.Profile2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Author) {
        return false
      }
      if (deleted != other.deleted) {
        return false
      }
      if (encryptedId != other.encryptedId) {
        return false
      }
      if (photo != other.photo) {
        return false
      }
      if (profile != other.profile) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = deleted.hashCode()
      result = 31 * result + encryptedId.hashCode()
      // A null photo or profile adds 0 at its step in the hash; for example, photo=null
      // contributes 31*previous+0.
      result = 31 * result + (photo?.hashCode() ?: 0)
      result = 31 * result + (profile?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "Author(deleted=$deleted, encryptedId=$encryptedId, photo=$photo, profile=$profile)"
    }
  }
  /**
   * liked is a Boolean?, giving three states. null, false and true are unequal to each other and
   * hash as 0, 1237 and 1231 respectively.
   */
  class IPhotoWithCenter(
    val id: Long,
    val liked: Boolean?,
    val voteable: Boolean,
    val urls: HitListNewQuery.Urls,
    val relativeFaceCenter: HitListNewQuery.RelativeFaceCenter?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.IPhotoWithCenter) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (liked != other.liked) {
        return false
      }
      if (voteable != other.voteable) {
        return false
      }
      if (urls != other.urls) {
        return false
      }
      if (relativeFaceCenter != other.relativeFaceCenter) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = id.hashCode()
      // The nullable liked is folded in with ?: 0, so null still moves the hash by the factor of
      // 31.
      result = 31 * result + (liked?.hashCode() ?: 0)
      result = 31 * result + voteable.hashCode()
      result = 31 * result + urls.hashCode()
      result = 31 * result + (relativeFaceCenter?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      // The printed label is Photo, not the class name. Profile2 likewise prints as Profile,
      // PhotoDefault as Default and SquareUrls as Urls1, so log output carries these labels.
      return "Photo(id=$id, liked=$liked, voteable=$voteable, urls=$urls, relativeFaceCenter=$relativeFaceCenter)"
    }
  }
  class Urls(
    val huge: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Urls) {
        return false
      }
      if (huge != other.huge) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return huge.hashCode()
    }
    override fun toString(): String {
      return "Urls(huge=$huge)"
    }
  }
  /**
   * The face centre has two nullable levels: relativeFaceCenter may be null in the photo, and
   * percent may be null inside it.
   */
  class RelativeFaceCenter(
    val percent: HitListNewQuery.Percent?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.RelativeFaceCenter) {
        return false
      }
      if (percent != other.percent) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // A RelativeFaceCenter with percent=null hashes to 0, the same value a null
      // relativeFaceCenter adds in IPhotoWithCenter. equals still tells the two cases apart
      // because null != an object.
      return percent?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "RelativeFaceCenter(percent=$percent)"
    }
  }
  /**
   * Holds the x and y values selected under percent; both are non-null Ints.
   */
  class Percent(
    val x: Int,
    val y: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Percent) {
        return false
      }
      if (x != other.x) {
        return false
      }
      if (y != other.y) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // For example, x=1 and y=2 give 1*31+2=33.
      var result = x.hashCode()
      result = 31 * result + y.hashCode()
      return result
    }
    override fun toString(): String {
      return "Percent(x=$x, y=$y)"
    }
  }
  /**
   * online and age may be null, while verification and relations are always present. gender is an
   * enum and compares by identity.
   */
  class Profile2(
    val id: String,
    val hasMatch: Boolean,
    val gender: Gender,
    val name: String,
    val online: HitListNewQuery.Online?,
    val verification: HitListNewQuery.Verification,
    val age: Int?,
    val relations: HitListNewQuery.Relations,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Profile2) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (hasMatch != other.hasMatch) {
        return false
      }
      if (gender != other.gender) {
        return false
      }
      if (name != other.name) {
        return false
      }
      if (online != other.online) {
        return false
      }
      if (verification != other.verification) {
        return false
      }
      if (age != other.age) {
        return false
      }
      if (relations != other.relations) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + hasMatch.hashCode()
      result = 31 * result + gender.hashCode()
      result = 31 * result + name.hashCode()
      // A missing online block adds 0 here, while Online(status=false) adds 1237, so the two
      // states hash differently.
      result = 31 * result + (online?.hashCode() ?: 0)
      result = 31 * result + verification.hashCode()
      result = 31 * result + (age?.hashCode() ?: 0)
      result = 31 * result + relations.hashCode()
      return result
    }
    override fun toString(): String {
      // Printed as Profile(...) instead of Profile2.
      return "Profile(id=$id, hasMatch=$hasMatch, gender=$gender, name=$name, online=$online, verification=$verification, age=$age, relations=$relations)"
    }
  }
  /**
   * Wraps the single verifiedPhotos flag from profile.verification.
   */
  class Verification(
    val verifiedPhotos: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Verification) {
        return false
      }
      if (verifiedPhotos != other.verifiedPhotos) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      // Boolean hashCode gives 1231 for true and 1237 for false.
      return verifiedPhotos.hashCode()
    }
    override fun toString(): String {
      return "Verification(verifiedPhotos=$verifiedPhotos)"
    }
  }
  /**
   * Because Profile2.online is nullable, three states exist: no online block, status false and
   * status true.
   */
  class Online(
    val status: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Online) {
        return false
      }
      if (status != other.status) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return status.hashCode()
    }
    override fun toString(): String {
      return "Online(status=$status)"
    }
  }
  /**
   * Relations is always present in Profile2, but spaceTimeLocation inside it may be null.
   */
  class Relations(
    val spaceTimeLocation: HitListNewQuery.SpaceTimeLocation?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Relations) {
        return false
      }
      if (spaceTimeLocation != other.spaceTimeLocation) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return spaceTimeLocation?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "Relations(spaceTimeLocation=$spaceTimeLocation)"
    }
  }
  /**
   * Only the text of the location is selected and kept.
   */
  class SpaceTimeLocation(
    val text: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.SpaceTimeLocation) {
        return false
      }
      if (text != other.text) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return text.hashCode()
    }
    override fun toString(): String {
      return "SpaceTimeLocation(text=$text)"
    }
  }
  /**
   * endCursor is a non-null String, and hasNextPage tells whether another page follows. To
   * continue, a caller builds a new HitListNewQuery with after set to Optional.Present(endCursor)
   * and the same period.
   */
  class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.PageInfo) {
        return false
      }
      if (hasNextPage != other.hasNextPage) {
        return false
      }
      if (endCursor != other.endCursor) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = hasNextPage.hashCode()
      result = 31 * result + endCursor.hashCode()
      return result
    }
    override fun toString(): String {
      return "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
    }
  }
  /**
   * voting may be null, so the limits are reachable only through a non-null voting.
   */
  class Encounters(
    val voting: HitListNewQuery.Voting?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Encounters) {
        return false
      }
      if (voting != other.voting) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return voting?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "Encounters(voting=$voting)"
    }
  }
  /**
   * limits is non-null once voting exists.
   */
  class Voting(
    val limits: HitListNewQuery.Limits,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Voting) {
        return false
      }
      if (limits != other.limits) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return limits.hashCode()
    }
    override fun toString(): String {
      return "Voting(limits=$limits)"
    }
  }
  /**
   * Holds the three Int values read from encounters.voting.limits. They are compared and hashed in
   * the order dailyLimit, numberOfVotesMade, limitRenewalIn.
   */
  class Limits(
    val dailyLimit: Int,
    val numberOfVotesMade: Int,
    val limitRenewalIn: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Limits) {
        return false
      }
      if (dailyLimit != other.dailyLimit) {
        return false
      }
      if (numberOfVotesMade != other.numberOfVotesMade) {
        return false
      }
      if (limitRenewalIn != other.limitRenewalIn) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = dailyLimit.hashCode()
      result = 31 * result + numberOfVotesMade.hashCode()
      result = 31 * result + limitRenewalIn.hashCode()
      return result
    }
    override fun toString(): String {
      return "Limits(dailyLimit=$dailyLimit, numberOfVotesMade=$numberOfVotesMade, limitRenewalIn=$limitRenewalIn)"
    }
  }
  /**
   * defaultPhoto carries the query's default field and may be null. toString prints it as
   * default=.
   */
  class Photos(
    val defaultPhoto: HitListNewQuery.PhotoDefault?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Photos) {
        return false
      }
      if (defaultPhoto != other.defaultPhoto) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return defaultPhoto?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "Photos(default=$defaultPhoto)"
    }
  }
  /**
   * Pairs the square image URL with the moderation status. Both are non-null once a default photo
   * exists.
   */
  class PhotoDefault(
    val urls: HitListNewQuery.SquareUrls,
    val moderation: HitListNewQuery.Moderation,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.PhotoDefault) {
        return false
      }
      if (urls != other.urls) {
        return false
      }
      if (moderation != other.moderation) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      var result = urls.hashCode()
      result = 31 * result + moderation.hashCode()
      return result
    }
    override fun toString(): String {
      return "Default(urls=$urls, moderation=$moderation)"
    }
  }
  /**
   * Holds only the square URL of the default photo, separate from Urls, which holds huge for hit
   * authors.
   */
  class SquareUrls(
    val square: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.SquareUrls) {
        return false
      }
      if (square != other.square) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return square.hashCode()
    }
    override fun toString(): String {
      // Printed as Urls1, not SquareUrls.
      return "Urls1(square=$square)"
    }
  }
  /**
   * status is a MyPhotoModerationStatus enum, so equality and hash follow the enum constant.
   */
  class Moderation(
    val status: MyPhotoModerationStatus,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HitListNewQuery.Moderation) {
        return false
      }
      if (status != other.status) {
        return false
      }
      return true
    }
    override fun hashCode(): Int {
      return status.hashCode()
    }
    override fun toString(): String {
      return "Moderation(status=$status)"
    }
  }
  /**
   * Wraps HitListNewQueryDataAdapter through obj() to get the adapter for the Data response
   * object. A new wrapper is made on each call.
   */
  override fun adapter(): Adapter<HitListNewQuery.Data> = HitListNewQueryDataAdapter.obj()
  /**
   * Delegates all work to FeedVariablesSerializer.writeVariables. It passes this query so the
   * serializer can read after, limit, period and group, and forwards withDefaultValues unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = FeedVariablesSerializer.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * Returns the companion's text, so every instance sends the same document whatever its
   * variables.
   */
  override fun document(): String = HitListNewQuery.document
  override fun name(): String = "HitListNewQuery"
  /**
   * Returns a fixed string that is the same for every instance, so changing the variables never
   * changes it.
   */
  override fun id(): String = "a691c96f808c07d2f2e6a09a8da8f37f0fff916dd072547e906d86292b8f02c8"
  /**
   * Builds a CompiledField named data from ApolloDefinitions.queryType and
   * QuerySelections.querySelections. A fresh builder and field are created on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ApolloDefinitions.queryType
  ).selections(QuerySelections.querySelections)
      .build()

  /**
   * Query equality covers only the four variables, because the document, name and id are fixed.
   * Two instances with equal variables therefore compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HitListNewQuery) {
      return false
    }
    if (after != other.after) {
      return false
    }
    if (limit != other.limit) {
      return false
    }
    if (period != other.period) {
      return false
    }
    if (group != other.group) {
      return false
    }
    return true
  }
  override fun hashCode(): Int {
    // Optional values are hashed directly, so Optional.Absent and Optional.Present(null) for the
    // same variable can give different hashes.
    var result = after.hashCode()
    result = 31 * result + limit.hashCode()
    result = 31 * result + period.hashCode()
    result = 31 * result + group.hashCode()
    return result
  }
  override fun toString(): String {
    return "HitListNewQuery(after=$after, limit=$limit, period=$period, group=$group)"
  }

}
