/*
 * Singleton giving OpenBSD's request codes for two terminal ioctls and naming the OpenBSD leader
 * class.
 */
package telvolin.pty.openbsd;

import telvolin.pty.unix.Ioctls;
import telvolin.pty.unix.UnixPtySessionLeader;

public enum OpenBSDIoctls implements Ioctls {
	INSTANCE;

	@Override
	public Class<? extends UnixPtySessionLeader> leaderClass() {
		return OpenBSDPtySessionLeader.class;
	}

	@Override
	public long TIOCSCTTY() {
		return 0x20007461;
	}

	@Override
	public long TIOCSWINSZ() {
		// The L suffix stops this negative int literal from sign-extending when widened to long.
		return 0x80087467L;
	}
}
