/*
 * Codec operations reached through the exchange's n field: the interceptor writes the request body
 * into h's sink and builds the response body from a's length and b's source.
 */
package H5;

import C5.A_2;
import C5.z_2;

import G5.k_2;

import P5.s_2;
import P5.t_2;

import k.x_2;

/**
 * Codec calls the chain step uses to write requests and read responses.
 */
public interface ExchangeCodec {
    long a(A_2 response);

    t_2 b(A_2 response);

    void c(x_2 request);

    void cancel();

    void d();

    void e();

    z_2 f(boolean expectContinue);

    k_2 g();

    s_2 h(x_2 request, long contentLength);
}
