// Stands in for the app's host activity class (androidx AppCompatActivity/FragmentActivity) under a renamed name.
package e0;

public class BaseActivity extends fragment.BaseActivity {
}
