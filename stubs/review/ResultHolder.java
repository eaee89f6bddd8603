// Stands in for Play Core's parcelable result base of ReviewInfo.
package review;

public class ResultHolder {
}
