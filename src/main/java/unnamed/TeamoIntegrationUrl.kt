package unnamed

/**
 * NetworkController's name for the integration link built from a token: [PartnerIntegrationUrl].
 */
internal typealias TeamoIntegrationUrl = PartnerIntegrationUrl
