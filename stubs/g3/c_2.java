// Stands in for Crashlytics' ReportQueue: the transport its reports go through.
package g3;

public class c_2 {
    public final W0.s_2 transport;

    public c_2(W0.s_2 transport) {
        this.transport = transport;
    }
}
