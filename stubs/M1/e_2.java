// Stands in for Material's ChipDrawable state the copied chip code reads
// (T = close icon visible, M0 = text replaced by N, N = the text to show).
package M1;

public class e_2 {
    public boolean T;
    public boolean M0;
    public CharSequence N;
}
