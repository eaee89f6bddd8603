// Stands in for the app's host activity class (androidx AppCompatActivity/FragmentActivity) under a renamed name.
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
