/*
 * Holds a method's code attribute. read consumes the body fields in class-file order and reads
 * nested attributes through ClassFile.readAttribute with the same pool. writeBody emits them back
 * in the same order, and the inherited write frames the result with the name index and its byte
 * count.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class CodeAttribute extends Attribute {
	private final short maxStack;
	private final short maxLocals;
	private final byte[] code;
	private final ExceptionHandlerEntry[] exceptionTable;
	private final Attribute[] attributes;

	private CodeAttribute
			(short nameIndex, short maxStack, short maxLocals,
			 byte[] code, ExceptionHandlerEntry[] exceptionTable,
			 Attribute[] attributes) {
		super(nameIndex);
		this.maxStack = maxStack;
		this.maxLocals = maxLocals;
		this.code = code;
		this.exceptionTable = exceptionTable;
		this.attributes = attributes;
	}

	/**
	 * Expects the stream to be positioned just after the attribute's name index and length, since
	 * this method does not read them.
	 */
	public static Attribute read
			(short nameIndex, ClassFile pool, DataInputStream in)
			throws IOException {
		final short maxStack = in.readShort();
		final short maxLocals = in.readShort();
		final byte[] code = ClassFile.readByteArray(in);
		// The exception table is a two-byte count followed by four shorts per entry. Arguments
		// evaluate left to right, so the shorts land as start, end, handler and catch type,
		// matching writeBody.
		final ExceptionHandlerEntry[] exceptionTable =
				new ExceptionHandlerEntry
						[in.readShort()];
		for (int i = 0; i < exceptionTable.length; i++)
			exceptionTable[i] = new ExceptionHandlerEntry
					(in.readShort(), in.readShort(),
							in.readShort(), in.readShort());
		final Attribute[] attributes =
				new Attribute[in.readShort()];
		// Nested attributes get the enclosing pool, so their name indexes resolve against the same
		// constant table.
		for (int i = 0; i < attributes.length; i++)
			attributes[i] = ClassFile.readAttribute(pool, in);
		return new CodeAttribute
				(nameIndex, maxStack, maxLocals, code,
						exceptionTable, attributes);
	}

	protected final void writeBody(DataOutputStream out)
			throws IOException {
		out.writeShort(maxStack);
		out.writeShort(maxLocals);
		// The code array gets a four-byte length prefix, unlike the two-byte counts around it.
		out.writeInt(code.length);
		out.write(code);
		out.writeShort(exceptionTable.length);
		for (int i = 0; i < exceptionTable.length; i++) {
			ExceptionHandlerEntry h = exceptionTable[i];
			out.writeShort(ExceptionHandlerEntry.getStartPc(h));
			out.writeShort(ExceptionHandlerEntry.getEndPc(h));
			out.writeShort(ExceptionHandlerEntry.getHandlerPc(h));
			out.writeShort(ExceptionHandlerEntry.getCatchType(h));
		}
		out.writeShort(attributes.length);
		for (int i = 0; i < attributes.length; i++)
			attributes[i].write(out);
	}
}
