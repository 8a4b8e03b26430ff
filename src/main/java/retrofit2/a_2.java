/*
 * Picks built-in converters for Retrofit request and response bodies. RequestBody types pass
 * through unchanged. A ResponseBody is either streamed or buffered fully, depending on the
 * Streaming annotation. Void and Kotlin Unit responses close the body and return null or
 * Unit.INSTANCE. For any other type the factory returns null, so Retrofit moves on to the next
 * factory.
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.http.Streaming;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

final class a_2 extends Converter.Factory {
    /**
     * Stays true until loading the Unit class fails, after which Unit checks are skipped.
     */
    private boolean a = true;

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only types that the result of Utils.h shows to be RequestBody get the pass-through
        // converter; any other type yields null.
        return RequestBody.class.isAssignableFrom(Utils.h(type)) ? b_2.a : null;
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> d(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // With Streaming the body is returned unread and the caller must close it.
            // Otherwise it is read fully into memory.
            return Utils.isAnnotationPresent(annotations, Streaming.class) ? c_2.a : a_3.a;
        }
        if (type == Void.class) {
            return f_2.a;
        }
        if (a) {
            try {
                // Comparing with Unit.class loads the Kotlin class, which throws
                // NoClassDefFoundError when Kotlin is absent.
                if (type == Unit.class) {
                    return e_2.a;
                }
            } catch (NoClassDefFoundError e) {
                // Setting the flag to false stops later calls from retrying the failing class
                // load, so they return null at once.
                a = false;
            }
        }
        return null;
    }

    /**
     * Unit
     */
    static final class e_2 implements Converter<ResponseBody, Unit> {
        static final e_2 a = new e_2();

        @Override
        public Unit convert(ResponseBody value) {
            // Closing the body releases the connection, since a Unit result never reads it.
            value.close();
            return Unit.INSTANCE;
        }
    }

    static final class f_2 implements Converter<ResponseBody, Void> {
        static final f_2 a = new f_2();

        @Override
        public Void convert(ResponseBody value) {
            value.close();
            return null;
        }
    }

    /**
     * 普通情况
     */
    static final class a_3 implements Converter<ResponseBody, ResponseBody> {
        static final a_3 a = new a_3();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Buffer the entire body to avoid future I/O.
                return Utils.buffer(value);
            } finally {
                // The finally block closes the original body even if buffering throws, so the
                // returned body is the only one still in use.
                value.close();
            }
        }
    }

    /**
     * 流数据
     */
    static final class c_2 implements Converter<ResponseBody, ResponseBody> {
        static final c_2 a = new c_2();

        @Override
        public ResponseBody convert(ResponseBody value) {
            // The body is returned open, and closing it is left to the caller.
            return value;
        }
    }

    static final class b_2 implements Converter<RequestBody, RequestBody> {
        static final b_2 a = new b_2();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    static final class d_2 implements Converter<Object, String> {
        static final d_2 a = new d_2();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }
}
