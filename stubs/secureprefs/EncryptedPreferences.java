// Stands in for androidx.security.crypto.EncryptedSharedPreferences (security-crypto needs the
// AndroidKeyStore, which Robolectric does not provide). It keeps the values in a plain
// SharedPreferences file of its own; edit() gives an EncryptedPreferencesEditor as the real one does.
package secureprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class EncryptedPreferences implements SharedPreferences {
    private final SharedPreferences store;

    public EncryptedPreferences(Context context, String fileName) {
        // Keys and values go into this plain file exactly as written. The library's
        // EncryptedSharedPreferences encrypts both, with keys held in the Android Keystore.
        this.store = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    @Override public Map<String, ?> getAll() { return store.getAll(); }
    @Override public String getString(String key, String defValue) { return store.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return store.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return store.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return store.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return store.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return store.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return store.contains(key); }
    @Override public Editor edit() { return new EncryptedPreferencesEditor(store.edit()); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store.unregisterOnSharedPreferenceChangeListener(listener); }
}
