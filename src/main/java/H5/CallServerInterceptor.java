/*
 * Sends one HTTP request over the exchange that the chain carries and returns the response built
 * for it. All work goes through that exchange. Its field n, cast to ExchangeCodec, takes the
 * request and supplies the body sink and the body source. Its listener and call are null-checked
 * around each step, and each IOException is handed to exchange.e and then rethrown. The steps run
 * in a fixed order: request to the codec, an optional body (skipped when an early response
 * arrives), the codec's d, the response builder, at most one interim 100 skipped, then the body is
 * attached and the Connection and 204/205 rules are applied.
 */
package H5;

import C2.M_2;

import C5.A_2;
import C5.B_2;
import C5.C_2;
import C5.m_2;
import C5.s_2;
import C5.y_2;
import C5.z_2;

import P5.n_2;
import P5.o_2;
import P5.t_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.ProtocolException;

import k.x_2;

import kotlin.text.StringsKt;

/**
 * Last chain step: writes the request, optionally the body, then reads and assembles the response.
 */
public final class CallServerInterceptor implements s_2 {
    /**
     * Set from the constructor's forWebSocket argument and read only where a 101 response decides
     * whether a body source is opened.
     */
    public final boolean a;

    public CallServerInterceptor(boolean forWebSocket) {
        this.a = forWebSocket;
    }

