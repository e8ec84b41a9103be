/*
 * Checks ClassFile by round trips: the compiled test class must be rewritten byte for byte, and
 * each attribute name must reach its reader and write back the bytes it came from. Further tests
 * check slot numbering around wide constants, resolve on each constant kind, bit-wise equality of
 * floating constants, and the errors for an unknown pool tag and an over-long Utf8 string. poolOf
 * builds minimal class files for the pool-based tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class ClassFileTest {
	// ConstantValue, and with Nested an InnerClasses attribute, for the round trip
	private static final String CONSTANT = "constant";

	private static final class Nested {
	}

	private static DataInputStream input(byte[] bytes) {
		return new DataInputStream(new ByteArrayInputStream(bytes));
	}

	private static byte[] bytesOf(ClassFile classFile) throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		classFile.write(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	private static byte[] bytesOf(Attribute attribute) throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		attribute.write(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	/** A class file with nothing but these constants in its pool. */
	private static ClassFile poolOf(ConstantPoolEntry[] entries)
			throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(0xCAFEBABE);
		out.writeShort(0);
		out.writeShort(51);
		// Starts at 1 for slot 0 and adds 2 per wide entry, matching how ClassFile numbers slots.
		int count = 1;
		for (int i = 0; i < entries.length; i++)
			count += entries[i].isWide() ? 2 : 1;
		out.writeShort(count);
		for (int i = 0; i < entries.length; i++)
			entries[i].write(out);
		// Seven zero shorts: access flags, this and super class, and empty interface, field,
		// method and attribute counts.
		for (int i = 0; i < 7; i++)
			out.writeShort(0);
		return ClassFile.read(input(bytes.toByteArray()));
	}

	/** Code, Exceptions, LineNumberTable, LocalVariableTable, SourceFile. */
	@Test
	public void compiledClassIsWrittenBackByteForByte() throws IOException {
		// Reads this test class's own compiled bytes from the classpath, one byte at a time.
		final InputStream in =
				ClassFileTest.class.getResourceAsStream("ClassFileTest.class");
		final ByteArrayOutputStream original = new ByteArrayOutputStream();
		for (int b = in.read(); b >= 0; b = in.read())
			original.write(b);
		in.close();
		final ClassFile classFile = ClassFile.read(input(original.toByteArray()));
		assertArrayEquals(original.toByteArray(), bytesOf(classFile));
	}

	@Test
	public void readAttributeHandsEachNameToItsReader() throws IOException {
		final String[] names = {"Code", "ConstantValue", "SourceFile",
				"Exceptions", "InnerClasses", "LineNumberTable",
				"LocalVariableTable", "Synthetic", "Deprecated",
				"StackMapTable"};
		// Paired with names by position; the last name has no reader of its own, so it must fall
		// back to RawAttribute.
		final byte[][] bodies = {
				{0, 1, 0, 1, 0, 0, 0, 1, (byte) 0xb1, 0, 0, 0, 0},
				{0, 1}, {0, 1}, {0, 1, 0, 2}, {0, 1, 0, 1, 0, 2, 0, 3, 0, 9},
				{0, 1, 0, 0, 0, 7}, {0, 1, 0, 0, 0, 1, 0, 2, 0, 3, 0, 0},
				{}, {}, {1, 2, 3}};
		final Class[] readers = {CodeAttribute.class, IndexAttribute.class,
				IndexAttribute.class, IndexArrayAttribute.class,
				InnerClassesAttribute.class, PairArrayAttribute.class,
				LocalVariableTableAttribute.class, MarkerAttribute.class,
				MarkerAttribute.class, RawAttribute.class};
		final ConstantPoolEntry[] entries = new ConstantPoolEntry[names.length];
		for (int i = 0; i < names.length; i++)
			entries[i] = new Utf8Constant(names[i]);
		final ClassFile pool = poolOf(entries);
		for (int i = 0; i < names.length; i++) {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final DataOutputStream out = new DataOutputStream(bytes);
			// Entry i sits in slot i + 1, since slot 0 is empty and every entry here is narrow.
			out.writeShort(i + 1);
			out.writeInt(bodies[i].length);
			out.write(bodies[i]);
			final Attribute attribute =
					ClassFile.readAttribute(pool, input(bytes.toByteArray()));
			assertEquals(names[i], readers[i], attribute.getClass());
			// Header and body must come back exactly, so each reader has to consume its whole
			// body.
			assertArrayEquals(names[i], bytes.toByteArray(), bytesOf(attribute));
		}
	}

	@Test
	public void wideConstantsTakeTwoSlotsAndConstantsResolve()
			throws IOException {
		final ClassFile pool = poolOf(new ConstantPoolEntry[]{
				new LongConstant(1L), new Utf8Constant("after long"),
				new DoubleConstant(2.5), new Utf8Constant("after double")});
		// The long in slot 1 pads slot 2, putting the first text at 3; the double at 4 pads 5,
		// putting the second text at 6.
		assertEquals("after long", pool.getUtf8String((short) 3));
		assertEquals("after double", pool.getUtf8String((short) 6));
		// StringConstant finds its text through the pool; the numeric constants resolve to their
		// boxed values.
		assertEquals("after double", new StringConstant((short) 6).resolve(pool));
		assertEquals(new Integer(7), new IntegerConstant(7).resolve(pool));
		assertEquals(new Float(1.5f), new FloatConstant(1.5f).resolve(pool));
		assertEquals(new Long(1L), new LongConstant(1L).resolve(pool));
		assertEquals(new Double(2.5), new DoubleConstant(2.5).resolve(pool));
	}

	/** Equal as their hash codes are: by bits, so -0.0 is not 0.0 and NaN is NaN. */
	@Test
	public void floatingConstantsAreEqualByTheirBits() {
		assertEquals(new FloatConstant(Float.NaN), new FloatConstant(Float.NaN));
		assertEquals(new DoubleConstant(Double.NaN),
				new DoubleConstant(Double.NaN));
		assertFalse(new FloatConstant(0f).equals(new FloatConstant(-0f)));
		assertFalse(new DoubleConstant(0d).equals(new DoubleConstant(-0d)));
	}

	@Test(expected = NoClassDefFoundError.class)
	public void unknownPoolTagIsRefused() throws IOException {
		// Tag byte 13 is not accepted, and read must signal that with NoClassDefFoundError rather
		// than IOException.
		ConstantPoolEntry.read(input(new byte[]{13, 0, 0}));
	}

	@Test
	public void utf8TooLongToWriteIsRefused() throws IOException {
		final StringBuffer text = new StringBuffer();
		// Grows 16 characters at a time to exactly 65536 one-byte characters, one more than an
		// unsigned 16-bit length holds.
		while (text.length() < 65536)
			text.append("0123456789abcdef");
		try {
			new Utf8Constant(text.toString())
					.write(new DataOutputStream(new ByteArrayOutputStream()));
			// Reached only if write accepts the text.
			fail();
		} catch (NoClassDefFoundError expected) {
		}
	}
}
