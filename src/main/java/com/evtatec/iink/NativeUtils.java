/*
 * Keeps licensing state for the native side in one SharedPreferences file of the current
 * application, and fetches license data over HTTP. CertificateCallbackAndroid finds the
 * Application through getApplication when it is constructed. Each getter and store method then
 * reads or writes one key of the file named by Kf4ef8b, and byte arrays are kept there as Base64
 * strings. The current application data should be passed to init first, because a change in that
 * data wipes the license and instance data and resets the stored date. reset clears every key and
 * then calls init.
 */
package com.evtatec.iink;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

class NativeUtils {
	private static class CertificateCallbackAndroid {
		private static final String TAG = "CertificateCallback";
		/**
		 * Kf4ef8b names the preferences file, and the other K constants are keys inside it:
		 * K4d8be9 holds the date read by getDate, K9c1a5a the instance data, Kebaed9 the
		 * application data, Ks4gezc the last connection date and Kf976b2 the license data.
		 */
		private static final String K4d8be9 = "4d8be95b0232d243bf67e13f764634b4b75cd6cf";
		private static final String K9c1a5a = "9c1a5a3db7d550a39a98b80c46e6081580b226e3";
		private static final String Kebaed9 = "ebaed9907ac2053a6c934518a2213b42c9508908";
		private static final String Ks4gezc = "s4gezc8h9q6rcqykg4zcs69ugebcxyut99mg47d9";
		private static final String Kf4ef8b = "f4ef8bac9f1875bc2e2c2762c31bb1f949c04848";
		private static final String Kf976b2 = "f976b2fb18f45aa807fc681736e44a554f4e0b98";
		private final Context app;

		public CertificateCallbackAndroid() {
			this.app = NativeUtils.getApplication();

			// Permits every operation on the thread that constructs this object, so
			// requestLicenseData can block on the network when it is called from that same thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		private static boolean checkInternetPermission(Context context) {
			// 0 is PackageManager.PERMISSION_GRANTED.
			return ContextCompat.checkSelfPermission(context, "android.permission.INTERNET") == 0;
		}

		public String getAppName() {
			return this.app.getPackageName();
		}

		public byte[] getLicenseData() {
			return Base64.decode(this.app.getSharedPreferences(Kf4ef8b, 0).getString(Kf976b2, ""), Base64.DEFAULT);
		}

		public void storeLicenseData(byte[] data) {
			SharedPreferences.Editor editor = this.app.getSharedPreferences(Kf4ef8b, 0).edit();
			editor.putString(Kf976b2, Base64.encodeToString(data, Base64.DEFAULT));
			editor.apply();
		}

		public byte[] getInstanceData() {
			return Base64.decode(this.app.getSharedPreferences(Kf4ef8b, 0).getString(K9c1a5a, ""), Base64.DEFAULT);
		}

		public void storeInstanceData(byte[] data) {
			SharedPreferences.Editor editor = this.app.getSharedPreferences(Kf4ef8b, 0).edit();
			editor.putString(K9c1a5a, Base64.encodeToString(data, Base64.DEFAULT));
			editor.apply();
		}

		public long getDate() {
			// Seconds since the epoch, as written by init; answers 0 when init has never stored a
			// date.
			return this.app.getSharedPreferences(Kf4ef8b, 0).getLong(K4d8be9, 0L);
		}

		public long getLastSuccessfulConnectionDate() {
			// Unlike getDate, this answers -1 when no connection has been recorded.
			return this.app.getSharedPreferences(Kf4ef8b, 0).getLong(Ks4gezc, -1L);
		}

		public void storeLastSuccessfulConnectionDate() {
			SharedPreferences.Editor editor = this.app.getSharedPreferences(Kf4ef8b, 0).edit();
			// Stored in seconds, the same unit init uses: 1,700,000,123,456 ms becomes
			// 1,700,000,123.
			editor.putLong(Ks4gezc, System.currentTimeMillis() / 1000L);
			editor.apply();
		}

		public void init(byte[] applicationData) {
			SharedPreferences sharedPreferences = this.app.getSharedPreferences(Kf4ef8b, 0);
			byte[] installedApplicationData = Base64.decode(sharedPreferences.getString(Kebaed9, ""),
					Base64.DEFAULT);
			// Only a change in the application data resets state, so calling init again with the
			// same bytes leaves the license data, instance data and date untouched.
			if (!Arrays.equals(installedApplicationData, applicationData)) {
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putString(Kebaed9, Base64.encodeToString(applicationData, Base64.DEFAULT));
				editor.remove(K9c1a5a);
				editor.remove(Kf976b2);
				long timeInMillis = System.currentTimeMillis();

				try {
					long packageTimeInMillis = this.app.getPackageManager()
							.getPackageInfo(this.getAppName(), 0).firstInstallTime;
					// Keeps the earlier of now and the first-install time and stores it in
					// seconds: with now at 1,700,000,500,000 ms and install at 1,699,000,000,000
					// ms, the stored value is 1,699,000,000.
					if (packageTimeInMillis < timeInMillis) {
						timeInMillis = packageTimeInMillis;
					}
				} catch (PackageManager.NameNotFoundException e) {
					// If the package is not found, the current time is used.
					;
				}

				editor.putLong(K4d8be9, timeInMillis / 1000L);
				editor.apply();
			}

		}

		public void reset(byte[] applicationData) {
			SharedPreferences.Editor editor = this.app.getSharedPreferences(Kf4ef8b, 0).edit();
			editor.remove(K4d8be9);
			editor.remove(Ks4gezc);
			editor.remove(Kebaed9);
			editor.remove(Kf976b2);
			editor.remove(K9c1a5a);
			editor.apply();
			// apply updates the in-memory preferences before it returns, so init already sees the
			// removed entries.
			this.init(applicationData);
		}

		public byte[] requestLicenseData(String url) {
			// Every failure path (missing permission, a status other than 200, or an IOException)
			// yields an empty array rather than null, so callers must test the length.
			if (!checkInternetPermission(this.app)) {
				return new byte[0];
			}
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setConnectTimeout(10000); // 10 seconds
				connection.addRequestProperty("Accept", "application/vnd.myscript.atk.certificate");
				connection.connect();
				InputStream errorStream = null;
				try {
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						return new byte[0];
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					byte[] bytes = new byte[2048];
					int r;
					errorStream = connection.getInputStream();
					// Copies the body in 2048-byte chunks until read reports the end of the
					// stream.
					while ((r = errorStream.read(bytes)) > 0) {
						os.write(bytes, 0, r);
					}
					return os.toByteArray();
				} finally {
					if (errorStream != null) {
						try {
							errorStream.close();
						} catch (IOException e) {
							;
						}
					}
					connection.disconnect();
				}
			} catch (IOException e) {
				return new byte[0];
			}
		}
	}

	/**
	 * Reaches the current Application by calling ActivityThread.currentApplication through
	 * reflection, so no Context has to be passed in; any failure in the reflection yields null.
	 */
	private static Application getApplication() {
		try {
			Class<?> activityThread = Class.forName("android.app.ActivityThread");
			Method method = activityThread.getMethod("currentApplication");
			Application app = (Application) method.invoke(null);
			return app;
		} catch (Exception e) {
			return null;
		}
	}

	
}
