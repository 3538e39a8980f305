package telvolin.pty.unix;

import telvolin.pty.PtyParent;

public class UnixPtyParent extends UnixPtyEndpoint implements PtyParent {
	/**
	 * Package-private, so only telvolin.pty.unix code can create one. The descriptor is held by
	 * UnixPtyEndpoint.
	 */
	UnixPtyParent(Ioctls ioctls, int fd) {
		super(ioctls, fd);
	}
}
