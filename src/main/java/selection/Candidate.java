package selection;

// A choice with a name, a priority (lower comes first) and a weight within its priority group.
public final class Candidate {
    public final String name;
    public final int priority;
    public final int weight;

    public Candidate(String name, int priority, int weight) {
        this.name = name;
        this.priority = priority;
        this.weight = weight;
    }
}
