/*
 * Attribute holding an uninterpreted body. writeBody copies the bytes as they are, and
 * Attribute.write adds the name index and their length in front.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class RawAttribute extends Attribute {
	private final byte[] data;

	RawAttribute(ClassFile pool, short nameIndex, byte[] data) {
		super(nameIndex);
		this.data = data;
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		out.write(data);
	}
}
