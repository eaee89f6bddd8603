/*
 * Gives something its English name and its German name.
 */
package labels;

/** Something named in English and in German (AppUtils.getLocalizedName picks by the app language). */
public interface LocalizedName {
    String getEnName();

    String getDeName();
}
