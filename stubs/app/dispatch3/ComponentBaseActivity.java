// Stands in for androidx.appcompat.app.AppCompatActivity under a renamed name (MainActivity's base).
package app.dispatch3;

public class ComponentBaseActivity extends e0.H_2 {
}
