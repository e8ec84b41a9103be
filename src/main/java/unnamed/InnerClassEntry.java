/*
 * Holds one inner-class row as four shorts: inner class, outer class and inner name pool indices,
 * plus access flags, readable directly as public final fields.
 */
package unnamed;

public final class InnerClassEntry {
	public final short innerClassIndex;
	public final short outerClassIndex;
	public final short innerNameIndex;
	public final short accessFlags;

	public InnerClassEntry
			(short innerClassIndex, short outerClassIndex,
			 short innerNameIndex, short accessFlags) {
		this.innerClassIndex = innerClassIndex;
		this.outerClassIndex = outerClassIndex;
		this.innerNameIndex = innerNameIndex;
		this.accessFlags = accessFlags;
	}
}
