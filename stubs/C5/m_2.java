// Stands in for okhttp3.EventListener (no call events are observed here).
package C5;

public class m_2 {
}
