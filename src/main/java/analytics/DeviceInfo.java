/*
 * Collects device, operating system, app, screen, network, carrier, timezone and locale facts into
 * one property map whose keys all start with a prefix the caller supplies. getBaseProperties
 * drives the work, taking its Context from the SdkCore singleton and calling the other helpers in
 * turn. Network type, carrier name and device id are kept in static fields, and carrier names are
 * memoized per SIM operator code in carrierNameMap, so later calls in the process reuse earlier
 * answers. A carrier name comes from the built-in code table first, then from three JSON string
 * resources, then from the TelephonyManager.
 */
package analytics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.kuaitou.sdk.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
	/**
	 * Holds the last computed network type. The value "NULL" is not treated as cached, so
	 * getNetworkType probes again whenever the field holds it.
	 */
	public static String networkType;
	/**
	 * Once this is non-empty, getBaseProperties reuses it and does not query the TelephonyManager
	 * again.
	 */
	public static String carrierName;
	/**
	 * Only null triggers a new lookup in getDeviceId, so an empty string stays for the rest of the
	 * process.
	 */
	public static String deviceId;

	@NonNull
	public static Map<String, Object> getBaseProperties(String prefix) {
		Context context = SdkCore.getInstance().application;
		Map<String, Object> properties = new HashMap<>();
		try {
			String harmonyVersion = getHarmonyVersion();
			// getHarmonyVersion returns null when the device is not HarmonyOS and may return "" or
			// null when the version can't be read. All of these fall to the Android branch.
			boolean isHarmonyOS = !TextUtils.isEmpty(harmonyVersion);
			if (isHarmonyOS) {
				properties.put(prefix + "os", "HarmonyOS");
				properties.put(prefix + "os_version", harmonyVersion);
			} else {
				properties.put(prefix + "os", "Android");
				properties.put(prefix + "os_version", Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE);
			}

			properties.put(prefix + "lib", "Android");
			properties.put(prefix + "lib_version", "sv1.1.1.0");

			String manufacturer = "UNKNOWN";
			try {
				if (Build.MANUFACTURER != null) {
					//noinspection ConstantConditions
					manufacturer = Build.MANUFACTURER.trim().toUpperCase();
				}
			} catch (Exception e) {
				//ignore
			}
			properties.put(prefix + "manufacturer", manufacturer);

			properties.put(prefix + "model", TextUtils.isEmpty(Build.MODEL) ? "UNKNOWN" : Build.MODEL.trim());

			String brand = "UNKNOWN";
			try {
				if (Build.BRAND != null) {
					//noinspection ConstantConditions
					brand = Build.BRAND.trim().toUpperCase();
				}
			} catch (Exception e) {
				//ignore
			}
			properties.put(prefix + "brand", brand);

			// appVersion stays null when the context is null or the package lookup fails. The key
			// is still stored, with a null value.
			String appVersion = null;
			if (context != null) {
				PackageManager manager = context.getPackageManager();
				try {
					appVersion = manager.getPackageInfo(context.getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
			properties.put(prefix + "app_version", appVersion);

			int[] screenSize = getScreenSize(context);
			properties.put(prefix + "screen_height", screenSize[1]);
			properties.put(prefix + "screen_width", screenSize[0]);

			String networkType = getNetworkType(context);
			properties.put(prefix + "wifi", networkType.equals("WIFI"));
			properties.put(prefix + "network_type", networkType);

			// The SIM lookup runs only while the static carrierName is empty, and it writes its
			// result back to that field. When the SIM operator code is empty, nothing is stored
			// and the carrier key is left out.
			String carrier = carrierName;
			try {
				if (TextUtils.isEmpty(carrierName)) {
					TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					if (manager != null) {
						String simOperator = manager.getSimOperator();
						if (!TextUtils.isEmpty(simOperator)) {
							carrier = carrierName = getCarrierName(context, simOperator, manager);
						}
					}
				}
			} catch (Throwable e) {
				//ignore
			}
			if (!TextUtils.isEmpty(carrier)) {
				properties.put(prefix + "carrier", carrier);
			}

			properties.put(prefix + "package_name", context.getPackageName());
			Integer timezoneOffset = null;
			try {
				Calendar calendar = Calendar.getInstance(Locale.getDefault());
				// ZONE_OFFSET plus DST_OFFSET is the offset from UTC in milliseconds; the code
				// negates it and converts it to minutes. For example, UTC+8 without daylight
				// saving gives -(28800000 + 0) / 60000 = -480.
				timezoneOffset = -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / (60 * 1000);
			} catch (Exception e) {
				//ignore
			}
			if (timezoneOffset != null) properties.put(prefix + "timezone_offset", timezoneOffset);

			String deviceId = getDeviceId(context);
			if (!TextUtils.isEmpty(deviceId)) {
				properties.put(prefix + "device_id", deviceId);
			}

			String applicationName = null;
			try {
				PackageManager packageManager = context.getPackageManager();
				// When the label is not a resource, labelRes is 0 and getString throws. The
				// exception is printed, and app_name is stored as null.
				int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
				applicationName = context.getResources().getString(labelRes);
			} catch (Exception e) {
				e.printStackTrace();
			}
			properties.put(prefix + "app_name", applicationName);

			properties.put(prefix + "region", Locale.getDefault().getCountry());

			properties.put(prefix + "language", Locale.getDefault().getLanguage());

		} catch (Throwable thr) {
			//ignore
		}
		return properties;
	}

	/**
	 * The active network counts as connected when it has any of the listed transports, including
	 * transport id 7, or when it carries the validated capability. With no active network, or no
	 * capabilities for it, the result is false.
	 */
	public static boolean isNetworkConnected(ConnectivityManager connectivityManager) {
		Network network = connectivityManager.getActiveNetwork();
		if (network != null) {
			NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
			if (networkCapabilities != null) {
				return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
								|| networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
								|| networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
								|| networkCapabilities.hasTransport(7)
								|| networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
								|| networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
			}
		}
		return false;
	}

	/**
	 * Maps SIM operator codes to carrier names. It holds the built-in table plus every name
	 * getCarrierName resolves, fallback names included.
	 */
	public static final Map<String, String> carrierNameMap = new HashMap<>();

	/**
	 * The built-in codes are added only while the map is empty, so repeated calls do nothing.
	 * getCarrierName calls this before it caches anything itself.
	 */
	public static void initCarrierNameMap() {
		if (carrierNameMap.size() == 0) {
			carrierNameMap.put("46000","中国移动");
			carrierNameMap.put("46002","中国移动");
			carrierNameMap.put("46007","中国移动");
			carrierNameMap.put("46008","中国移动");
			carrierNameMap.put("46001","中国联通");
			carrierNameMap.put("46006","中国联通");
			carrierNameMap.put("46009","中国联通");
			carrierNameMap.put("46010","中国联通");
			carrierNameMap.put("46003","中国电信");
			carrierNameMap.put("46005","中国电信");
			carrierNameMap.put("46011","中国电信");
			carrierNameMap.put("46004","中国卫通");
			carrierNameMap.put("46020","中国铁通");
		}
	}

	/**
	 * Returns {width, height} in the display's natural orientation: at 90 or 270 degrees the real
	 * size's x and y are swapped. If that path throws, the resource display metrics are used as
	 * reported, without the swap. If both paths fail, both values stay 0.
	 */
	public static int[] getScreenSize(Context context) {
		int[] screenSize = new int[2];
		try {
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			//noinspection deprecation
			Display display = windowManager.getDefaultDisplay();
			int rotation = display.getRotation();

			Point point = new Point();
			display.getRealSize(point);
			// For example, ROTATION_90 with a real size of 2400x1080 gives width 1080 and height
			// 2400.
			screenSize[0] = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) ? point.x : point.y;
			screenSize[1] = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) ? point.y: point.x;
		} catch (Exception ex) {
			if (context.getResources() != null) {
				DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
				screenSize[0] = displayMetrics.widthPixels;
				screenSize[1] = displayMetrics.heightPixels;
			}
		}
		return screenSize;
	}

	/**
	 * Resolves "WIFI", "2G", "3G", "4G", "5G" or "NULL" and stores the answer in the static field.
	 * Wi-Fi is decided from the active network's capabilities. Otherwise a telephony type code is
	 * mapped by the switch, and unlisted codes, including 0, become "NULL". Any exception also
	 * yields "NULL".
	 */
	public static String getNetworkType(Context context) {
		try {
			// Only a real type is reused. "NULL" or an empty value falls through, so a lost or
			// denied state is probed again on the next call.
			if (!TextUtils.isEmpty(networkType) && !"NULL".equals(networkType)) {
				return networkType;
			}
			if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
				networkType = "NULL";
				return networkType;
			}
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				if (!isNetworkConnected(connectivityManager)) {
					networkType = "NULL";
					return networkType;
				}
				Network network = connectivityManager.getActiveNetwork();
				boolean isWifi = false;
				if (network != null) {
					NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
					isWifi = (capabilities != null) && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
				}
				if (isWifi) {
					networkType = "WIFI";
					return networkType;
				}
			}

			int networkTypeInt = 0;

			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null) {
				// Before Android 11 the deprecated getNetworkType is read directly. From Android
				// 11 on, getDataNetworkType is read only with READ_PHONE_STATE or carrier
				// privileges; otherwise the code stays 0.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
					//noinspection deprecation
					networkTypeInt = telephonyManager.getNetworkType();
				} else {
					if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
									|| telephonyManager.hasCarrierPrivileges()) {
						networkTypeInt = telephonyManager.getDataNetworkType();
					}
				}
			}

			// telephonyManager = null 或 无网络权限会走入此段
			if (networkTypeInt == 0) {
				// On Android 11 and later, a code of 0 ends at "NULL". Older versions try the
				// deprecated NetworkInfo subtype as a last source.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					networkType = "NULL";
					return networkType;
				}
				if (connectivityManager != null) {
					NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
					if (activeNetworkInfo != null) {
						//noinspection deprecation
						networkTypeInt = activeNetworkInfo.getSubtype();
					}
				}
			}
			String ret;
			switch (networkTypeInt) {
				//2G
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
				case TelephonyManager.NETWORK_TYPE_1xRTT:
				case TelephonyManager.NETWORK_TYPE_IDEN:
					ret = "2G";
					break;
				//3G
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				case TelephonyManager.NETWORK_TYPE_EHRPD:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					ret = "3G";
					break;
				//4G
				case TelephonyManager.NETWORK_TYPE_LTE:
				case 18:   //TelephonyManager 中定义的 NETWORK_TYPE_IWLAN = 18
				case 19: //TelephonyManager 中定义的 NETWORK_TYPE_LTE_CA = 19
					ret = "4G";
					break;
				// 5G
				case 20: //TelephonyManager 中定义的 NETWORK_TYPE_NR = 20
					ret = "5G";
					break;
				default:
					ret = "NULL";
					break;
			}
			networkType = ret;
			return ret;
		} catch (Exception ex) {
			networkType = "NULL";
			return networkType;
		}
	}

	/**
	 * A cached id is returned as is. Otherwise the configured IdProvider's anonymous id is used
	 * unless it equals "DEFAULT_IMPL". A null from the provider is returned without caching, so
	 * the next call asks again. Failing that, ANDROID_ID is read, and a missing value becomes ""
	 * so the lookup is not repeated.
	 */
	public static String getDeviceId(Context context) {
		if (deviceId == null) {
			AnalyticsConfig config = SdkCore.getInstance().config;
			IdProvider idProvider = config != null ? config.getIdProvider() : null;
			if (idProvider != null) {
				String anonymousId = idProvider.getAnonymousId();
				if (!TextUtils.equals(anonymousId, "DEFAULT_IMPL")) {
					deviceId = anonymousId;
					return deviceId;
				}
			}
			try {
				deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Exception ex) {
				//ignore
			}
			if (deviceId == null) {
				deviceId = "";
			}
		}
		return deviceId;
	}

	/**
	 * Returns null unless com.huawei.system.BuildEx exists and its getOsBrand reports "harmony",
	 * compared without regard to case. The version property is first read through
	 * SystemProperties.get by reflection. If that yields nothing, the code runs getprop and joins
	 * the output lines. The result is "" when getprop prints nothing, and null when running it
	 * throws.
	 */
	public static String getHarmonyVersion() {
		boolean isHarmonyOS = false;
		try {
			//obtain os brand, only check whether it is HarmonyOS, dose not get version from here
			Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
			Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
			if (osBrand != null) {
				isHarmonyOS = "harmony".equalsIgnoreCase(osBrand.toString());
			}
		} catch (Throwable e) {
			isHarmonyOS = false;
		}

		if (isHarmonyOS) {
			// get version by SystemProperties.get
			String harmonyVersion = "";
			try {
				@SuppressLint("PrivateApi") Class<?> c = Class.forName("android.os.SystemProperties");
				Method get = c.getDeclaredMethod("get", String.class);
				harmonyVersion = (String) get.invoke(c, "hw_sc.build.platform.version");
				if (TextUtils.isEmpty(harmonyVersion)) {
					harmonyVersion = "";
				}
			} catch (Throwable e2) {
				harmonyVersion = "";
			}

			// if by SystemProperties.get failed, obtain version by exec getprop cmd
			if (TextUtils.isEmpty(harmonyVersion)) {
				InputStreamReader inputStreamReader = null;
				BufferedReader bufferedReader = null;
				Process process = null;
				try {
					process = Runtime.getRuntime().exec("getprop hw_sc.build.platform.version");
					inputStreamReader = new InputStreamReader(process.getInputStream());
					bufferedReader = new BufferedReader(inputStreamReader);
					StringBuilder text = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						text.append(line);
					}
					harmonyVersion = text.toString();
				} catch (Throwable e) {
					harmonyVersion = null;
				} finally {
					// On every path the readers are closed and the process destroyed, and each
					// close is guarded separately.
					if (bufferedReader != null) {
						try {
							bufferedReader.close();
						} catch (Throwable e) {
							//ignore
						}
					}
					if (inputStreamReader != null) {
						try {
							inputStreamReader.close();
						} catch (IOException e) {
							//ignore
						}
					}
					if (process != null) {
						process.destroy();
					}
				}
			}
			return harmonyVersion;
		}
		return null;
	}


	/**
	 * Parses json as an object that maps operator codes to names, and caches a non-empty hit in
	 * carrierNameMap. A null json, an empty code, malformed JSON, or a missing or empty entry each
	 * return "".
	 */
	public static String lookupCarrierJson(String json, String simOperator) {
		if (json != null && !TextUtils.isEmpty(simOperator)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				String opt = jsonObject.optString(simOperator);
				if (!TextUtils.isEmpty(opt)) {
					carrierNameMap.put(simOperator, opt);
					return opt;
				}
			} catch (JSONException ignore) {
			}
		}
		return "";
	}

	/**
	 * The lookup order is: cached entry; then, for an empty code, the SIM's own name; then the
	 * built-in table; then the kt_carrier, kt_carrier1 and kt_carrier2 resources. When all of
	 * these miss, the SIM's name is cached under the code, so later calls skip the parsing. A
	 * Throwable returns the SIM's name without caching it.
	 */
	public static String getCarrierName(Context context, String simOperator, TelephonyManager telephonyManager) {
		try {
			if (carrierNameMap.containsKey(simOperator)) {
				return carrierNameMap.get(simOperator);
			}
			if (TextUtils.isEmpty(simOperator)) {
				return getSimCarrierName(telephonyManager);
			}
			initCarrierNameMap();
			if (carrierNameMap.containsKey(simOperator)) {
				return carrierNameMap.get(simOperator);
			}

			String s = lookupCarrierJson(context.getString(R.string.kt_carrier), simOperator);
			if (TextUtils.isEmpty(s)) {
				s = lookupCarrierJson(context.getString(R.string.kt_carrier1), simOperator);
				if (TextUtils.isEmpty(s)) {
					s = lookupCarrierJson(context.getString(R.string.kt_carrier2), simOperator);
				}
			}
			if (TextUtils.isEmpty(s)) {
				String simCarrierName = getSimCarrierName(telephonyManager);
				carrierNameMap.put(simOperator, simCarrierName);
				return simCarrierName;
			}
			carrierNameMap.put(simOperator, s);
			return s;
		} catch (Throwable thr) {
			return getSimCarrierName(telephonyManager);
		}
	}

	/**
	 * From Android 9 the carrier-id name is preferred. When it is missing or empty, the operator
	 * name is used if the SIM is ready; otherwise a fixed placeholder is returned.
	 */
	public static String getSimCarrierName(TelephonyManager telephonyManager) {
		String carrier = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			CharSequence simCarrierIdName = telephonyManager.getSimCarrierIdName();
			if (!TextUtils.isEmpty(simCarrierIdName)) {
				carrier = simCarrierIdName.toString();
			}
		}
		if (TextUtils.isEmpty(carrier)) {
			if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
				carrier = telephonyManager.getSimOperatorName();
			} else {
				carrier = "未知";
			}
		}
		return carrier;
	}
}
