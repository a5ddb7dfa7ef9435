/*
 * Declares an empty singleton object named Units, with no members.
 */
package unnamed

object Units
