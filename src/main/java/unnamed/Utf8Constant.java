/*
 * Utf8 constant with tag 1. Its text is written with DataOutputStream's modified UTF-8 and
 * two-byte length prefix, and null text is rejected at construction.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;

public final class Utf8Constant extends ConstantPoolEntry {
	private final String value;

	public Utf8Constant(String s) {
		if (s == null) throw new RuntimeException();
		this.value = s;
	}

	public final String getValue() {
		return value;
	}

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(1);
		// writeUTF fails when the encoded form exceeds 65535 bytes. That failure surfaces as
		// NoClassDefFoundError, an Error rather than an IOException.
		try {
			out.writeUTF(value);
		} catch (UTFDataFormatException e) {
			throw new NoClassDefFoundError
					("String constant too long to " +
							"store in class file");
		}
	}

	public final boolean equals(Object o) {
		if (o instanceof Utf8Constant &&
				((Utf8Constant) o).value.equals(this.value))
			return true;
		return false;
	}

	public final int hashCode() {
		return value.hashCode();
	}

	/**
	 * Static accessor for package code; it returns the same value as getValue.
	 */
	static String textOf(Utf8Constant constant) {
		return constant.value;
	}
}
