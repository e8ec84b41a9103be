/*
 * Attribute whose body is exactly one two-byte index, so its length field is always 2. read takes
 * the index directly after the header.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SingleIndexAttribute extends Attribute {
	private final short index;

	public SingleIndexAttribute(short nameIndex, short index) {
		super(nameIndex);
		this.index = index;
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		out.writeShort(index);
	}

	static Attribute read(short nameIndex, DataInputStream in)
			throws IOException {
		return new SingleIndexAttribute(nameIndex, in.readShort());
	}
}
