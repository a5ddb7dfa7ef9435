// A stand-in for the app's server, for runs and tests on this machine: the account's love story
// (happy_story/..., HappyStoriesController), which the profile deletion asks for when a couple
// appeared. stories/my/ answers the account's story, or resource_not_found while it has none (the
// app's "no story"); publishStory/ keeps a first story, {storyId}/changeStory/ its new text.
package ru.lorrevio.backend

import com.google.gson.JsonObject

object HappyStoryRoutes : Routes {

    override fun register(router: Router) {
        router.get(Api.V6, "happy_story/stories/my/") { call ->
            val me = call.requireAccount()
            val story = call.state.tx { me.loveStory } ?: throw ApiException(ErrorKind.NOT_FOUND, "No story")
            Reply.json(JsonObject().apply {
                addProperty("id", story.id)
                addProperty("text", story.text)
                addProperty("anonymouslyPublished", story.anonymous)
            })
        }
        router.post(Api.V6, "happy_story/publishStory/") { call ->
            val me = call.requireAccount()
            val story = LoveStory(call.state.nextId().toInt(), call.requireParam("text"), call.param("anonymouslyPublished").toBoolean())
            call.state.tx { me.loveStory = story }
            Reply.ok()
        }
        router.post(Api.V6, "happy_story/{storyId}/changeStory/") { call ->
            val me = call.requireAccount()
            val text = call.requireParam("text")
            call.state.tx {
                val story = me.loveStory?.takeIf { it.id.toString() == call.path("storyId") }
                    ?: throw ApiException(ErrorKind.NOT_FOUND, "No such story")
                story.text = text
            }
            Reply.ok()
        }
    }
}

class LoveStory(val id: Int, var text: String, val anonymous: Boolean)
