package edna.chatcenter.ui.visual.permissions

/** Checks the runtime permissions that attachments and voice messages need. */
class PermissionsChecker
