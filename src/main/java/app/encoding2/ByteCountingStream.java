package app.encoding2;

import java.io.OutputStream;

/** Output stream, which throws away the data and counts the number of bytes that were written. */
public final class ByteCountingStream extends OutputStream {
  public long byteCount = 0;

  @Override
  public final void write(int byteValue) {
    byteCount++;
  }

  @Override
  public final void write(byte[] bytes) {
    // A null array throws NullPointerException when its length is read.
    byteCount += bytes.length;
  }

  @Override
  public final void write(byte[] bytes, int offset, int length) {
    // The (offset + length) < 0 test catches int overflow, for example offset 1 with length
    // Integer.MAX_VALUE.
    if (offset < 0 || offset > bytes.length || length < 0 || (offset + length) > bytes.length
        || (offset + length) < 0) {
      throw new IndexOutOfBoundsException();
    } else if (length == 0) {
      return;
    }
    byteCount += length;
  }
}
