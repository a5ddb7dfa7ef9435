package edna.chatcenter.core.utils

/** Keeps what is known about the operator of the current thread. */
class ConsultWriter
