// Stand-in for the VK kit's personal-discount banner kind (a DTO of the kit's API, which is not served).
// The discount sheet only passes it on to its callback; no kind is named in the tree.
package com.vk.superapp.api.dto.personal

/** The kind of a personal-discount banner, as the server names it. */
class BannerType(val name: String)
