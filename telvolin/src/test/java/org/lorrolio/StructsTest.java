package org.lorrolio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout.PathElement;
import java.lang.foreign.MemorySegment;

import org.junit.jupiter.api.Test;

class StructsTest {
	private static long offset(GroupLayout layout, String member) {
		return layout.byteOffset(PathElement.groupElement(member));
	}

	@Test
	void termiosOffsetsAndSizeMatchItsLayout() {
		GroupLayout layout = termios.layout();
		assertEquals(offset(layout, "c_iflag"), termios.c_iflag$offset());
		assertEquals(offset(layout, "c_oflag"), termios.c_oflag$offset());
		assertEquals(offset(layout, "c_cflag"), termios.c_cflag$offset());
		assertEquals(offset(layout, "c_lflag"), termios.c_lflag$offset());
		assertEquals(offset(layout, "c_line"), termios.c_line$offset());
		assertEquals(offset(layout, "c_cc"), termios.c_cc$offset());
		assertEquals(offset(layout, "c_ispeed"), termios.c_ispeed$offset());
		assertEquals(offset(layout, "c_ospeed"), termios.c_ospeed$offset());
		assertEquals(60, termios.sizeof());
	}

	@Test
	void winsizeOffsetsAndSizeMatchItsLayout() {
		GroupLayout layout = winsize.layout();
		assertEquals(offset(layout, "ws_row"), winsize.ws_row$offset());
		assertEquals(offset(layout, "ws_col"), winsize.ws_col$offset());
		assertEquals(offset(layout, "ws_xpixel"), winsize.ws_xpixel$offset());
		assertEquals(offset(layout, "ws_ypixel"), winsize.ws_ypixel$offset());
		assertEquals(8, winsize.sizeof());
	}

	@Test
	void fieldsReadBackAndCcIndexLandsInItsSlice() {
		try (Arena arena = Arena.ofConfined()) {
			MemorySegment t = termios.allocate(arena);
			termios.c_ospeed(t, 38400);
			termios.c_cc(t, 5, (byte) 7);
			assertEquals(38400, termios.c_ospeed(t));
			assertEquals(7, termios.c_cc(t, 5));
			assertEquals(7, termios.c_cc(t).get(termios_h.C_CHAR, 5));

			MemorySegment w = winsize.allocate(arena);
			winsize.ws_col(w, (short) 132);
			assertEquals(132, winsize.ws_col(w));
			assertEquals(0, winsize.ws_row(w));
		}
	}
}
