/*
 * Inner-classes attribute: a two-byte count followed by four shorts per entry. Entries are kept in
 * a Vector, so they can be added after construction and are then written back by writeBody.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public final class InnerClassesAttribute extends Attribute {
	private final Vector entries;

	/**
	 * Starts empty, for building a new attribute and filling it through getEntries.
	 */
	InnerClassesAttribute(short nameIndex) {
		super(nameIndex);
		this.entries = new Vector();
	}

	private InnerClassesAttribute
			(short nameIndex, InnerClassEntry[] entries) {
		super(nameIndex);
		this.entries = new Vector(entries.length);
		for (int i = 0; i < entries.length; i++)
			this.entries.addElement(entries[i]);
	}

	/**
	 * Returns the live Vector, not a copy. Elements added here are written by writeBody, and they
	 * must be InnerClassEntry objects or the cast there fails.
	 */
	public final Vector getEntries() {
		return entries;
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		// The count comes from the Vector's current size, so it matches the entries emitted below.
		out.writeShort(entries.size());
		Enumeration e = entries.elements();
		while (e.hasMoreElements()) {
			InnerClassEntry entry = (InnerClassEntry)
					e.nextElement();
			out.writeShort(entry.innerClassIndex);
			out.writeShort(entry.outerClassIndex);
			out.writeShort(entry.innerNameIndex);
			out.writeShort(entry.accessFlags);
		}
	}

	static Attribute read
			(short nameIndex, DataInputStream in) throws IOException {
		final InnerClassEntry[] entries =
				new InnerClassEntry[in.readShort()];
		// Arguments evaluate left to right, so the fields are read in written order: inner class,
		// outer class, inner name, then access flags.
		for (short i = 0; i < entries.length; i++)
			entries[i] = new InnerClassEntry
					(in.readShort(), in.readShort(),
							in.readShort(), in.readShort());
		return new InnerClassesAttribute(nameIndex, entries);
	}
}
