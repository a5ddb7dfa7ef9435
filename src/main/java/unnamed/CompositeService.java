/*
 * Joins the start, stop and reset contracts into one service type.
 */
package unnamed;

public interface CompositeService extends Startable, Stoppable, Resettable {
}
