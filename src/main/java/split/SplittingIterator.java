package split;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.ads.AdCallbackHolder;
import proxy.TaskWrapper;

/**
 * The parts of input between the characters the separator matches (the strategy's target), each
 * trimmed by the splitter's matcher (its payload); at most the splitter's position parts, the last
 * taking the rest. Empty parts are kept: "a,,b" gives "a", "", "b".
 */
public final class SplittingIterator implements Iterator<String> {
    private final Matchers separator;
    private final Matchers trimmer;
    private final CharSequence input;
    private int limit;
    private int offset;

    public SplittingIterator(AdCallbackHolder strategy, TaskWrapper splitter, CharSequence input) {
        this.separator = (Matchers) strategy.target;
        this.trimmer = (Matchers) splitter.payload;
        this.limit = splitter.position;
        this.input = input;
    }

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    @Override
    public String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = limit == 1 ? -1 : separator.indexIn(input, start);
        if (end == -1) {
            end = input.length();
            offset = -1;
        } else {
            offset = end + 1;
            limit--;
        }
        while (start < end && trimmer.matches(input.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(input.charAt(end - 1))) {
            end--;
        }
        return input.subSequence(start, end).toString();
    }
}
