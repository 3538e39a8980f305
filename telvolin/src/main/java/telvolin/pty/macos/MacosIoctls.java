package telvolin.pty.macos;

import telvolin.pty.unix.Ioctls;
import telvolin.pty.unix.UnixPtySessionLeader;

/**
 * Singleton enum. macOS's sys/ttycom.h has the same request codes as OpenBSD's. leaderClass() and
 * MacosPtySessionLeader.ioctls() point at each other, so keep them paired.
 */
public enum MacosIoctls implements Ioctls {
	INSTANCE;

	@Override
	public Class<? extends UnixPtySessionLeader> leaderClass() {
		return MacosPtySessionLeader.class;
	}

	@Override
	public long TIOCSCTTY() {
		return 0x20007461;
	}

	@Override
	public long TIOCSWINSZ() {
		// The L suffix keeps the value positive. As an int literal it would sign-extend to a
		// negative long.
		return 0x80087467L;
	}
}
