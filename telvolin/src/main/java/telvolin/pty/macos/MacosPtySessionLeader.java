/*
 * Entry point for the macOS pty session leader: it parses the command-line arguments, then runs
 * the inherited leader logic.
 */
package telvolin.pty.macos;

import telvolin.pty.unix.Ioctls;
import telvolin.pty.unix.UnixPtySessionLeader;

public class MacosPtySessionLeader extends UnixPtySessionLeader {
	public static void main(String[] args) throws Exception {
		MacosPtySessionLeader leader = new MacosPtySessionLeader();
		leader.parseArgs(args);
		leader.run();
	}

	@Override
	protected Ioctls ioctls() {
		// Supplies the macOS ioctl request codes.
		return MacosIoctls.INSTANCE;
	}
}
