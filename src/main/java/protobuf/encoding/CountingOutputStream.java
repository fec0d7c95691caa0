package protobuf.encoding;

import java.io.OutputStream;

// Discards all bytes and only counts how many were written.
public final class CountingOutputStream extends OutputStream {
    /**
     * Total bytes passed in so far. encodeNested uses it as the length prefix of a nested message.
     */
    public long count = 0;

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        // The i + i2 < 0 test catches int overflow of the end offset.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }
}
