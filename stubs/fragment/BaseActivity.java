// Stands in for the app's host activity class (androidx AppCompatActivity/FragmentActivity) under a renamed name.
package fragment;

public class BaseActivity extends app.base.BaseActivity {
}
