package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Header names, in the order first added, each with its values in the order added.
public final class HeaderMultimap {
    public final Map<String, List<String>> map = new LinkedHashMap<String, List<String>>() {
        @Override
        public Set<String> keySet() {
            return new ImmutableKeySet<>(super.keySet());
        }
    };

    public void put(String name, String value) {
        List<String> values = map.get(name);
        if (values == null) {
            values = new ArrayList<>();
            map.put(name, values);
        }
        values.add(value);
    }

    // The values of name; empty when it has none.
    public List<String> get(String name) {
        List<String> values = map.get(name);
        return values == null ? Collections.<String>emptyList() : Collections.unmodifiableList(values);
    }
}
