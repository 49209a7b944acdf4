package media;

import android.util.SparseBooleanArray;

// Collects a set of int flags.
public class FlagsBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public void add(int flag) {
        flags.put(flag, true);
    }
}
