/*
 * Attribute with no body. When written it takes six bytes: the name index plus a zero length.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class EmptyAttribute extends Attribute {
	private EmptyAttribute(short nameIndex) {
		super(nameIndex);
	}

	protected final void writeBody(DataOutputStream out) {
	}

	/**
	 * Nothing follows the header, so the stream is not read.
	 */
	static Attribute read(short nameIndex, DataInputStream in) {
		return new EmptyAttribute(nameIndex);
	}
}
