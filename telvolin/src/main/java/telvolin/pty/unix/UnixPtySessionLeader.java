package telvolin.pty.unix;

import java.io.File;
import java.io.IOException;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lorrolio.ioctl_h;
import org.lorrolio.stdlib_h;
import org.lorrolio.unistd_h;

/**
 * The child side of a pty: a process whose standard input, output and error are the pty's child
 * end makes it its controlling terminal and runs a command in it. Arguments: rows columns command
 * [argument...].
 */
public abstract class UnixPtySessionLeader {
	/** open(2) flag for reading and writing; the same on every Unix. */
	private static final int O_RDWR = 2;

	private int rows;
	private int columns;
	private String[] command;

	protected abstract Ioctls ioctls();

	public void parseArgs(String[] args) {
		if (args.length < 3) {
			throw new IllegalArgumentException(
					"usage: " + getClass().getName() + " rows columns command [argument...]");
		}
		rows = Integer.parseInt(args[0]);
		columns = Integer.parseInt(args[1]);
		command = Arrays.copyOfRange(args, 2, args.length);
	}

	/**
	 * Takes the pty on standard input as the controlling terminal of a new session, sizes it and
	 * runs the command in place of this JVM. Returns only by throwing.
	 */
	public void run() throws IOException {
		if (unistd_h.setsid() < 0) {
			throw new IOException("setsid failed");
		}
		if (ioctl_h.ioctl(0, ioctls().TIOCSCTTY(), MemorySegment.NULL) < 0) {
			throw new IOException("ioctl TIOCSCTTY failed");
		}
		new UnixPtyEndpoint(ioctls(), 0).resize(rows, columns);
		try (Arena arena = Arena.ofConfined()) {
			MemorySegment argv = arena.allocate(ValueLayout.ADDRESS, command.length + 1);
			for (int i = 0; i < command.length; i++) {
				argv.setAtIndex(ValueLayout.ADDRESS, i, arena.allocateFrom(command[i]));
			}
			unistd_h.execvp(argv.getAtIndex(ValueLayout.ADDRESS, 0), argv);
		}
		throw new IOException("execvp failed: " + command[0]);
	}

	/**
	 * Opens a new pty and starts ioctls.leaderClass() in a new JVM on its child end to run the
	 * command there.
	 */
	public static UnixPtyParent start(Ioctls ioctls, int rows, int columns, String... command)
			throws IOException {
		int parentFd = stdlib_h.posix_openpt(O_RDWR);
		if (parentFd < 0) {
			throw new IOException("posix_openpt failed");
		}
		try {
			if (stdlib_h.grantpt(parentFd) != 0 || stdlib_h.unlockpt(parentFd) != 0) {
				throw new IOException("grantpt or unlockpt failed");
			}
			MemorySegment name = stdlib_h.ptsname(parentFd);
			if (name.equals(MemorySegment.NULL)) {
				throw new IOException("ptsname failed");
			}
			File child = new File(name.reinterpret(Long.MAX_VALUE).getString(0));
			List<String> args = new ArrayList<>(List.of(
					Path.of(System.getProperty("java.home"), "bin", "java").toString(),
					"--enable-native-access=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
					ioctls.leaderClass().getName(), Integer.toString(rows), Integer.toString(columns)));
			args.addAll(List.of(command));
			new ProcessBuilder(args).redirectInput(child).redirectOutput(child).redirectError(child).start();
		} catch (IOException e) {
			unistd_h.close(parentFd);
			throw e;
		}
		return new UnixPtyParent(ioctls, parentFd);
	}
}
