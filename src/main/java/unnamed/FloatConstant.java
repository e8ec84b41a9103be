/*
 * Constant-pool float with tag 4. It takes one pool slot, and resolve boxes it as a Float.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class FloatConstant extends ResolvableConstant {
	private final float value;

	public FloatConstant(float x) {
		value = x;
	}

	public final Object resolve(ClassFile pool) {
		return new Float(value);
       
	}

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(4);
		out.writeFloat(value);
	}

	/**
	 * Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
	 */
	public final boolean equals(Object o) {
		if (o instanceof FloatConstant &&
				Float.floatToIntBits(((FloatConstant) o).value)
				== Float.floatToIntBits(this.value))
			return true;
		return false;
	}

	public final int hashCode() {
		// Reuses the bit pattern as the hash, so equal constants hash alike.
		return Float.floatToIntBits(value);
	}
}
