/*
 * Stand-in for the macOS and OpenBSD hosts on Linux: their request codes mean nothing to the Linux
 * kernel, so this gives Linux's own (the same on x86 and Arm) to run the session leader here.
 */
package telvolin.pty.linux;

import telvolin.pty.unix.Ioctls;
import telvolin.pty.unix.UnixPtySessionLeader;

public enum LinuxIoctls implements Ioctls {
	INSTANCE;

	@Override
	public Class<? extends UnixPtySessionLeader> leaderClass() {
		return LinuxPtySessionLeader.class;
	}

	@Override
	public long TIOCSCTTY() {
		return 0x540E;
	}

	@Override
	public long TIOCSWINSZ() {
		return 0x5414;
	}
}
