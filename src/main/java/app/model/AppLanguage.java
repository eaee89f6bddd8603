/*
 * Lists the app's languages and resolves a stored name or a locale code to one of them, falling
 * back to English.
 */
package app.model;

/**
 * The app's languages: code (locale language), languageName (stored and logged) and displayName
 * (the language's own name, shown to the user).
 */
public enum AppLanguage {
    EN("en", "English", "English"),
    DE("de", "German", "Deutsch");

    /**
     * Cached once, because values() returns a new array on each call.
     */
    public static final AppLanguage[] ALL = values();

    public final String code;
    public final String languageName;
    public final String displayName;

    AppLanguage(String code, String languageName, String displayName) {
        this.code = code;
        this.languageName = languageName;
        this.displayName = displayName;
    }

    /** The language stored under languageName, else the one with the given locale code, else EN. */
    public static AppLanguage find(String languageName, String code) {
        // The stored name wins over the locale code, so find("German", "en") returns DE. A null or
        // unknown name never matches, since equals(null) is false, and the search falls through;
        // when neither matches, the result is EN.
        for (AppLanguage language : ALL) {
            if (language.languageName.equals(languageName)) return language;
        }
        for (AppLanguage language : ALL) {
            if (language.code.equals(code)) return language;
        }
        return EN;
    }
}
