/*
 * Parses a class file from a stream into header values, a constant pool vector, interface indices
 * and vectors of fields, methods and attributes, and writes them back in the order they were read.
 * The pool keeps the stream's slot numbering: slot 0 and the slot after each wide entry hold null.
 * Every attribute read looks its name up in this object's pool, so the pool is filled before any
 * field, method or class attribute is read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public final class ClassFile {
	private final int magic;
	private final short minorVersion;
	private final short majorVersion;
	private final Vector constantPool;
	private final short accessFlags;
	private final short thisClass;
	private final short superClass;
	private final short[] interfaces;
	private final Vector fields;
	private final Vector methods;
	private final Vector attributes;

	private ClassFile(DataInputStream in) throws IOException {
		magic = in.readInt();
		minorVersion = in.readShort();
		majorVersion = in.readShort();
		// The count includes the unused slot 0, so long, Utf8, double, Utf8 gives count 7: slot 1
		// long, 2 null, 3 Utf8, 4 double, 5 null, 6 Utf8.
		final short count = in.readShort();
		constantPool = new Vector(count);
		constantPool.addElement(null);
		while (constantPool.size() < count) {
			final ConstantPoolEntry entry = ConstantPoolEntry.read(in);
			constantPool.addElement(entry);
			// A wide entry uses two slot numbers, so the null keeps later indices in step with the
			// stream.
			if (entry.isWide())
				constantPool.addElement(null);
		}
		accessFlags = in.readShort();
		thisClass = in.readShort();
		superClass = in.readShort();
		interfaces = readShortArray(in);
		fields = new Vector();
		// Each field is three shorts, then its attribute count and attributes; the counter runs
		// down to zero.
		for (short i = in.readShort(); i > 0; i--) {
			final FieldInfo field = new FieldInfo(in.readShort(),
					in.readShort(), in.readShort(), new Vector());
			for (short j = in.readShort(); j > 0; j--)
				field.addAttribute(readAttribute(this, in));
			fields.addElement(field);
		}
		methods = new Vector();
		for (short i = in.readShort(); i > 0; i--) {
			final MethodInfo method = new MethodInfo(this, in.readShort(),
					in.readShort(), in.readShort(), new Vector());
			for (short j = in.readShort(); j > 0; j--)
				method.addAttribute(readAttribute(this, in));
			methods.addElement(method);
		}
		attributes = new Vector();
		for (short i = in.readShort(); i > 0; i--)
			attributes.addElement(readAttribute(this, in));
	}

	public static ClassFile read(DataInputStream in) throws IOException {
		return new ClassFile(in);
	}

	public final void write(DataOutputStream out) throws IOException {
		out.writeInt(magic);
		out.writeShort(minorVersion);
		out.writeShort(majorVersion);
		// The stored padding nulls make size() equal the count that was read, so the count
		// round-trips.
		out.writeShort(constantPool.size());
		for (int i = 1; i < constantPool.size(); i++) {
			final ConstantPoolEntry entry =
					(ConstantPoolEntry) constantPool.elementAt(i);
			// Slot 0 and padding slots are null and write nothing.
			if (entry != null)
				entry.write(out);
		}
		out.writeShort(accessFlags);
		out.writeShort(thisClass);
		out.writeShort(superClass);
		writeShortArray(out, interfaces);
		out.writeShort(fields.size());
		for (Enumeration e = fields.elements(); e.hasMoreElements(); )
			((FieldInfo) e.nextElement()).write(out);
		out.writeShort(methods.size());
		for (Enumeration e = methods.elements(); e.hasMoreElements(); )
			((MethodInfo) e.nextElement()).write(out);
		writeAttributes(out, attributes);
	}

	/**
	 * Casts the slot to Utf8Constant, so an index naming another kind of entry throws
	 * ClassCastException.
	 */
	public final String getUtf8String(short index) {
		return Utf8Constant.textOf
				((Utf8Constant) constantPool.elementAt(index));
	}

	/**
	 * The length is a four-byte int before the bytes; readFully throws if the stream ends early.
	 */
	static byte[] readByteArray(DataInputStream in) throws IOException {
		final byte[] bytes = new byte[in.readInt()];
		in.readFully(bytes);
		return bytes;
	}

	/**
	 * A two-byte count, then that many shorts, the same layout writeShortArray produces.
	 */
	static short[] readShortArray(DataInputStream in) throws IOException {
		final short[] values = new short[in.readShort()];
		for (int i = 0; i < values.length; i++)
			values[i] = in.readShort();
		return values;
	}

	static void writeShortArray(DataOutputStream out, short[] values)
			throws IOException {
		out.writeShort(values.length);
		for (int i = 0; i < values.length; i++)
			out.writeShort(values[i]);
	}

	static void writeAttributes(DataOutputStream out, Vector attributes)
			throws IOException {
		out.writeShort(attributes.size());
		for (Enumeration e = attributes.elements(); e.hasMoreElements(); )
			((Attribute) e.nextElement()).write(out);
	}

	/**
	 * Name index and length are read first, so each reader starts at the body; the named readers
	 * get the name index but not the length.
	 */
	static Attribute readAttribute(ClassFile pool, DataInputStream in)
			throws IOException {
		final short nameIndex = in.readShort();
		final int length = in.readInt();
		final String name = pool.getUtf8String(nameIndex);
		if (name.equals("Code"))
			return CodeAttribute.read(nameIndex, pool, in);
		if (name.equals("ConstantValue") || name.equals("SourceFile"))
			return IndexAttribute.read(nameIndex, in);
		if (name.equals("Exceptions"))
			return IndexArrayAttribute.read(nameIndex, in);
		if (name.equals("InnerClasses"))
			return InnerClassesAttribute.read(nameIndex, in);
		if (name.equals("LineNumberTable"))
			return PairArrayAttribute.read(nameIndex, in);
		if (name.equals("LocalVariableTable"))
			return LocalVariableTableAttribute.read(nameIndex, in);
		if (name.equals("Synthetic") || name.equals("Deprecated"))
			return MarkerAttribute.read(nameIndex, in);
		// Any other name keeps its body as bytes of the stated length.
		final byte[] data = new byte[length];
		in.readFully(data);
		return new RawAttribute(pool, nameIndex, data);
	}
}
