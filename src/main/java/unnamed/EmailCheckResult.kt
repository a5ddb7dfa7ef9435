package unnamed

/**
 * The VK API's answer to an e-mail name check or creation, which the enter-email model keeps per name;
 * the tree reads no field of it.
 */
class EmailCheckResult
