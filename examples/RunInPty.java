import java.io.IOException;

import telvolin.pty.PtyParent;
import telvolin.pty.linux.LinuxIoctls;
import telvolin.pty.macos.MacosIoctls;
import telvolin.pty.openbsd.OpenBSDIoctls;
import telvolin.pty.unix.Ioctls;
import telvolin.pty.unix.UnixPtySessionLeader;

/**
 * Runs the command on its command line in a 24x80 pty: standard input goes into the pty, and what
 * the pty prints goes to standard output until the command ends.
 */
public class RunInPty {
	public static void main(String[] args) throws IOException {
		String os = System.getProperty("os.name");
		Ioctls ioctls = os.startsWith("Mac") ? MacosIoctls.INSTANCE
				: os.equals("OpenBSD") ? OpenBSDIoctls.INSTANCE : LinuxIoctls.INSTANCE;
		try (PtyParent pty = UnixPtySessionLeader.start(ioctls, 24, 80, args)) {
			Thread input = new Thread(() -> {
				byte[] buffer = new byte[4096];
				try {
					for (int count; (count = System.in.read(buffer)) > 0;) {
						pty.write(buffer, 0, count);
					}
				} catch (IOException e) {
					// the pty has closed
				}
			});
			input.setDaemon(true);
			input.start();
			byte[] buffer = new byte[4096];
			for (int count; (count = pty.read(buffer, 0, buffer.length)) >= 0;) {
				System.out.write(buffer, 0, count);
				System.out.flush();
			}
		}
	}
}
