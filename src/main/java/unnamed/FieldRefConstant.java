/*
 * Field reference constant with tag 9, holding a class index and a name-and-type index. It takes
 * one pool slot, and equality and hashing use both indexes.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class FieldRefConstant extends ConstantPoolEntry {
	private final short nameAndTypeIndex;

	public FieldRefConstant(short classIndex, short nameAndTypeIndex) {
		this.classIndex = classIndex;
		this.nameAndTypeIndex = nameAndTypeIndex;
	}

	public final short getNameAndTypeIndex() {
		return nameAndTypeIndex;
	}

	/**
	 * Declared after the constructor but assigned there once, like the other final field.
	 */
	private final short classIndex;

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(9);
		out.writeShort(this.classIndex);
		out.writeShort(this.nameAndTypeIndex);
	}

	public final boolean equals(Object obj) {
		if (obj instanceof FieldRefConstant &&
				((FieldRefConstant) obj).classIndex ==
				this.classIndex &&
				((FieldRefConstant) obj).nameAndTypeIndex ==
				this.nameAndTypeIndex)
			return true;
		return false;
	}

	public final int hashCode() {
		// The name-and-type index fills the upper 16 bits. Class 3 with name-and-type 5 gives 3 +
		// 327680 = 327683.
		return (this.classIndex) + (this.nameAndTypeIndex << 16);
	}
}
