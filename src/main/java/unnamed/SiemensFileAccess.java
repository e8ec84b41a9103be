/*
 * FileAccess over a Siemens FileConnection: open makes the connection from a path and mode, the
 * other methods forward to it, and close releases and clears it, so open comes first.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import com.siemens.mp.io.file.FileConnection;

public final class SiemensFileAccess extends FileAccess {
	private FileConnection connection = null;

	public SiemensFileAccess() {
		super(Connector.READ, Connector.WRITE, Connector.READ_WRITE);
	}

	public final void open(String path, int mode) throws IOException {
		connection = (FileConnection) Connector.open("file:///" + path, mode);
	}

	public final void close() throws IOException {
		connection.close();
		connection = null;
	}

	public final Enumeration list() throws IOException {
		// Returns only names matching *.java, hidden files included.
		return connection.list("*.java", true);
	}

	public final InputStream openInputStream() throws IOException {
		return connection.openInputStream();
	}

	public final OutputStream openOutputStream() throws IOException {
		return connection.openOutputStream();
	}

	public final boolean exists() {
		return connection.exists();
	}

	public final void delete() throws IOException {
		connection.delete();
	}

	public final void create() throws IOException {
		connection.create();
	}
}
