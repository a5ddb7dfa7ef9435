/*
 * Holds one optional integer value for each chat text slot in a single mutable data class. Every
 * property is a nullable Int that defaults to null, so callers set only the ones they need, either
 * by named argument or by assigning it later.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.theme

import unnamed.KeepAnnotation

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, so
 * copy(inputTextHint = x) returns a new instance that differs only in that field.
 */
data class ChatTexts(
    @KeepAnnotation var voiceMessageIsProcessing: Int? = null,
    @KeepAnnotation var askForRate: Int? = null,
    @KeepAnnotation var thanksForRate: Int? = null,
    @KeepAnnotation var from: Int? = null,
    @KeepAnnotation var approveRequestToResolveThread: Int? = null,
    @KeepAnnotation var denyRequestToResolveThread: Int? = null,
    @KeepAnnotation var requestToResolveThread: Int? = null,
    @KeepAnnotation var permissionDescriptionAlertTitle: Int? = null,
    @KeepAnnotation var permissionDescriptionAlertMessage: Int? = null,
    @KeepAnnotation var welcomeScreenTitle: Int? = null,
    @KeepAnnotation var welcomeScreenSubtitle: Int? = null,
    @KeepAnnotation var inputTextHint: Int? = null,
    @KeepAnnotation var searchTextHint: Int? = null,
    @KeepAnnotation var allow: Int? = null,
    @KeepAnnotation var close: Int? = null,
    @KeepAnnotation var retry: Int? = null,
    @KeepAnnotation var chatNavigationBarTitle: Int? = null,
    @KeepAnnotation var chatNavigationBarSubtitle: Int? = null,
    @KeepAnnotation var defaultPushTitle: Int? = null,
    @KeepAnnotation var camera: Int? = null,
    @KeepAnnotation var file: Int? = null,
    @KeepAnnotation var gallery: Int? = null,
    @KeepAnnotation var searchMessageHint: Int? = null,
    @KeepAnnotation var searchResultNoItems: Int? = null,
    @KeepAnnotation var settingsNotLoadedToastErrorText: Int? = null,
    @KeepAnnotation var historyNotLoadedToastErrorText: Int? = null,
    @KeepAnnotation var attachmentSettingsNotLoadedToastErrorText: Int? = null,
    @KeepAnnotation var libraryNotInitializedToastErrorText: Int? = null,
    @KeepAnnotation var networkErrorText: Int? = null,
    @KeepAnnotation var disabledInputMessageText: Int? = null,
    @KeepAnnotation var voiceMessage: Int? = null,
    @KeepAnnotation var imageMessage: Int? = null,
)
