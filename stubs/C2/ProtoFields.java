// Stands in for a Tink proto class whose field-number constant the copied AEAD config reads.
package C2;

public final class ProtoFields {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private ProtoFields() {
    }
}
