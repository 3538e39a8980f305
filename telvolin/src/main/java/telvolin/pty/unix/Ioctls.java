/*
 * Per-platform source of terminal ioctl request codes and the matching session-leader class.
 */
package telvolin.pty.unix;

public interface Ioctls {
	Class<? extends UnixPtySessionLeader> leaderClass();

	long TIOCSCTTY();

	long TIOCSWINSZ();
}
