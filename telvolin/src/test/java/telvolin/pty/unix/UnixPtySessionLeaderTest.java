package telvolin.pty.unix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import telvolin.pty.PtyParent;
import telvolin.pty.linux.LinuxIoctls;
import telvolin.pty.macos.MacosPtySessionLeader;

class UnixPtySessionLeaderTest {
	/** Reads what the pty prints until `until` shows up, or until read gives -1 when it is null. */
	private static String readUntil(PtyParent pty, String until) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		while (until == null || !out.toString(StandardCharsets.UTF_8).contains(until)) {
			int count = pty.read(buffer, 0, buffer.length);
			if (count < 0) {
				break;
			}
			out.write(buffer, 0, count);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void parseArgsRefusesFewerThanThree() {
		assertThrows(IllegalArgumentException.class,
				() -> new MacosPtySessionLeader().parseArgs(new String[] { "24", "80" }));
	}

	@Test
	void commandSeesTheStartSize() throws IOException {
		try (PtyParent pty = UnixPtySessionLeader.start(LinuxIoctls.INSTANCE, 24, 80, "stty", "size")) {
			assertEquals("24 80", readUntil(pty, null).strip());
			assertEquals(-1, pty.read(new byte[16], 0, 16));
		}
	}

	@Test
	void resizeAndInputReachTheCommand() throws IOException {
		try (PtyParent pty = UnixPtySessionLeader.start(LinuxIoctls.INSTANCE, 24, 80,
				"sh", "-c", "echo ready; read line; stty size; echo \"got $line\"")) {
			readUntil(pty, "ready");
			pty.resize(30, 100);
			byte[] line = "hello\n".getBytes(StandardCharsets.UTF_8);
			pty.write(line, 0, line.length);
			String printed = readUntil(pty, null);
			assertTrue(printed.contains("30 100"), printed);
			assertTrue(printed.contains("got hello"), printed);
		}
	}

	@Test
	void missingCommandIsNamed() throws IOException {
		try (PtyParent pty = UnixPtySessionLeader.start(LinuxIoctls.INSTANCE, 24, 80, "no-such-command-xyz")) {
			assertTrue(readUntil(pty, null).contains("no-such-command-xyz"));
		}
	}
}
