package unnamed;

/**
 * StatusCode class holds constants for various status codes.
 */
public final class  StatusCode {
    public final int code;

    /**
     * The predefined codes skip 2 and 8; any other value needs the public constructor.
     */
    public final static StatusCode ZERO = new StatusCode(0);
    public final static StatusCode ONE = new StatusCode(1);
    public final static StatusCode THREE = new StatusCode(3);
    public final static StatusCode FOUR = new StatusCode(4);
    public final static StatusCode FIVE = new StatusCode(5);
    public final static StatusCode SIX = new StatusCode(6);
    public final static StatusCode SEVEN = new StatusCode(7);
    public final static StatusCode NINE = new StatusCode(9);
    public final static StatusCode TEN = new StatusCode(10);
    public final static StatusCode ELEVEN = new StatusCode(11);

    /**
     * Constructor for StatusCode.
     *
     * @param code the status code.
     */
    public StatusCode(int code) {
        // Every constructor call makes a distinct object, so compare instances by code rather than
        // with ==.
        this.code = code;
    }

    /**
     * Returns the status code.
     *
     * @return the status code.
     */
    public final int getCode() {
        return code;
    }
}
