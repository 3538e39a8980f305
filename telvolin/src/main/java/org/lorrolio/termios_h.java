package org.lorrolio;

import java.lang.foreign.ValueLayout;

/**
 * C types from termios.h that the termios struct uses.
 */
public class termios_h {
    termios_h() {
        // Should not be called directly
    }

    public static final ValueLayout.OfByte C_CHAR = ValueLayout.JAVA_BYTE;
    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
}
