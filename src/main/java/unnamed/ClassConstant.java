/*
 * Pool entry that refers to a class through one pool index, written as tag byte 7 followed by that
 * index.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class ClassConstant extends ConstantPoolEntry {
	private final short index;

	public ClassConstant(short index) {
		this.index = index;
	}

	/**
	 * Narrow, so it takes one pool slot and ClassFile adds no padding slot after it.
	 */
	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(7);
		out.writeShort(index);
	}

	public final boolean equals(Object o) {
		if (o instanceof ClassConstant &&
				((ClassConstant) o).index == this.index)
			return true;
		return false;
	}

	public final int hashCode() {
		return index;
	}
}
