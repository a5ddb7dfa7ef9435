// A stand-in for the app's server, for runs and tests on this machine: encounters votes and mutual
// likes (Api6 ratings/v2/voting/photos/{photoId}/like|dislike/ -> VoteResponse,
// ratings/v2/preferences/normalize/). A vote is kept per voter and photo owner (the last one
// counts); a like answered by an earlier like of the owner is a match (VotingMatch), and each like
// is announced on the owner's hit-list channels.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object EncountersRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "ratings/v2/voting/photos/{photoId}/like/") { call -> vote(call, true) }
        router.post(Api.V6, "ratings/v2/voting/photos/{photoId}/dislike/") { call -> vote(call, false) }
        // The encounters filters are the search ones here (SearchRoutes); normalizing drops what is not a known filter.
        router.post(Api.V6, "ratings/v2/preferences/normalize/") { call ->
            val a = call.requireAccount()
            call.state.tx { a.searchOptions.keys.retainAll(SearchRoutes.FILTERS) }
            Reply.ok()
        }
    }

    private fun vote(call: Call, liked: Boolean): Reply {
        val me = call.requireAccount()
        val photo = call.state.tx { call.state.photos[call.pathLong("photoId")] }?.takeIf { !it.deleted }
            ?: throw ApiException(ErrorKind.NOT_FOUND, "No such photo")
        val owner = call.state.liveAccount(photo.ownerId)
        if (owner.id == me.id) throw ApiException(ErrorKind.FORBIDDEN, "Can't vote for your own photo")
        if (call.state.blocks(owner.id, me.id)) throw ApiException(ErrorKind.FORBIDDEN, "The user has blocked you")
        val earlier = call.state.tx {
            call.state.votes.removeIf { it.fromId == me.id && it.toId == owner.id }
            call.state.votes.add(Vote(me.id, owner.id, liked).apply { photoId = photo.id })
            call.state.votes.lastOrNull { it.fromId == owner.id && it.toId == me.id && it.liked }
        }
        val out = JsonObject().apply {
            addProperty("photoOwnerId", owner.id)
            addProperty("rewardedWithGift", false)
        }
        if (liked) {
            call.state.realtime.publish(EventsRoutes.CHANNEL_HIT_LIST_LIKES, owner.id, JsonObject().apply { addProperty("userId", me.id) })
            EventsRoutes.publishHit(call, owner.id, "LIKES")
            // Mutual: the owner liked me before; the match shows my photo they liked and theirs I liked.
            val mine = earlier?.let { v -> call.state.tx { v.photoId?.let { call.state.photos[it] } } ?: call.state.mainPhoto(me) }
            if (earlier != null && mine != null) {
                out.add("match", JsonObject().apply {
                    addProperty("initiatorPhotoId", mine.id)
                    add("initiatorPhotoUrls", Shapes.photoUrls(call, mine))
                    addProperty("matcherPhotoId", photo.id)
                    add("matcherPhotoUrls", Shapes.photoUrls(call, photo))
                    addProperty("elections", "mutual")
                })
            }
        }
        return Reply.json(out)
    }

    /** Whether a and b like each other (the last vote of each). */
    fun mutual(state: BackendState, a: Long, b: Long): Boolean = state.tx {
        state.votes.lastOrNull { it.fromId == a && it.toId == b }?.liked == true &&
            state.votes.lastOrNull { it.fromId == b && it.toId == a }?.liked == true
    }
}
