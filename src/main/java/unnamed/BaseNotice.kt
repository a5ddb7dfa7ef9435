package unnamed

/**
 * The common type of the hosts that show notices (NoticeItem's base). No caller calls a member
 * through it.
 */
interface BaseNotice
