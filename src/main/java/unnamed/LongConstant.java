/*
 * Constant-pool long with tag 5. It is wide, taking two pool slots, and resolve boxes it as a
 * Long.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class LongConstant extends ResolvableConstant {
	private final long value;

	public LongConstant(long x) {
		value = x;
	}

	public final Object resolve(ClassFile pool) {
		return new Long(value);
	}

	public final boolean isWide() {
		return true;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(5);
		out.writeLong(value);
	}

	public final boolean equals(Object o) {
		if (o instanceof LongConstant &&
				((LongConstant) o).value == this.value)
			return true;
		return false;
	}

	public final int hashCode() {
		// XORs the low and high 32-bit halves. For example, 0x100000001L hashes to 1 ^ 1 = 0.
		return ((int) value) ^ ((int) (value >> 32));
	}
}
