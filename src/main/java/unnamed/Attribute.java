package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Attribute {
	private final short nameIndex;

	public Attribute(short nameIndex) {
		this.nameIndex = nameIndex;
	}

	public final void write(DataOutputStream asm)
			throws IOException {
		ByteArrayOutputStream dout = new ByteArrayOutputStream();
		writeBody(new DataOutputStream(dout));
		asm.writeShort(nameIndex);
		asm.writeInt(dout.size());
		byte[] rest = dout.toByteArray();
		asm.write(rest, 0, rest.length);
	}

	protected abstract void writeBody(DataOutputStream asm)
			throws IOException;

    /**
     * Returns the name index of the given attribute.
     */
    static short getNameIndex(Attribute attribute) {
        return attribute.nameIndex;
    }
}
