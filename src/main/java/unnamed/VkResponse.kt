package unnamed

import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhoto

/**
 * A VK API answer with a page of photos, `{"response": {"count": N, "items": [photo, ...]}}`
 * (written from its readers: VkSocialEndpoint reads `response.items`).
 */
class VkResponse(val response: Page) {

    class Page(val count: Int, val items: List<VkontaktePhoto>)
}
