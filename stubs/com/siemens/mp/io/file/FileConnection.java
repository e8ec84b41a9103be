/*
 * Stand-in for the Siemens phones' file API, which no registry serves:
 * only the members that SiemensFileAccess calls. The build compiles
 * against it and does not ship it; a Siemens phone brings the real one.
 */
package com.siemens.mp.io.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

public interface FileConnection {
	void close() throws IOException;

	Enumeration list(String filter, boolean includeHidden)
			throws IOException;

	InputStream openInputStream() throws IOException;

	OutputStream openOutputStream() throws IOException;

	boolean exists();

	void delete() throws IOException;

	void create() throws IOException;
}
