// Stands in for Tink's PrimitiveSet under the name the copied MAC wrapper uses.
package keyset;

public class KeysetData extends a0.KeysetData {
}
