// Stands in for the app's host activity class (androidx AppCompatActivity/FragmentActivity) under a renamed name.
package app.base;

public class BaseActivity extends base.BaseActivity {
}
