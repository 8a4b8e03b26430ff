/*
 * Logs every request and response, including headers and bodies, through LogHelper by wrapping
 * OkHttp's HttpLoggingInterceptor. A new logger is built for each call, and it sees only the
 * headers added by interceptors earlier in the chain.
 */
package app.network2;

import androidx.annotation.NonNull;

import com.pririrex.ydl.utils.LogHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private static void log(String message) {
        LogHelper.i("**LoggingInterceptor**", message);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> LoggingInterceptor.log(message));
        httpLoggingInterceptor.setLevel(logLevel);
        // 不在日志中输出凭据
        httpLoggingInterceptor.redactHeader("auth-token");
        httpLoggingInterceptor.redactHeader("x-secret");
        return httpLoggingInterceptor.intercept(chain);
    }
}
