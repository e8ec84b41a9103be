/*
 * Models one class-file attribute. Subclasses supply only the body through writeBody, and this
 * base class adds the header in front of it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Attribute {
	private final short nameIndex;

	public Attribute(short nameIndex) {
		this.nameIndex = nameIndex;
	}

	public final void write(DataOutputStream out)
			throws IOException {
		// The body is buffered first so its size is known before the length field is written. An
		// IndexAttribute's two-byte body gives 2 + 4 + 2 = 8 bytes in total.
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		writeBody(new DataOutputStream(body));
		out.writeShort(nameIndex);
		out.writeInt(body.size());
		byte[] rest = body.toByteArray();
		out.write(rest, 0, rest.length);
	}

	protected abstract void writeBody(DataOutputStream out)
			throws IOException;

    /**
     * Returns the name index of the given attribute.
     */
    static short getNameIndex(Attribute attribute) {
        return attribute.nameIndex;
    }
}
