/*
 * Attribute whose body is a list of two-byte pool indexes. It is read and written through
 * ClassFile's short-array helpers.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class IndexArrayAttribute extends Attribute {
	private final short[] indices;

	public IndexArrayAttribute(short nameIndex, short[] indices) {
		super(nameIndex);
		this.indices = indices;
	}

	/**
	 * Hands out a copy, so callers cannot change the indexes that writeBody later emits.
	 */
	public final short[] getIndices() {
		final short[] copy = new short[indices.length];
		System.arraycopy(indices, 0, copy, 0, copy.length);
		return copy;
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		ClassFile.writeShortArray(out, indices);
	}

	static Attribute read(short nameIndex, DataInputStream in)
			throws IOException {
		return new IndexArrayAttribute(nameIndex, ClassFile.readShortArray(in));
	}
}
