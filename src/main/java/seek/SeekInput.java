package seek;

// Stream bytes read at position, of which there are length in all.
public final class SeekInput {
    public final byte[] source;
    public long position;
    public final long length;

    public SeekInput(byte[] source) {
        this.source = source;
        this.length = source.length;
    }

    /**
     * Copies count bytes from position into target at offset, without moving position. When fewer
     * remain, returns false if allowEndOfInput, else throws.
     */
    public boolean peekFully(byte[] target, int offset, int count, boolean allowEndOfInput) {
        if (position + count > length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("End of input");
        }
        System.arraycopy(source, (int) position, target, offset, count);
        return true;
    }
}
