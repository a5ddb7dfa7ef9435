/*
 * Value object pairing a one-byte type with a length; the constructor rejects negative lengths
 * through Checks.checkArgument, and equality and hashing both use type and length.
 */
package unnamed;

public class ExtensionTypeHeader
{
	public final byte type;

	public final int length;

	public ExtensionTypeHeader(byte type, int length)
	{
		Checks.checkArgument(length >= 0, "length must be >= 0");
		this.type = type;
		this.length = length;
	}

	public int getLength()
	{
		return this.length;
	}

	public byte getType()
	{
		return this.type;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof ExtensionTypeHeader) {
			ExtensionTypeHeader other = (ExtensionTypeHeader) o;
			return this.type == other.type && this.length == other.length;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int result = 31 + this.type;
		return 31 * result + this.length;
	}

	@Override
	public String toString()
	{
		// %,d prints the length with grouping separators, e.g. 1024 becomes 1,024.
		return String.format("ExtensionTypeHeader(type:%d, length:%,d)", type, length);
	}
}
