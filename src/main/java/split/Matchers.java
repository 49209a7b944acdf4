package split;

// Decides which characters match, for separating and trimming.
public abstract class Matchers {
    // matches no character, so nothing is trimmed
    public static final Matchers DEFAULT = new Matchers() {
        @Override
        public boolean matches(char c) {
            return false;
        }
    };

    public abstract boolean matches(char c);

    public int indexIn(CharSequence sequence, int start) {
        for (int i = start; i < sequence.length(); i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
