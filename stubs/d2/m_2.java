// Stands in for Play Core's AppUpdateOptions (a = defaultOptions(type)).
package d2;

public final class m_2 {
    public final int updateType;

    private m_2(int updateType) {
        this.updateType = updateType;
    }

    public static m_2 a(int updateType) {
        return new m_2(updateType);
    }
}
