/*
 * Name-and-type constant with tag 12, pairing a name index with a descriptor index. It takes one
 * pool slot and is equal only when both indexes match.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class NameAndTypeConstant extends ConstantPoolEntry {
	private final short nameIndex;
	private final short descriptorIndex;

	public NameAndTypeConstant
			(short nameIndex, short descriptorIndex) {
		this.nameIndex = nameIndex;
		this.descriptorIndex = descriptorIndex;
	}

	/**
	 * Only the descriptor index has a getter. The name index is used only by write, equals and
	 * hashCode.
	 */
	public final short getDescriptorIndex() {
		return descriptorIndex;
	}

	public final boolean isWide() {
		return false;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeByte(12);
		out.writeShort(this.nameIndex);
		out.writeShort(this.descriptorIndex);
	}

	public final boolean equals(Object obj) {
		if (obj instanceof NameAndTypeConstant &&
				((NameAndTypeConstant) obj).nameIndex ==
				this.nameIndex &&
				((NameAndTypeConstant) obj).descriptorIndex ==
				this.descriptorIndex)
			return true;
		return false;
	}

	public final int hashCode() {
		// The name index sits low and the descriptor index is shifted left 16 bits. Indexes 2 and
		// 3 give 2 + 196608 = 196610.
		return (this.nameIndex) + (this.descriptorIndex << 16);
	}
}
