package collect;

import java.util.ArrayList;

// The lines of a text message, in order.
public final class LineList extends ArrayList<String> {
}
