/*
 * Copies each outgoing request, adds the common headers from RequestHeaders and passes the copy
 * down the OkHttp chain.
 */
package app.network2;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // A failure here is only printed, and the request still goes out with any headers added
        // before it.
        try {
            RequestHeaders.addHeaders(requestBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
