package edna.chatcenter.core.utils

/** Schedules the SDK's background work. */
class WorkerUtils
