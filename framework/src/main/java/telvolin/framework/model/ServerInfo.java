package telvolin.framework.model;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * <code>ServerInfo</code> encapsulates the host name and port number
 * of a server
 */
public class ServerInfo implements Serializable {

	private final String host;
	private final int portNumber;

	/**
	 * Constructor for ServerInfo object
	 * @param host server host-name or IP address
	 * @param portNumber server port number
	 */
	public ServerInfo(String host, int portNumber) {
		// Zero and negative ports are rejected; no upper bound is checked.
		if (portNumber <= 0) {
			throw new IllegalArgumentException("Invalid port number specified: " + portNumber);
		}
		// Null, empty or whitespace-only hosts fail here, so host is never null in equals and
		// hashCode.
		if (StringUtils.isBlank(host)) {
			throw new IllegalArgumentException("Invalid host specified: '" + host + "'");
		}
		this.host = host;
		this.portNumber = portNumber;
	}

	/**
	 * @return Returns the (host) name of this server
	 */
	public String getServerName() {
		return host;
	}

	/**
	 * @return Returns the portNumber.
	 */
	public int getPortNumber() {
		return portNumber;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ServerInfo other)) {
			return false;
		}
		// Host names compare case-sensitively, so names differing only in case are unequal
		// servers.
		return host.equals(other.host) && portNumber == other.portNumber;
	}

	@Override
	public String toString() {
		return host + ":" + portNumber;
	}

	@Override
	public int hashCode() {
		return host.hashCode() + portNumber;
	}

}
