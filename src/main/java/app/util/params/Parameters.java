/*
 * Holds a name and a map of values, both fixed at construction.
 */
package app.util.params;

import java.util.Map;

public final class Parameters {
    public final String name;
    public final Map values;

    public Parameters(String name, Map values) {
        this.name = name;
        this.values = values;
    }
}
