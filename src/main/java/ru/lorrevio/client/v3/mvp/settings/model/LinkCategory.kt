package ru.lorrevio.client.v3.mvp.settings.model

/** What a link of the settings' link lists ([LinkInfo]) leads to. */
enum class LinkCategory {
    LINK_ABOUT,
    LINK_ADS,
    LINK_CONTACTS,
    LINK_DELETE,
    LINK_GDPR_DELETE,
    LINK_GDPR_DOWNLOAD,
    LINK_LOVE_STORY,
    LINK_PARTNERS,
    LINK_POLICY,
    LINK_PRESS,
    LINK_SAFETY,
    LINK_VACANCY,
}
