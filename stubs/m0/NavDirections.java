// Stands in for androidx.navigation.NavDirections under a renamed package.
package m0;

public interface NavDirections extends androidx.navigation.NavDirections {
}
