// Stands in for the Firebase Analytics ktx holder (Firebase.analytics): a = the instance, b = its lock.
package I2;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
