/*
 * Wraps a byte array as a MessagePack BINARY value. Equality and hash code depend only on the
 * bytes' content, so two BinaryValue objects with equal arrays compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

import org.msgpack.value.ValueType;

public class BinaryValue extends RawMessageValue implements BinaryMessageValue {
    public BinaryValue(byte[] bytes) {
        super(bytes);
    }

    @Override
    public BinaryMessageValue asBinaryValue() {
        return this;
    }

    @Override
    public ValueType getValueType() {
        return ValueType.BINARY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageValue)) {
            return false;
        }
        MessageValue other = (MessageValue) obj;
        if (!other.isBinaryValue()) {
            return false;
        }
        // Another BinaryValue has its array read directly; any other MessageValue that reports
        // itself binary is compared through asByteArray.
        if (other instanceof BinaryValue) {
            return Arrays.equals(this.data, ((BinaryValue) other).data);
        }
        return Arrays.equals(this.data, other.asBinaryValue().asByteArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
