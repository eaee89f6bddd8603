// Stands in for the Firebase Realtime Database ChildKey (one path segment); w3.c_2 is its shortened
// name. Integer keys sort first by value, then the others by text.
package snapshot;

public final class ChildKey extends w3.c_2 implements Comparable<ChildKey> {
    public ChildKey(String key) {
        super(key);
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    private Integer intValue() {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int compareTo(ChildKey other) {
        Integer mine = intValue();
        Integer theirs = other.intValue();
        if (mine != null && theirs != null) {
            return Integer.compare(mine, theirs);
        }
        if (mine != null || theirs != null) {
            return mine != null ? -1 : 1;
        }
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && key.equals(((ChildKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
