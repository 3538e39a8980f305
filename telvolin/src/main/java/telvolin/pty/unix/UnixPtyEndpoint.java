package telvolin.pty.unix;

import java.io.IOException;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;

import org.lorrolio.ioctl_h;
import org.lorrolio.unistd_h;
import org.lorrolio.winsize;

/**
 * One end of a pty, by its file descriptor and the platform's request codes.
 */
public class UnixPtyEndpoint {
	/** errno when the other end of a Linux pty has closed; 5 on every Unix. */
	private static final int EIO = 5;

	private final Ioctls ioctls;
	private final int fd;

	UnixPtyEndpoint(Ioctls ioctls, int fd) {
		this.ioctls = ioctls;
		this.fd = fd;
	}

	public int read(byte[] buffer, int offset, int length) throws IOException {
		try (Arena arena = Arena.ofConfined()) {
			MemorySegment callState = arena.allocate(unistd_h.CALL_STATE);
			MemorySegment data = arena.allocate(length);
			long count = unistd_h.read(callState, fd, data, length);
			if (count < 0 && unistd_h.errno(callState) != EIO) {
				throw new IOException("read failed, errno " + unistd_h.errno(callState));
			}
			if (count <= 0) {
				return -1;
			}
			MemorySegment.copy(data, ValueLayout.JAVA_BYTE, 0, buffer, offset, (int) count);
			return (int) count;
		}
	}

	public void write(byte[] buffer, int offset, int length) throws IOException {
		try (Arena arena = Arena.ofConfined()) {
			MemorySegment data = arena.allocate(length);
			MemorySegment.copy(buffer, offset, data, ValueLayout.JAVA_BYTE, 0, length);
			for (long written = 0; written < length;) {
				long count = unistd_h.write(fd, data.asSlice(written), length - written);
				if (count < 0) {
					throw new IOException("write failed");
				}
				written += count;
			}
		}
	}

	public void resize(int rows, int columns) throws IOException {
		try (Arena arena = Arena.ofConfined()) {
			MemorySegment size = winsize.allocate(arena);
			winsize.ws_row(size, (short) rows);
			winsize.ws_col(size, (short) columns);
			if (ioctl_h.ioctl(fd, ioctls.TIOCSWINSZ(), size) < 0) {
				throw new IOException("ioctl TIOCSWINSZ failed");
			}
		}
	}

	public void close() throws IOException {
		if (unistd_h.close(fd) < 0) {
			throw new IOException("close failed");
		}
	}
}
