package org.lorrolio;

import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.SequenceLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.VarHandle;
import java.util.function.Consumer;

public class termios {
 termios() {
   // Should not be called directly
 }
 /**
  * Members are packed with no automatic padding. c_cc covers bytes 17 to 48, and the 3 padding
  * bytes move the next int to offset 52, a 4-byte boundary. The total size is 60 bytes.
  */
 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        termios_h.C_INT.withName("c_iflag"),
        termios_h.C_INT.withName("c_oflag"),
        termios_h.C_INT.withName("c_cflag"),
        termios_h.C_INT.withName("c_lflag"),
        termios_h.C_CHAR.withName("c_line"),
        MemoryLayout.sequenceLayout(32, termios_h.C_CHAR).withName("c_cc"),
        MemoryLayout.paddingLayout(3),
        termios_h.C_INT.withName("c_ispeed"),
        termios_h.C_INT.withName("c_ospeed")
    ).withName("termios");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    private static final ValueLayout.OfInt c_iflag$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_iflag"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int c_iflag
     * }
     */
    public static final ValueLayout.OfInt c_iflag$layout() {
        return c_iflag$LAYOUT;
    }

    /**
     * Offsets are fixed literals, not read from $LAYOUT. Any change to the member list above must
     * be mirrored in every $OFFSET after it.
     */
    private static final long c_iflag$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int c_iflag
     * }
     */
    public static final long c_iflag$offset() {
        return c_iflag$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int c_iflag
     * }
     */
    public static int c_iflag(MemorySegment struct) {
        // Every accessor here reads or writes at a fixed offset. struct must reach at least that
        // offset plus the field size, or the access throws IndexOutOfBoundsException.
        return struct.get(c_iflag$LAYOUT, c_iflag$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int c_iflag
     * }
     */
    public static void c_iflag(MemorySegment struct, int fieldValue) {
        struct.set(c_iflag$LAYOUT, c_iflag$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt c_oflag$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_oflag"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int c_oflag
     * }
     */
    public static final ValueLayout.OfInt c_oflag$layout() {
        return c_oflag$LAYOUT;
    }

    private static final long c_oflag$OFFSET = 4;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int c_oflag
     * }
     */
    public static final long c_oflag$offset() {
        return c_oflag$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int c_oflag
     * }
     */
    public static int c_oflag(MemorySegment struct) {
        return struct.get(c_oflag$LAYOUT, c_oflag$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int c_oflag
     * }
     */
    public static void c_oflag(MemorySegment struct, int fieldValue) {
        struct.set(c_oflag$LAYOUT, c_oflag$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt c_cflag$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_cflag"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int c_cflag
     * }
     */
    public static final ValueLayout.OfInt c_cflag$layout() {
        return c_cflag$LAYOUT;
    }

    private static final long c_cflag$OFFSET = 8;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int c_cflag
     * }
     */
    public static final long c_cflag$offset() {
        return c_cflag$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int c_cflag
     * }
     */
    public static int c_cflag(MemorySegment struct) {
        return struct.get(c_cflag$LAYOUT, c_cflag$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int c_cflag
     * }
     */
    public static void c_cflag(MemorySegment struct, int fieldValue) {
        struct.set(c_cflag$LAYOUT, c_cflag$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt c_lflag$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_lflag"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int c_lflag
     * }
     */
    public static final ValueLayout.OfInt c_lflag$layout() {
        return c_lflag$LAYOUT;
    }

    private static final long c_lflag$OFFSET = 12;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int c_lflag
     * }
     */
    public static final long c_lflag$offset() {
        return c_lflag$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int c_lflag
     * }
     */
    public static int c_lflag(MemorySegment struct) {
        return struct.get(c_lflag$LAYOUT, c_lflag$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int c_lflag
     * }
     */
    public static void c_lflag(MemorySegment struct, int fieldValue) {
        struct.set(c_lflag$LAYOUT, c_lflag$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfByte c_line$LAYOUT = (ValueLayout.OfByte)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_line"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * char c_line
     * }
     */
    public static final ValueLayout.OfByte c_line$layout() {
        return c_line$LAYOUT;
    }

    /**
     * c_line is a single byte right after the four ints: 4 * 4 = 16.
     */
    private static final long c_line$OFFSET = 16;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * char c_line
     * }
     */
    public static final long c_line$offset() {
        return c_line$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * char c_line
     * }
     */
    public static byte c_line(MemorySegment struct) {
        // A C char maps to a signed Java byte, so a raw 200 reads back as -56.
        return struct.get(c_line$LAYOUT, c_line$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * char c_line
     * }
     */
    public static void c_line(MemorySegment struct, byte fieldValue) {
        struct.set(c_line$LAYOUT, c_line$OFFSET, fieldValue);
    }

    private static final SequenceLayout c_cc$LAYOUT = (SequenceLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_cc"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * char c_cc[32]
     * }
     */
    public static final SequenceLayout c_cc$layout() {
        return c_cc$LAYOUT;
    }

    /**
     * c_cc follows c_line with no gap, because its elements are single bytes: 16 + 1 = 17.
     */
    private static final long c_cc$OFFSET = 17;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * char c_cc[32]
     * }
     */
    public static final long c_cc$offset() {
        return c_cc$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * char c_cc[32]
     * }
     */
    public static MemorySegment c_cc(MemorySegment struct) {
        // Returns a 32-byte view, not a copy, so writes through it change struct.
        return struct.asSlice(c_cc$OFFSET, c_cc$LAYOUT.byteSize());
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * char c_cc[32]
     * }
     */
    public static void c_cc(MemorySegment struct, MemorySegment fieldValue) {
        // Copies exactly 32 bytes from offset 0 of fieldValue. A shorter fieldValue makes the copy
        // throw IndexOutOfBoundsException.
        MemorySegment.copy(fieldValue, 0L, struct, c_cc$OFFSET, c_cc$LAYOUT.byteSize());
    }

    private static long[] c_cc$DIMS = { 32 };

    /**
     * Dimensions for array field:
     * {@snippet lang=c :
     * char c_cc[32]
     * }
     */
    public static long[] c_cc$dimensions() {
        return c_cc$DIMS;
    }
    /**
     * The handle's coordinates are (segment, base offset, index). The base offset places the array
     * inside struct.
     */
    private static final VarHandle c_cc$ELEM_HANDLE = c_cc$LAYOUT.varHandle(MemoryLayout.PathElement.sequenceElement());

    /**
     * Indexed getter for field:
     * {@snippet lang=c :
     * char c_cc[32]
     * }
     */
    public static byte c_cc(MemorySegment struct, long index0) {
        // index0 must be in 0..31, because the handle rejects indices outside the 32-element
        // sequence.
        return (byte)c_cc$ELEM_HANDLE.get(struct, c_cc$OFFSET, index0);
    }

    /**
     * Indexed setter for field:
     * {@snippet lang=c :
     * char c_cc[32]
     * }
     */
    public static void c_cc(MemorySegment struct, long index0, byte fieldValue) {
        c_cc$ELEM_HANDLE.set(struct, c_cc$OFFSET, index0, fieldValue);
    }

    private static final ValueLayout.OfInt c_ispeed$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_ispeed"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int c_ispeed
     * }
     */
    public static final ValueLayout.OfInt c_ispeed$layout() {
        return c_ispeed$LAYOUT;
    }

    /**
     * 17 + 32 = 49, and the 3 padding bytes give 52, a multiple of 4.
     */
    private static final long c_ispeed$OFFSET = 52;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int c_ispeed
     * }
     */
    public static final long c_ispeed$offset() {
        return c_ispeed$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int c_ispeed
     * }
     */
    public static int c_ispeed(MemorySegment struct) {
        return struct.get(c_ispeed$LAYOUT, c_ispeed$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int c_ispeed
     * }
     */
    public static void c_ispeed(MemorySegment struct, int fieldValue) {
        struct.set(c_ispeed$LAYOUT, c_ispeed$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt c_ospeed$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("c_ospeed"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int c_ospeed
     * }
     */
    public static final ValueLayout.OfInt c_ospeed$layout() {
        return c_ospeed$LAYOUT;
    }

    /**
     * This is the last member, and it ends at 60, which is sizeof().
     */
    private static final long c_ospeed$OFFSET = 56;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int c_ospeed
     * }
     */
    public static final long c_ospeed$offset() {
        return c_ospeed$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int c_ospeed
     * }
     */
    public static int c_ospeed(MemorySegment struct) {
        return struct.get(c_ospeed$LAYOUT, c_ospeed$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int c_ospeed
     * }
     */
    public static void c_ospeed(MemorySegment struct, int fieldValue) {
        struct.set(c_ospeed$LAYOUT, c_ospeed$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code arrayParam} which selects the array element at {@code index}.
     * The returned segment has address {@code arrayParam.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is 60 * index, so index 2 starts at byte 120. The slice runs to the end of
        // array rather than covering one struct. An offset past the end throws
        // IndexOutOfBoundsException.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // The size is elementCount * 60 bytes, and sequenceLayout rejects a negative count.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanupAction} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Single-struct form, so the result is 60 bytes long.
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanupAction} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // This is a restricted method, so native access must be enabled for the calling module.
        // Nothing checks that addr really holds elementCount structs.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
