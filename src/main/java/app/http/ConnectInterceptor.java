/*
 * An interceptor step that attaches a connection to the chain's call. It checks the call's state
 * under its lock and obtains a codec from the call's exchange finder. It then wraps the call, its
 * event listener, the finder and the codec in a new exchange stored on the call, and sets the
 * call's y and z flags. Finally it passes the request on through a copy of the chain carrying that
 * exchange.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

import C5.A_2;
import C5.s_2;
import C5.v_2;
import G5.d_2;
import G5.h_2;
import G5.n_2;
import H5.f_2;

import java.io.IOException;

public final class ConnectInterceptor implements s_2 {
    public static final ConnectInterceptor instance = new ConnectInterceptor();

    @Override
    public final A_2 a(final f_2 chain) {
        try {
            final h_2 call = chain.a;
            synchronized (call) {
                // Both checks run under the call's lock, so they see a consistent state. A must be
                // true, and neither y nor z may already be set.
                if (!call.A) {
                    throw new IllegalStateException("released".toString());
                }
                if (call.z || call.y) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            final d_2 exchangeFinder = call.u;
            Intrinsics.checkNotNull(exchangeFinder);
            final v_2 client = call.m;
            final H5.ExchangeCodec codec;
            try {
                // The last argument is true for every method except GET.
                codec = exchangeFinder.a(chain.f, chain.g, chain.h, client.M, client.r, !"GET".equals(chain.e.c)).j(client, chain);
            } catch (n_2 routeException) {
                // Each failure is passed to the finder's c before it propagates, and a plain
                // IOException is wrapped in n_2.
                exchangeFinder.c(routeException.n);
                throw routeException;
            } catch (IOException ioException) {
                exchangeFinder.c(ioException);
                throw new n_2(ioException);
            }
            final C5.m_2 eventListener = call.q;
            final P0.e_2 exchange = new P0.e_2();
            exchange.k = call;
            exchange.l = eventListener;
            exchange.m = exchangeFinder;
            exchange.n = codec;
            exchange.o = codec.g();
            call.x = exchange;
            call.C = exchange;
            synchronized (call) {
                call.y = true;
                call.z = true;
            }
            // Cancellation is checked only after the exchange is attached and the flags are set,
            // so a cancelled call still leaves them in place.
            if (call.B) {
                throw new IOException("Canceled");
            }
            return f_2.a(chain, 0, exchange, null, 61).b(chain.e);
        } catch (Throwable thrown) {
            // Throwables pass through unchanged, including checked ones that a does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
