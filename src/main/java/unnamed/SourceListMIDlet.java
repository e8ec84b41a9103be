/*
 * MIDlet that, in startApp, lists the names FileAccess returns for the folder given by the Folder
 * application property, shows them in a List titled with that folder, and exits on the list's Exit
 * command.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public final class SourceListMIDlet extends MIDlet
		implements CommandListener {
	protected final void startApp() {
		final String folder = getAppProperty("Folder");
		final List list = new List(folder, List.IMPLICIT);
		try {
			final FileAccess files = FileAccess.newInstance();
			files.open(folder, files.readMode);
			try {
				final Enumeration names = files.list();
				while (names.hasMoreElements())
					list.append((String) names.nextElement(), null);
			} finally {
				// In finally so the folder is closed even when listing fails.
				files.close();
			}
		} catch (IOException e) {
			// On failure only this alert is shown; no list or Exit command is set up.
			Display.getDisplay(this).setCurrent(new Alert
					(folder, e.getMessage(), null, AlertType.ERROR));
			return;
		}
		list.addCommand(new Command("Exit", Command.EXIT, 1));
		list.setCommandListener(this);
		Display.getDisplay(this).setCurrent(list);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}

	public final void commandAction(Command c, Displayable d) {
		// Exit is the only command added, so any command ends the MIDlet.
		notifyDestroyed();
	}
}
