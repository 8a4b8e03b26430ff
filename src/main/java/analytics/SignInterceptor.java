/*
 * Signs each outgoing request. It replaces the app_id, app_version, distinct_id, sdk_version and
 * ts query parameters with fresh values and builds a canonical string from the sorted query. For
 * POST with a body, and for every GET, it adds a "sign" header from EventSender.sign over that
 * string and the body text, which is empty for GET. Other requests are forwarded with the new
 * parameters but no header.
 */
package analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {

	/**
	 * Joins name=value pairs in ascending name order with "&", so query b=2&a=1 yields "a=1&b=2".
	 * Each name appears once, with its first value, because the names come from a set.
	 */
	public final String buildSignString(HttpUrl url) {
		StringBuilder sb = new StringBuilder();
		List<String> names = new ArrayList<>(url.queryParameterNames());
		Collections.sort(names, String::compareTo);
		for (int i = 0; i < names.size(); i++) {
			String name = names.get(i);
			sb.append(name).append("=").append(url.queryParameter(name));
			if (i < names.size() - 1) {
				sb.append("&");
			}
		}
		return sb.toString();
	}

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		AnalyticsConfig config = SdkCore.getInstance().config;
		// Removing these parameters before adding them leaves each of the five names with exactly
		// one value set here. ts is the current time in milliseconds.
		HttpUrl signUrlBase = request.url().newBuilder()
				.removeAllQueryParameters("app_id")
				.removeAllQueryParameters("app_version")
				.removeAllQueryParameters("distinct_id")
				.removeAllQueryParameters("sdk_version")
				.removeAllQueryParameters("ts")
				.addQueryParameter("app_id", config != null ? config.getPrefix() : null)
				.addQueryParameter("app_version", getAppVersion())
				.addQueryParameter("distinct_id", SdkCore.getInstance().getDistinctId())
				.addQueryParameter("sdk_version", "1.1.1.0")
				.addQueryParameter("ts", String.valueOf(System.currentTimeMillis()))
				.build();
		Request.Builder requestBuilder = request.newBuilder().url(signUrlBase);
		String postBody = "";
		String method = request.method();
		if ("POST".equals(method)) {
			RequestBody body = request.body();
			if (body != null) {
				// The body is written into a separate buffer and decoded with its declared
				// charset, or with UTF-8 when it declares none, to give the text passed to sign.
				Buffer requestBuffer = new Buffer();
				try {
					body.writeTo(requestBuffer);
				} catch (Exception e) {
					//ignore
				}
				postBody = requestBuffer.readString(getBodyCharset(body));
				String signStr = EventSender.sign(buildSignString(signUrlBase), postBody);
				requestBuilder.header("sign", signStr);
			}
		} else if ("GET".equals(method)) {
			String signStr = EventSender.sign(buildSignString(signUrlBase), postBody);
			requestBuilder.header("sign", signStr);
		}
		return chain.proceed(requestBuilder.build());
	}

	private Charset getBodyCharset(RequestBody body) {
		Charset charset = null;
		MediaType contentType = body.contentType();
		if (contentType != null) {
			charset = contentType.charset();
		}
		if (null == charset) {
			charset = StandardCharsets.UTF_8;
		}
		return charset;
	}

	private String getAppVersion() {
		String pkgVersion = "";
		try {
			Context context = SdkCore.getInstance().application;
			PackageManager pkgManager = context.getPackageManager();
			PackageInfo pInfo = pkgManager.getPackageInfo(context.getPackageName(), 0);
			pkgVersion = pInfo.versionName;
		} catch (Throwable ignored) {
			//ignored
		}
		return pkgVersion;
	}
}
