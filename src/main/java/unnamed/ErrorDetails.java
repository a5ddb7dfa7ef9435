/*
 * Holds an error code and tag copied from an ErrorSource, plus a message; toString gives "<net>:
 * timeout" for tag "net" and message "timeout".
 */
package unnamed;

public class ErrorDetails {

    public int errorCode;

    public String tag;

    public String message;

    public ErrorDetails(ErrorSource source, String message) {
        this.errorCode = source.getCode();
        this.tag = source.getTag();
        this.message = message;
    }

    /**
     * The message is built with String.format, which throws if format and params do not match.
     */
    public ErrorDetails(ErrorSource source, String format, Object... params) {
        this.errorCode = source.getCode();
        this.tag = source.getTag();
        this.message = String.format(format, params);
    }

    @Override
    public String toString() {
        return "<" + tag + ">: " + message;
    }

}
