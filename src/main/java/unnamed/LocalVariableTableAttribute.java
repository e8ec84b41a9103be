/*
 * Local variable table attribute: a two-byte count, then five shorts per LocalVariableEntry. read
 * and writeBody use the same field order, so a table that is read in is written back with the same
 * values.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class LocalVariableTableAttribute extends Attribute {
	private final LocalVariableEntry[] entries;

	/**
	 * Private, so instances come only from read.
	 */
	private LocalVariableTableAttribute
			(short nameIndex, LocalVariableEntry[] entries) {
		super(nameIndex);
		this.entries = entries;
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		out.writeShort(entries.length);
		for (int i = 0; i < entries.length; i++) {
			LocalVariableEntry e = entries[i];
			out.writeShort(e.startPc);
			out.writeShort(e.length);
			out.writeShort(e.nameIndex);
			out.writeShort(e.descriptorIndex);
			out.writeShort(e.index);
		}
	}

	static Attribute read
			(short nameIndex, DataInputStream in) throws IOException {
		final LocalVariableEntry[] entries =
				new LocalVariableEntry[in.readShort()];
		// Arguments evaluate left to right, so each row is read as start pc, length, name index,
		// descriptor index, then slot index.
		for (short i = 0; i < entries.length; i++)
			entries[i] = new LocalVariableEntry
					(in.readShort(), in.readShort(),
							in.readShort(), in.readShort(),
							in.readShort());
		return new LocalVariableTableAttribute(nameIndex, entries);
	}
}
