/*
 * Runs FileAccess against the emulator's file API on a temporary folder: it lists a folder holding
 * two empty .java files, then creates, writes, reads, checks and deletes a third file through the
 * same FileAccess, reopened between the two parts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.microemu.cldc.file.FileSystem;

public class FileAccessTest {
	@Rule
	public final TemporaryFolder temporary = new TemporaryFolder();

	@Test
	public void listsWritesReadsAndDeletesThroughTheEmulatorsFileApi()
			throws IOException {
		final File folder = new File(temporary.getRoot(), "ROOT/src");
		folder.mkdirs();
		new FileOutputStream(new File(folder, "A.java")).close();
		new FileOutputStream(new File(folder, "B.java")).close();
		final Map settings = new HashMap();
		// Registers the emulator file system with the temporary root as fsRoot, before
		// newInstance, so ROOT/src names the folder made above.
		settings.put("fsRoot", temporary.getRoot().getPath());
		new FileSystem().registerImplementation(settings);

		final FileAccess files = FileAccess.newInstance();
		assertTrue(files instanceof MicroEditionFileAccess);
		files.open("ROOT/src/", files.readMode);
		// TreeSet sorts the names, so the check does not depend on list order.
		final TreeSet names = new TreeSet();
		for (Enumeration e = files.list(); e.hasMoreElements(); )
			names.add(e.nextElement());
		files.close();
		assertEquals("[A.java, B.java]", names.toString());

		files.open("ROOT/src/C.java", files.readWriteMode);
		files.create();
		final OutputStream out = files.openOutputStream();
		out.write("class C {}".getBytes("UTF-8"));
		out.close();
		final InputStream in = files.openInputStream();
		// Ten bytes is exactly the length of the text written above.
		final byte[] text = new byte[10];
		assertEquals(10, in.read(text));
		in.close();
		assertEquals("class C {}", new String(text, "UTF-8"));
		assertTrue(files.exists());
		files.delete();
		assertFalse(files.exists());
		files.close();
	}
}
