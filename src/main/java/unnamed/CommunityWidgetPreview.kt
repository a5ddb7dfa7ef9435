package unnamed

/** The host's preview of a mini app's community widget: the widget's JSON, the app and the community it is for. */
data class CommunityWidgetPreview(
    val widgetJson: String,
    val appName: String,
    val appIconUrl: String,
    val communityName: String,
    val groupId: Long,
    val appId: Long,
    val widgetCode: String,
    val widgetType: String,
)
