// Stands in for Material's TextDrawableHelper.TextDrawableDelegate (a = onTextSizeChange).
package R1;

public interface h_2 {
    void a();
}
