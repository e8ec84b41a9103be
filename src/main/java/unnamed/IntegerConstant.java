/*
 * Constant-pool int with tag 3 that takes one pool slot. resolve boxes it as an Integer, and
 * equality compares the values.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class IntegerConstant extends ResolvableConstant {
	private final int value;

	public IntegerConstant(int x) {
		value = x;
	}

	public final Object resolve(ClassFile pool) {
		return new Integer(value);
	}

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(3);
		out.writeInt(value);
	}

	public final boolean equals(Object o) {
		if (o instanceof IntegerConstant &&
				((IntegerConstant) o).value == this.value)
			return true;
		return false;
	}

	public final int hashCode() {
		// The value itself serves as the hash, so equal constants hash alike.
		return value;
	}
}
