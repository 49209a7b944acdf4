package crash;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Core {
    public static Provider provider = new Provider();
    private static Core core;
    // one id per install run, sent in every report header
    private final String deviceId = UUID.randomUUID().toString();

    public static synchronized Core instance() {
        if (core == null) {
            core = new Core();
        }
        return core;
    }

    public String deviceId() {
        return deviceId;
    }

    /**
     * The parameters every report carries (app_version, version_name, version_code,
     * update_version_code), as the app puts them into params.
     */
    public static class Provider {
        public final Map<String, Object> params = new HashMap<>();

        public Map<String, Object> commonParams() {
            return new HashMap<>(params);
        }
    }
}
