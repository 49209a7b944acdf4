package uuids;

import java.util.UUID;

public final class UuidConstants {
    // The nil UUID (all bits zero), used where no specific UUID applies.
    public static final UUID defaultUuid = new UUID(0L, 0L);

    private UuidConstants() {
    }
}
