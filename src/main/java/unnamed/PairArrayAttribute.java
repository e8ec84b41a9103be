/*
 * Attribute whose body is a two-byte count followed by pairs of two-byte indexes, kept as
 * IndexPair rows.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PairArrayAttribute extends Attribute {
	private final IndexPair[] pairs;

	public PairArrayAttribute(short nameIndex, IndexPair[] pairs) {
		super(nameIndex);
		this.pairs = pairs;
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		out.writeShort(pairs.length);
		for (int i = 0; i < pairs.length; i++) {
			out.writeShort(pairs[i].first);
			out.writeShort(pairs[i].second);
		}
	}

	static Attribute read(short nameIndex, DataInputStream in)
			throws IOException {
		final IndexPair[] pairs = new IndexPair[in.readShort()];
		// Arguments evaluate left to right, so first takes the earlier short of each pair,
		// matching the order writeBody uses.
		for (short i = 0; i < pairs.length; i++)
			pairs[i] = new IndexPair(in.readShort(), in.readShort());
		return new PairArrayAttribute(nameIndex, pairs);
	}
}
