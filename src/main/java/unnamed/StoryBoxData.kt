package unnamed

import com.vk.superapp.api.dto.story.WebStoryBox

/** A mini app's story box request: the story, who asks (user and mini app) and the request's id. */
data class StoryBoxData(
    val storyBox: WebStoryBox,
    val userId: Long,
    val appId: Long,
    val requestId: String,
)
