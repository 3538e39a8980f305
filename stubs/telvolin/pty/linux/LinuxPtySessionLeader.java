/*
 * Stand-in for the macOS and OpenBSD hosts on Linux: the session leader that LinuxIoctls names,
 * started like the other two.
 */
package telvolin.pty.linux;

import telvolin.pty.unix.Ioctls;
import telvolin.pty.unix.UnixPtySessionLeader;

public class LinuxPtySessionLeader extends UnixPtySessionLeader {
	public static void main(String[] args) throws Exception {
		LinuxPtySessionLeader leader = new LinuxPtySessionLeader();
		leader.parseArgs(args);
		leader.run();
	}

	@Override
	protected Ioctls ioctls() {
		return LinuxIoctls.INSTANCE;
	}
}
