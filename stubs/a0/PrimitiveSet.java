// Stands in for Tink's PrimitiveSet: entries by output prefix, the primary entry and the
// monitoring annotations (info).
package a0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class PrimitiveSet {
    public final ConcurrentMap<String, List> entriesByPrefix = new ConcurrentHashMap<>();
    public Object primary;
    public Object info = new A2.MonitoringAnnotations();

    /**
     * There is no key-status check here, while Tink's PrimitiveSet refuses an entry whose key is
     * not enabled.
     */
    public void add(q2.KeysetEntry entry, boolean isPrimary) {
        entriesByPrefix.computeIfAbsent(key(entry.prefix), k -> new ArrayList<>()).add(entry);
        if (isPrimary) primary = entry;
    }

    public List entriesFor(byte[] prefix) {
        List entries = entriesByPrefix.get(key(prefix));
        return entries == null ? Collections.emptyList() : entries;
    }

    private static String key(byte[] prefix) {
        return prefix == null ? "" : new java.math.BigInteger(1, prefix).toString(16) + ":" + prefix.length;
    }
}
