// Stands in for androidx.viewbinding.ViewBinding under a renamed package.
package viewbinding;

public interface ViewBinding extends D0.a_2 {
}
