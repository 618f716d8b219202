/*
 * Output stream that stores no data. Each write only adds the number of bytes it was given to the
 * public count field.
 */
package app.encoding;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // The i + i2 < 0 test catches int overflow. For example, i = 1 and i2 = Integer.MAX_VALUE
        // wraps to a negative sum, which passes the length check.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) i2;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }
}
