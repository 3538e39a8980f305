package org.lorrolio;

import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

public class winsize {
 winsize() {
   // Should not be called directly
 }
 /**
  * Four 2-byte members with no gaps, at offsets 0, 2, 4 and 6. The struct is 8 bytes.
  */
 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        ioctl_h.C_SHORT.withName("ws_row"),
        ioctl_h.C_SHORT.withName("ws_col"),
        ioctl_h.C_SHORT.withName("ws_xpixel"),
        ioctl_h.C_SHORT.withName("ws_ypixel")
    ).withName("winsize");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }
    private static final ValueLayout.OfShort ws_row$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ws_row"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * short ws_row
     * }
     */
    public static final ValueLayout.OfShort ws_row$layout() {
        return ws_row$LAYOUT;
    }

    /**
     * Offsets are literals kept in step with $LAYOUT by hand. Reordering the members above means
     * updating all four.
     */
    private static final long ws_row$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * short ws_row
     * }
     */
    public static final long ws_row$offset() {
        return ws_row$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * short ws_row
     * }
     */
    public static short ws_row(MemorySegment struct) {
        // Returns a signed Java short, so a raw 40000 reads back as -25536. The other three
        // getters behave the same way.
        return struct.get(ws_row$LAYOUT, ws_row$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * short ws_row
     * }
     */
    public static void ws_row(MemorySegment struct, short fieldValue) {
        // struct must be at least 2 bytes long, or the write throws IndexOutOfBoundsException.
        // Values above 32767 are passed as their wrapped short, e.g. (short) 40000.
        struct.set(ws_row$LAYOUT, ws_row$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort ws_col$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ws_col"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * short ws_col
     * }
     */
    public static final ValueLayout.OfShort ws_col$layout() {
        return ws_col$LAYOUT;
    }

    private static final long ws_col$OFFSET = 2;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * short ws_col
     * }
     */
    public static final long ws_col$offset() {
        return ws_col$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * short ws_col
     * }
     */
    public static short ws_col(MemorySegment struct) {
        return struct.get(ws_col$LAYOUT, ws_col$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * short ws_col
     * }
     */
    public static void ws_col(MemorySegment struct, short fieldValue) {
        struct.set(ws_col$LAYOUT, ws_col$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort ws_xpixel$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ws_xpixel"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * short ws_xpixel
     * }
     */
    public static final ValueLayout.OfShort ws_xpixel$layout() {
        return ws_xpixel$LAYOUT;
    }

    private static final long ws_xpixel$OFFSET = 4;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * short ws_xpixel
     * }
     */
    public static final long ws_xpixel$offset() {
        return ws_xpixel$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * short ws_xpixel
     * }
     */
    public static short ws_xpixel(MemorySegment struct) {
        return struct.get(ws_xpixel$LAYOUT, ws_xpixel$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * short ws_xpixel
     * }
     */
    public static void ws_xpixel(MemorySegment struct, short fieldValue) {
        struct.set(ws_xpixel$LAYOUT, ws_xpixel$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfShort ws_ypixel$LAYOUT = (ValueLayout.OfShort)$LAYOUT.select(MemoryLayout.PathElement.groupElement("ws_ypixel"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * short ws_ypixel
     * }
     */
    public static final ValueLayout.OfShort ws_ypixel$layout() {
        return ws_ypixel$LAYOUT;
    }

    private static final long ws_ypixel$OFFSET = 6;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * short ws_ypixel
     * }
     */
    public static final long ws_ypixel$offset() {
        return ws_ypixel$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * short ws_ypixel
     * }
     */
    public static short ws_ypixel(MemorySegment struct) {
        return struct.get(ws_ypixel$LAYOUT, ws_ypixel$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * short ws_ypixel
     * }
     */
    public static void ws_ypixel(MemorySegment struct, short fieldValue) {
        struct.set(ws_ypixel$LAYOUT, ws_ypixel$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code arrayParam} which selects the array element at {@code index}.
     * The returned segment has address {@code arrayParam.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // The offset is 8 * index, so index 3 starts at byte 24. The slice extends to the end of
        // array rather than covering one struct.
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
        // The size is elementCount * 8 bytes, and a negative count is rejected.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanupAction} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        // Single-struct form, so the result is 8 bytes long.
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
