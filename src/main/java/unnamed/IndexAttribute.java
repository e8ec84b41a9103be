/*
 * Attribute whose body is a single two-byte pool index. read takes that index straight from the
 * stream after the header.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class IndexAttribute extends Attribute {
	private final short index;

	IndexAttribute(short nameIndex, short index) {
		super(nameIndex);
		this.index = index;
	}

	public final short getIndex() {
		return index;
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		// The body is always exactly two bytes, so the length field Attribute.write puts before it
		// is 2.
		out.writeShort(index);
	}

	static Attribute read(short nameIndex, DataInputStream in)
			throws IOException {
		return new IndexAttribute(nameIndex, in.readShort());
	}
}
