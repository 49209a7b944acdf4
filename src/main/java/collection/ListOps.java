/*
 * Helpers on raw lists: the first element, or a default when the list is empty, and the last
 * element.
 */
package collection;

import java.util.List;

public final class ListOps {
    public static Object firstOrDefault(List list, Object defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }

    public static Object last(List list) {
        // An empty list asks for index -1 and throws IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }
}
