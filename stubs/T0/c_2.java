// Alias of com.google.android.datatransport.Priority under the shortened name the sources use.
package T0;

public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
