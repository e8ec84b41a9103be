/*
 * String constant with tag 8, holding the index of the Utf8 entry that has its text. resolve looks
 * that text up in the given pool through getUtf8String.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class StringConstant extends ResolvableConstant {
	private final short index;

	public StringConstant(short index) {
		this.index = index;
	}

	public final Object resolve(ClassFile pool) {
		return pool.getUtf8String(index);
	}

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(8);
		out.writeShort(index);
	}

	/**
	 * Equality uses the index only, not the text it points to.
	 */
	public final boolean equals(Object o) {
		if (o instanceof StringConstant &&
				((StringConstant) o).index == this.index)
			return true;
		return false;
	}

	public final int hashCode() {
		return index;
	}
}
