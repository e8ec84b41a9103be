/*
 * Interface method reference constant with tag 11, holding a class index and a name-and-type
 * index. It takes one pool slot and compares equal only when both indexes match.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class InterfaceMethodRefConstant extends ConstantPoolEntry {
	private final short nameAndTypeIndex;

	public
	InterfaceMethodRefConstant
			(short classIndex, short nameAndTypeIndex) {
		this.classIndex = classIndex;
		this.nameAndTypeIndex = nameAndTypeIndex;
	}

	public final short getNameAndTypeIndex() {
		return nameAndTypeIndex;
	}

	/**
	 * Declared after the constructor but still assigned exactly once there.
	 */
	private final short classIndex;

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(11);
		out.writeShort(this.classIndex);
		out.writeShort(this.nameAndTypeIndex);
	}

	public final boolean equals(Object obj) {
		if (obj instanceof InterfaceMethodRefConstant &&
				((InterfaceMethodRefConstant) obj).classIndex ==
				this.classIndex &&
				((InterfaceMethodRefConstant) obj).nameAndTypeIndex ==
				this.nameAndTypeIndex)
			return true;
		return false;
	}

	public final int hashCode() {
		// Puts the name-and-type index in the upper 16 bits. Indexes 2 and 1 give 2 + 65536 =
		// 65538.
		return (this.classIndex) + (this.nameAndTypeIndex << 16);
	}
}
