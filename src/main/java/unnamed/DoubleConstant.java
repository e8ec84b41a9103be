/*
 * Constant-pool double with tag 6. It is wide, so it takes two pool slots, and resolve boxes it as
 * a Double.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class DoubleConstant extends ResolvableConstant {
	private final double value;

	public DoubleConstant(double x) {
		value = x;
	}

	public final Object resolve(ClassFile pool) {
		return new Double(value);
	}

	public final boolean isWide() {
		return true;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(6);
		out.writeDouble(value);
	}

	/**
	 * Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are distinct.
	 */
	public final boolean equals(Object o) {
		if (o instanceof DoubleConstant &&
				Double.doubleToLongBits(((DoubleConstant) o).value)
				== Double.doubleToLongBits(this.value))
			return true;
		return false;
	}

	public final int hashCode() {
		// XORs the low and high 32-bit halves of the bit pattern, so equal constants hash alike.
		long l = Double.doubleToLongBits(value);
		return ((int) l) ^ ((int) (l >> 32));
	}
}
