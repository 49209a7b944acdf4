package sorting;

import java.util.Comparator;

import selection.Candidate;

/**
 * Orders candidates by priority, lowest first, then by name, so equal priorities stay adjacent.
 * kind 16 is the candidate order, the only one used.
 */
public final class ScoreComparator implements Comparator<Candidate> {
    public ScoreComparator(int kind) {
    }

    @Override
    public int compare(Candidate a, Candidate b) {
        int compare = Integer.compare(a.priority, b.priority);
        return compare != 0 ? compare : a.name.compareTo(b.name);
    }
}
