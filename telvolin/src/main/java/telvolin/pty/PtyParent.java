package telvolin.pty;

import java.io.Closeable;
import java.io.IOException;

/**
 * The parent end of a pseudo-terminal, as a terminal uses it.
 */
public interface PtyParent extends Closeable {
	/**
	 * Reads what the child end printed, blocking until there is some.
	 *
	 * @return the number of bytes read, or -1 once the child end is gone
	 */
	int read(byte[] buffer, int offset, int length) throws IOException;

	/**
	 * Writes all of the given bytes, as if typed at the terminal.
	 */
	void write(byte[] buffer, int offset, int length) throws IOException;

	void resize(int rows, int columns) throws IOException;
}
