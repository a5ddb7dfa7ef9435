// Stand-in for the kit's ad settings of a mini app (an ad service, not rebuilt): no settings are given.
package com.vk.superapp.api.dto.app

class WebAdConfig
