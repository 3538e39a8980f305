/*
 * Entry point for the OpenBSD pty session leader: it parses the command-line arguments, then runs
 * the inherited leader logic.
 */
package telvolin.pty.openbsd;

import telvolin.pty.unix.Ioctls;
import telvolin.pty.unix.UnixPtySessionLeader;

public class OpenBSDPtySessionLeader extends UnixPtySessionLeader {
	public static void main(String[] args) throws Exception {
		OpenBSDPtySessionLeader leader = new OpenBSDPtySessionLeader();
		leader.parseArgs(args);
		leader.run();
	}

	@Override
	protected Ioctls ioctls() {
		// Supplies the OpenBSD ioctl request codes.
		return OpenBSDIoctls.INSTANCE;
	}
}
