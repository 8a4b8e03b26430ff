/*
 * Builds one TrackingApi client on OkHttp with 30-second connect, read and write timeouts, no
 * proxy, and a SignInterceptor on every request. A shared instance is created when the class
 * loads.
 */
package analytics;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

	public static final ApiClient instance = new ApiClient();

	public final TrackingApi api;

	public ApiClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
						.connectTimeout(30, TimeUnit.SECONDS)
						.readTimeout(30, TimeUnit.SECONDS)
						.writeTimeout(30, TimeUnit.SECONDS)
						.addInterceptor(new SignInterceptor())
						.proxy(Proxy.NO_PROXY);
		// LAZILY_PARSED_NUMBER keeps numbers inside Map<String, Object> responses as lazily parsed
		// numbers instead of turning every one into Double.
		api = new Retrofit.Builder()
				.client(builder.build())
				.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create()))
				// setting ydl.kuaitou_base_url (default: the partner host), as the app's own base URL
				.baseUrl(System.getProperty("ydl.kuaitou_base_url", "https://partner.example/"))
				.build()
				.create(TrackingApi.class);
	}
}
