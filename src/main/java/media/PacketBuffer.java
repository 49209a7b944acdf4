package media;

// Bytes read from a stream: data up to limit, with a read position.
public final class PacketBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    // Empties the buffer for limit bytes, keeping the array when it is large enough.
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
