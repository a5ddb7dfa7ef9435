package com.vk.superapp.api.dto.app

import com.vk.superapp.api.dto.group.WebImageSize

/** An image in the sizes that the server has it in. */
class WebImage(val images: List<WebImageSize>)
