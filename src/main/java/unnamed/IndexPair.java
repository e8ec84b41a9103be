/*
 * Immutable pair of two-byte indexes, used as one row of a PairArrayAttribute.
 */
package unnamed;

public final class IndexPair {
	public final short first;
	public final short second;

	public IndexPair(short first, short second) {
		this.first = first;
		this.second = second;
	}
}