    @Override
    public final A_2 a(f_2 chain) {
        try {
            // The chain must carry an exchange; checkNotNull throws at once when it doesn't.
            P0.e_2 exchange = chain.d;
            Intrinsics.checkNotNull(exchange);
            Object eventListener = exchange.l;
            Object call = exchange.k;
            x_2 request = chain.e;
            y_2 requestBody = (y_2) request.e;
            // Taken before the request is written, so the recorded send time includes the write.
            long sentRequestMillis = System.currentTimeMillis();
            try {
                // The codec declares no IOException; this keeps the catch below legal.
                if (false) {
                    throw (IOException) null;
                }
                m_2 listener = (m_2) eventListener;
                G5.h_2 realCall = (G5.h_2) call;
                // listener.getClass() and checkNotNullParameter throw NullPointerException when
                // the listener or the call is null; the same pair recurs after each step and in
                // every catch.
                listener.getClass();
                Intrinsics.checkNotNullParameter(realCall, "call");
                ((ExchangeCodec) exchange.n).c(request);
                m_2 listenerAfter = (m_2) eventListener;
                G5.h_2 realCallAfter = (G5.h_2) call;
                listenerAfter.getClass();
                Intrinsics.checkNotNullParameter(realCallAfter, "call");
            } catch (IOException e) {
                m_2 listener = (m_2) eventListener;
                G5.h_2 realCall = (G5.h_2) call;
                listener.getClass();
                Intrinsics.checkNotNullParameter(realCall, "call");
                // Each IOException from a codec step goes to exchange.e and is then rethrown
                // unchanged, so the caller still sees the original exception.
                exchange.e(e);
                throw e;
            }
            boolean permitsBody = d2.b_2.y((String) request.c);
            Object connection = exchange.o;
            boolean invokeStartEvent = true;
            // Null means no response was read early, and that decides two things: whether the body
            // is written and whether the builder is read after the codec's d.
            z_2 responseBuilder;
            // The Expect match ignores case, so "100-Continue" also counts; a missing header never
            // matches, because the null-aware equals returns false.
            if (permitsBody && requestBody != null) {
                // With "Expect: 100-continue", the body below is written only when this early read
                // returns null; a non-null builder skips it.
                if (StringsKt.equals("100-continue", request.i("Expect"), true)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((ExchangeCodec) exchange.n).e();
                    } catch (IOException e) {
                        m_2 listener = (m_2) exchange.l;
                        G5.h_2 realCall = (G5.h_2) exchange.k;
                        listener.getClass();
                        Intrinsics.checkNotNullParameter(realCall, "call");
                        exchange.e(e);
                        throw e;
                    }
                    // Called with true, this may return null; the code below treats null as the
                    // signal to write the body and a builder as the response to use.
                    responseBuilder = exchange.c(true);
                    exchange.d();
                    // Cleared so the start step at 216 does not run a second time.
                    invokeStartEvent = false;
                } else {
                    invokeStartEvent = true;
                    responseBuilder = null;
                }
                if (responseBuilder == null) {
                    exchange.j = false;
                    y_2 body = (y_2) request.e;
                    Intrinsics.checkNotNull(body);
                    // The same length goes to the codec's h and to the wrapping sink, so both see
                    // the length that the body declares.
                    long contentLength = body.b;
                    m_2 listener = (m_2) exchange.l;
                    G5.h_2 realCall = (G5.h_2) exchange.k;
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(realCall, "call");
                    P5.s_2 rawSink = ((ExchangeCodec) exchange.n).h(request, contentLength);
                    // The body sink is given the declared length so it can be checked against what
                    // is written.
                    G5.b_2 bodySink = new G5.b_2(exchange, rawSink, contentLength);
                    n_2 bufferedSink = new n_2(bodySink);
                    bufferedSink.a(requestBody.c, requestBody.d, requestBody.b);
                    // Closing here ends the body before the codec step at 203 runs.
                    bufferedSink.close();
                } else {
                    ((G5.h_2) exchange.k).i(exchange, true, false, null);
                    // When there is an early response and no body was written, a null g on the
                    // connection leads to the same codec g().k() call that a Connection: close
                    // triggers.
                    if (((G5.k_2) connection).g == null) {
                        ((ExchangeCodec) exchange.n).g().k();
                    }
                }
            } else {
                ((G5.h_2) exchange.k).i(exchange, true, false, null);
                // No body to send: the call's i gets the same arguments as after an early
                // response, and the response is read below.
                responseBuilder = null;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((ExchangeCodec) exchange.n).d();
            } catch (IOException e) {
                m_2 listener = (m_2) eventListener;
                G5.h_2 realCall = (G5.h_2) call;
                listener.getClass();
                Intrinsics.checkNotNullParameter(realCall, "call");
                exchange.e(e);
                throw e;
            }
            // No early response was read, so read the headers now.
            if (responseBuilder == null) {
                responseBuilder = exchange.c(false);
                Intrinsics.checkNotNull(responseBuilder);
                if (invokeStartEvent) {
                    exchange.d();
                    invokeStartEvent = false;
                }
            }
            // The builder gets the request, the connection's e and two clock readings: the send
            // time taken before writing, and the time now, after the builder was obtained.
            responseBuilder.c(request);
            G5.k_2 realConnection = (G5.k_2) connection;
            responseBuilder.e = realConnection.e;
            responseBuilder.k = sentRequestMillis;
            responseBuilder.l = System.currentTimeMillis();
            A_2 response = responseBuilder.a();
            int code = response.p;
            // Worked case: with Expect: 100-continue a server may answer 100 first. The first
            // build then has code 100, and a second read gives, say, 200, which is rebuilt with a
            // fresh receive time. Only one 100 is skipped this way.
            if (code == 100) {
                // Skip the interim "100 Continue" response and read the real one.
                z_2 continuedBuilder = exchange.c(false);
                Intrinsics.checkNotNull(continuedBuilder);
                if (invokeStartEvent) {
                    exchange.d();
                }
                continuedBuilder.c(request);
                continuedBuilder.e = realConnection.e;
                continuedBuilder.k = sentRequestMillis;
                continuedBuilder.l = System.currentTimeMillis();
                response = continuedBuilder.a();
                code = response.p;
            }
            m_2 listener = (m_2) eventListener;
            G5.h_2 realCall = (G5.h_2) call;
            listener.getClass();
            Intrinsics.checkNotNullParameter(realCall, "call");
            A_2 finalResponse;
            // On a 101 reply to a WebSocket call, no body source is opened on the exchange; a
            // fixed body is attached instead.
            if (this.a && code == 101) {
                // Reached when the constructor flag is true and the code is 101. The body becomes
                // D5.b_2.c, so the codec's a and b are not called for this response.
                z_2 builder = response.b();
                builder.g = D5.b_2.c;
                finalResponse = builder.a();
            } else {
                z_2 builder = response.b();
                B_2 responseBody;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The codec's a supplies the length and b the source, and G5.c_2 wraps that
                    // source together with the exchange and the length.
                    String contentType = A_2.a(response, "Content-Type");
                    long contentLength = ((ExchangeCodec) exchange.n).a(response);
                    t_2 rawSource = ((ExchangeCodec) exchange.n).b(response);
                    G5.c_2 bodySource = new G5.c_2(exchange, rawSource, contentLength);
                    responseBody = new B_2(contentType, contentLength, new o_2(bodySource));
                } catch (IOException e) {
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(realCall, "call");
                    exchange.e(e);
                    throw e;
                }
                builder.g = responseBody;
                finalResponse = builder.a();
            }
            // A "close" in either the request's or the response's Connection header is enough.
            if (StringsKt.equals("close", finalResponse.m.i("Connection"), true) || StringsKt.equals("close", A_2.a(finalResponse, "Connection"), true)) {
                ((ExchangeCodec) exchange.n).g().k();
            }
            // 204 and 205 must not carry a body; a Content-Length of 12 fails as "HTTP 204 had
            // non-zero Content-Length: 12", while a missing body counts as -1 and passes.
            if (code == 204 || code == 205) {
                C_2 body = finalResponse.s;
                if ((body == null ? -1L : ((B_2) body).m) > 0L) {
                    throw new ProtocolException(M_2.m("HTTP ", code, " had non-zero Content-Length: ")
                            .append(body == null ? null : Long.valueOf(((B_2) body).m)).toString());
                }
            }
            // Any Throwable from the steps above, checked or not, reaches the catch below and
            // leaves unchanged through sneakyThrow.
            return finalResponse;
        } catch (Throwable thrown) {
            // Rethrows checked IOExceptions unchanged even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable leaves without wrapping; this method never returns, and the throw at
        // the caller only satisfies the compiler.
        throw (T) thrown;
    }
}
