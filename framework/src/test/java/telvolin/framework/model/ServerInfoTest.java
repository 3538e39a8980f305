package telvolin.framework.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ServerInfoTest {
	@Test
	void refusesBadPortsAndBlankHosts() {
		assertThrows(IllegalArgumentException.class, () -> new ServerInfo("example.org", 0));
		assertThrows(IllegalArgumentException.class, () -> new ServerInfo("example.org", -1));
		assertThrows(IllegalArgumentException.class, () -> new ServerInfo(" ", 80));
	}

	@Test
	void equalHostAndPortAreEqual() {
		ServerInfo server = new ServerInfo("example.org", 8080);
		assertEquals(new ServerInfo("example.org", 8080), server);
		assertEquals(new ServerInfo("example.org", 8080).hashCode(), server.hashCode());
		assertNotEquals(new ServerInfo("example.org", 8081), server);
		assertEquals("example.org:8080", server.toString());
	}
}
