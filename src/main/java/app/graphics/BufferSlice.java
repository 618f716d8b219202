package app.graphics;

import java.nio.ByteBuffer;

/**
 * A view of part of a shared ByteBuffer: offset marks where the slice starts, limit how many bytes
 * of it hold data.
 */
public class BufferSlice
{
    public int offset;            // start of the slice within the buffer
    public int capacity;
    public int limit;             // current length of data within the slice
    public ByteBuffer buffer;     // the backing buffer

    public BufferSlice()
    {
        // Any BufferSlice creates the shared NullFrameClock instance on first use if none exists
        // yet.
        if (NullFrameClock.instance == null)
        {
            NullFrameClock.instance = new NullFrameClock();
        }
    }

    // Reads the short at the given index relative to the slice start; indices past the limit read as 0
    public final int readShort(int index)
    {
        if (index < limit)
        {
            return buffer.getShort(
                    offset + index);
        }

        return 0;
    }
}
