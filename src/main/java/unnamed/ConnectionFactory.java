/*
 * Single-method contract that opens a Connection from context, parameters and two strings.
 */
package unnamed;

public interface ConnectionFactory {
    Connection connect(ConnectionContext context, ConnectionParams connectionParams, String firstValue, String secondValue);
}
