/*
 * Base for constant-pool entries. read dispatches on the one-byte tag to build the matching
 * subclass, and each subclass's write emits that same tag and payload, so the two are inverse.
 * isWide reports whether an entry occupies two pool slots, as long and double constants do.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class ConstantPoolEntry {
	public abstract boolean isWide();

	public abstract void write(DataOutputStream out)
			throws IOException;

	static ConstantPoolEntry read
			(DataInputStream in) throws IOException {
		// Tags follow the class-file constant pool numbering. Tag 2 and any unlisted value fall
		// through to the error.
		final byte tag = in.readByte();
		switch (tag) {
			case 1:
				return new Utf8Constant(in.readUTF());
			case 3:
				return new IntegerConstant(in.readInt());
			case 4:
				return new FloatConstant(in.readFloat());
			case 5:
				return new LongConstant(in.readLong());
			case 6:
				return new DoubleConstant(in.readDouble());
			case 7:
				return new ClassConstant(in.readShort());
			case 8:
				return new StringConstant(in.readShort());
			case 9:
				return new FieldRefConstant(in.readShort(),
						in.readShort());
			case 10:
				return new MethodRefConstant(in.readShort(),
						in.readShort());
			case 11:
				return new InterfaceMethodRefConstant
						(in.readShort(), in.readShort());
			case 12:
				return new NameAndTypeConstant(in.readShort(),
						in.readShort());
			// An unknown tag is reported as NoClassDefFoundError. That is an Error, so callers
			// catching only IOException will not see it.
			default:
				throw new NoClassDefFoundError
						("Invalid constant pool tag " + tag);
		}
	}
}
