/*
 * One method entry: access flags, name and descriptor indexes, and a Vector of attributes, written
 * in that order. It also keeps the ClassFile pool it belongs to, for callers that must resolve
 * those indexes.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public final class MethodInfo {
	private final ClassFile pool;
	private final short accessFlags;
	private final short nameIndex;
	private final short descriptorIndex;
	private final Vector attributes;

	public MethodInfo
			(ClassFile pool, short accessFlags,
			 short nameIndex, short descriptorIndex,
			 Vector attributes) {
		// The pool is kept only for getPool; write does not use it.
		this.pool = pool;
		this.accessFlags = accessFlags;
		this.nameIndex = nameIndex;
		this.descriptorIndex = descriptorIndex;
		// The caller's Vector is stored as it is, so addAttribute and outside changes to it both
		// affect what write emits.
		this.attributes = attributes;
	}

	public final ClassFile getPool() {
		return pool;
	}

	public final short getAccessFlags() {
		return accessFlags;
	}

	public final short getNameIndex() {
		return nameIndex;
	}

	public final short getDescriptorIndex() {
		return descriptorIndex;
	}

	public final Attribute[] getAttributes() {
		// Returns a snapshot copy, so edits to the returned array leave the method's attributes
		// unchanged.
		final Attribute[] result = new Attribute[attributes.size()];
		attributes.copyInto(result);
		return result;
	}

	public final void addAttribute(Attribute attribute) {
		attributes.addElement(attribute);
	}

	public final void write(DataOutputStream out)
			throws IOException {
		out.writeShort(accessFlags);
		out.writeShort(nameIndex);
		out.writeShort(descriptorIndex);
		ClassFile.writeAttributes(out, attributes);
	}
}
