// Stands in for androidx.activity.ComponentActivity under the name the merged lambdas use
// (invalidateOptionsMenu / reportFullyDrawn targets).
package app.dispatch2;

public class HostActivity extends androidx.activity.ComponentActivity {
}
