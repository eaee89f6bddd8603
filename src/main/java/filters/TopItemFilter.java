/*
 * A Comparator that sorts the matching item ahead of all others; a stable sort keeps the others in
 * their order.
 */
package filters;

import java.util.Comparator;

import app.lightsource.model.LightSourceItem;
import presets.LightMode;
import presets.PresetGroup;

/**
 * Puts the item the screen was opened for first, the others keep their order. Kind 5: the store's
 * light-source group holding the mode named by key (the trigger); other kinds: the upgrade
 * screen's feature page whose key is key.
 */
public final class TopItemFilter implements Comparator<Object> {
    public final int kind;
    public final Object key;

    public TopItemFilter(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 5:
                // Arguments are compared b then a. If a holds the key and b does not, the result
                // is -1 and a comes first; two matches or two misses give 0. Elements must be
                // PresetGroups here, or the cast throws ClassCastException.
                return Boolean.compare(holdsKey((PresetGroup) b), holdsKey((PresetGroup) a));
            default:
                // The match here is reference equality with key, and the elements must be
                // LightSourceItems.
                return Boolean.compare(((LightSourceItem) b).key == key, ((LightSourceItem) a).key == key);
        }
    }

    private boolean holdsKey(PresetGroup group) {
        for (Object mode : group.modes) {
            // A mode matches when its key's enum name equals key, so key must be that name as a
            // String.
            if (((LightMode) mode).key.name().equals(key)) return true;
        }
        return false;
    }
}
