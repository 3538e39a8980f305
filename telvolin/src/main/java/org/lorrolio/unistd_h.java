package org.lorrolio;

import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.VarHandle;

/**
 * Functions from unistd.h.
 */
public class unistd_h {
    unistd_h() {
        // Should not be called directly
    }

    private static final Linker LINKER = Linker.nativeLinker();

    /**
     * The call state that read captures: errno, read back with {@link #errno(MemorySegment)}.
     */
    public static final StructLayout CALL_STATE = Linker.Option.captureStateLayout();
    private static final VarHandle errno$VH = CALL_STATE.varHandle(MemoryLayout.PathElement.groupElement("errno"));

    public static final MethodHandle setsid$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("setsid").orElseThrow(),
        FunctionDescriptor.of(ValueLayout.JAVA_INT));
    public static final MethodHandle execvp$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("execvp").orElseThrow(),
        FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.ADDRESS));
    public static final MethodHandle read$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("read").orElseThrow(),
        FunctionDescriptor.of(ValueLayout.JAVA_LONG, ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_LONG),
        Linker.Option.captureCallState("errno"));
    public static final MethodHandle write$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("write").orElseThrow(),
        FunctionDescriptor.of(ValueLayout.JAVA_LONG, ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_LONG));
    public static final MethodHandle close$MH = LINKER.downcallHandle(LINKER.defaultLookup().find("close").orElseThrow(),
        FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.JAVA_INT));

    /**
     * {@snippet lang=c : pid_t setsid(void) }
     */
    public static int setsid() {
        try {
            return (int) setsid$MH.invokeExact();
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    /**
     * {@snippet lang=c : int execvp(const char *file, char *const argv[]) }
     */
    public static int execvp(MemorySegment file, MemorySegment argv) {
        try {
            return (int) execvp$MH.invokeExact(file, argv);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    /**
     * {@snippet lang=c : ssize_t read(int fd, void *buf, size_t count) }
     * callState, of {@link #CALL_STATE}, receives errno.
     */
    public static long read(MemorySegment callState, int fd, MemorySegment buf, long count) {
        try {
            return (long) read$MH.invokeExact(callState, fd, buf, count);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    public static int errno(MemorySegment callState) {
        return (int) errno$VH.get(callState, 0L);
    }

    /**
     * {@snippet lang=c : ssize_t write(int fd, const void *buf, size_t count) }
     */
    public static long write(int fd, MemorySegment buf, long count) {
        try {
            return (long) write$MH.invokeExact(fd, buf, count);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }

    /**
     * {@snippet lang=c : int close(int fd) }
     */
    public static int close(int fd) {
        try {
            return (int) close$MH.invokeExact(fd);
        } catch (Throwable ex) {
            throw new AssertionError("should not reach here", ex);
        }
    }
}
