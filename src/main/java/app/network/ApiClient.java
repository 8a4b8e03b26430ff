/*
 * Builds Retrofit service proxies for the app's API groups behind one lazily created instance.
 * Each getter calls a factory that reads the current base URL and builds a fresh OkHttpClient with
 * fixed timeouts plus logging and header interceptors. The factory pairs that client with a
 * default Gson converter and an RxJava2 call adapter, then creates the requested service
 * interface. Nothing is cached beyond the ApiClient itself, so every getter call yields a new
 * client and proxy. Most services use the main API URL; the match-refresh service and one activity
 * variant use the web URL.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pririrex.ydl.network.ActivityApiService;
import com.pririrex.ydl.network.AiModelApiService;
import com.pririrex.ydl.network.ExpertApiService;
import com.pririrex.ydl.network.HomeApiService;
import com.pririrex.ydl.network.MatchApiService;
import com.pririrex.ydl.network.MatchRefreshApiService;
import com.pririrex.ydl.network.OnlineCustomerApiService;
import com.pririrex.ydl.network.PayApiService;
import com.pririrex.ydl.network.ReminderApiService;
import com.pririrex.ydl.network.SearchApiService;
import com.pririrex.ydl.network.SystemApiService;
import com.pririrex.ydl.network.UserApiService;
import com.pririrex.ydl.page.main.AppEnvironmentType;
import com.pririrex.ydl.page.main.IMainKt;

import app.network2.HeaderInterceptor;
import app.network2.LoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @title: ApiClient
 * @description: 网络请求访问层  单例
 */
public class ApiClient {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    private static volatile ApiClient instance;

    public static ApiClient getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private static OkHttpClient buildHttpClient() {
        AppEnvironmentType.isFormalEnvironment();

        // 1. 通过 builder 获取 builder 对象
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(40L, TimeUnit.SECONDS)
                .readTimeout(40L, TimeUnit.SECONDS);

        // 2. 添加拦截器
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        // Application interceptors run in the order added, so the logging interceptor sees each
        // request before the header interceptor does.
        httpClient.addInterceptor(loggingInterceptor);
        // 通用头部拦截器
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        httpClient.addInterceptor(headerInterceptor);
        return httpClient.build();
    }

    private static Retrofit buildRetrofit(String baseUrl) {
        // A new client, with its own connection pool, is built for every Retrofit instance.
        OkHttpClient client = buildHttpClient();

        Gson gson = new GsonBuilder()
                .create();

        // 3. 创建Retrofit实例
        return new Retrofit.Builder()
                .client(client)
                // 基础域名配置
                .baseUrl(baseUrl)
                // 数据解析转换器
                .addConverterFactory(GsonConverterFactory.create(gson))
                // 调用适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    // 主域名API
    private static Retrofit createApiRetrofit() {
        // The base URL is read on each call, so a new value returned by getBaseUrl is used from
        // the next getter call on.
        return buildRetrofit(IMainKt.getBaseUrl());
    }

    // 网页基础路径
    private static Retrofit createBaseWebRetrofit() {
        return buildRetrofit(IMainKt.getBaseWebUrl());
    }

    /**
     * 静态方法：创建专用于 Web 接口的 Retrofit 实例
     *
     */
    private static Retrofit createWebRetrofit() {
        // Builds against the same web base URL as createBaseWebRetrofit.
        return buildRetrofit(IMainKt.getBaseWebUrl());
    }

    public ActivityApiService getActivityApi() {
        // Each call builds a new Retrofit and client, so a caller that keeps the returned service
        // keeps the base URL that was current when it was created.
        return createApiRetrofit().create(ActivityApiService.class);
    }

    public AiModelApiService getAiModelApi() {
        return createApiRetrofit().create(AiModelApiService.class);
    }

    public ExpertApiService getExpertApi() {
        return createApiRetrofit().create(ExpertApiService.class);
    }

    public HomeApiService getHomeApi() {
        return createApiRetrofit().create(HomeApiService.class);
    }

    public MatchApiService getMatchApi() {
        return createApiRetrofit().create(MatchApiService.class);
    }

    public MatchRefreshApiService getMatchRefreshApi() {
        // Its requests go to the web base URL rather than the main API URL.
        return createWebRetrofit().create(MatchRefreshApiService.class);
    }

    public OnlineCustomerApiService getOnlineCustomerApi() {
        return createApiRetrofit().create(OnlineCustomerApiService.class);
    }

    public PayApiService getPayApi() {
        return createApiRetrofit().create(PayApiService.class);
    }

    public ReminderApiService getReminderApi() {
        return createApiRetrofit().create(ReminderApiService.class);
    }

    public SearchApiService getSearchApi() {
        return createApiRetrofit().create(SearchApiService.class);
    }

    public SystemApiService getSystemApi() {
        return createApiRetrofit().create(SystemApiService.class);
    }

    public ActivityApiService getBaseWebActivityApi() {
        // Same interface as getActivityApi, but its requests go to the web base URL.
        return createBaseWebRetrofit().create(ActivityApiService.class);
    }

    // 主域名API服务
    public UserApiService getUserApi() {
        return createApiRetrofit().create(UserApiService.class);
    }

}
