package org.lorrolio;

import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

/**
 * Pseudo-terminal functions from stdlib.h.
 */
public class stdlib_h {
    stdlib_h() {
        // Should not be called directly
    }

    private static final Linker LINKER = Linker.nativeLinker();
    private static final FunctionDescriptor INT_OF_INT = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);

    public static final MethodHandle posix_openpt$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("posix_openpt").orElseThrow(), INT_OF_INT);
    public static final MethodHandle grantpt$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("grantpt").orElseThrow(), INT_OF_INT);
    public static final MethodHandle unlockpt$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("unlockpt").orElseThrow(), INT_OF_INT);
    public static final MethodHandle ptsname$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("ptsname").orElseThrow(),
        FunctionDescriptor.of(ValueLayout.ADDRESS, ValueLayout.JAVA_INT));

    /**
     * {@snippet lang=c : int posix_openpt(int oflag) }
     */
    public static int posix_openpt(int oflag) {
        try {
            return (int) posix_openpt$MH.invokeExact(oflag);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    /**
     * {@snippet lang=c : int grantpt(int fd) }
     */
    public static int grantpt(int fd) {
        try {
            return (int) grantpt$MH.invokeExact(fd);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    /**
     * {@snippet lang=c : int unlockpt(int fd) }
     */
    public static int unlockpt(int fd) {
        try {
            return (int) unlockpt$MH.invokeExact(fd);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    /**
     * {@snippet lang=c : char *ptsname(int fd) }
     * The result is a zero-length segment at the name's address, or NULL.
     */
    public static MemorySegment ptsname(int fd) {
        try {
            return (MemorySegment) ptsname$MH.invokeExact(fd);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }
}
