package ts;

import media.PacketBuffer;

public final class TsUtil {
    /**
     * The 33-bit PCR base (90 kHz) of the 188-byte transport stream packet at startOfPacket, or
     * Long.MIN_VALUE + 1 ("unset") when the packet has a transport error, another PID than pcrPid,
     * or no adaptation field carrying a PCR.
     */
    public static long readPcrFromPacket(PacketBuffer packet, int startOfPacket, int pcrPid) {
        byte[] d = packet.data;
        int s = startOfPacket;
        if (packet.limit - s < 12 || (d[s + 1] & 0x80) != 0) {
            return -9223372036854775807L;
        }
        int pid = ((d[s + 1] & 0x1F) << 8) | (d[s + 2] & 0xFF);
        // adaptation field present, at least 7 bytes long, with the PCR flag set
        if (pid != pcrPid || (d[s + 3] & 0x20) == 0 || (d[s + 4] & 0xFF) < 7 || (d[s + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        long pcr = 0;
        for (int i = 6; i < 10; i++) {
            pcr = (pcr << 8) | (d[s + i] & 0xFF);
        }
        return (pcr << 1) | ((d[s + 10] & 0xFF) >> 7);
    }
}
