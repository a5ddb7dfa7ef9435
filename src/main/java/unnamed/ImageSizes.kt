package unnamed

import com.vk.superapp.api.dto.group.WebImageSize

/** The sizes of an image that the server gave none for: none. */
fun defaultImageSizes(): List<WebImageSize> = emptyList()
