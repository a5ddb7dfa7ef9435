package com.vk.api.generated.statEvents.dto

/**
 * Answer of the statistics events methods.
 */
class StatEventsBaseResponseDto
