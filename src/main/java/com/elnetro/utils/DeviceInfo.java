/*
 * Gathers device identifiers and network details from the Android system: MAC address,
 * IMEI/IMSI-derived machine code, Android ID, OS version, model, network class and the SMS service
 * center number. setAppContext must run before getAndroid_ID, getMachineCode or getSMSC, since
 * they read the shared static context; getWifiMac instead obtains its context through Sheng.
 * getLocalMacAddress chains three lookups, and each returns uppercase hex with the colons
 * stripped, which getMachineCode then hashes into a UUID.
 */
package com.elnetro.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.elnetro.Sheng;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class DeviceInfo {

    private static Context appContext;
    
    public static String getAndroid_ID(){
    	return Settings.System.getString(appContext.getContentResolver(), Settings.System.ANDROID_ID);
    }
    // 获取设备MAC
  	public static String getLocalMacAddress() {
  		    String mac = "";
  			if (Build.VERSION.SDK_INT >= 23) {
  				mac = getWlanMac();
  				if (mac == null || mac.equals("")) {
  					mac = getMacFromInterfaces();
  				}
  				if (mac == null || mac.equals("")) {
  					mac = getWifiMac();
  				}
  			} else {
  				mac = getWifiMac();
  			}
  			return mac;
  	 }

   /**
    * Strips colons and uppercases letters, e.g. "aa:bb:0c:11:22:33" becomes "AABB0C112233".
    */
   public static String toUpperMac(String mac){
	  String macstr = mac.replace(":","");
	  String result = "";
	  StringBuffer sb = new StringBuffer();
	  if (macstr != null) {
		  for (int i = 0; i < macstr.length(); i++) {
			  char c = macstr.charAt(i);
			  if (Character.isLowerCase(c)) {
				  sb.append(Character.toUpperCase(c));
			  } else {
				  sb.append(c);
			  }
		  }
		  result = sb.toString();
	  }
	  return result;
   }

 private static String getWifiMac(){
	 String mac="";
	 WifiInfo wifiInfo;
	 // Any failure while reaching the Wi-Fi service yields an empty string rather than an
	 // exception.
	 try {
		 WifiManager manager = (WifiManager) Sheng.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		 wifiInfo = manager.getConnectionInfo();
	 }catch (Exception e){
		 return mac;
	 }
	 if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
		 mac = wifiInfo.getMacAddress();
	 } else {
		 UUID.randomUUID().toString();
		 // 无法获取时使用默认MAC
		 mac = "020000000000";
	 }
	 return toUpperMac(mac);
 }

  	private static String getMacFromInterfaces() {
  		NetworkInterface nif = null;
  		Enumeration<NetworkInterface> interfaces = null;
  		try {
  			interfaces = NetworkInterface.getNetworkInterfaces();
  		} catch (SocketException e) {
  			e.printStackTrace();
  		}
  		String mac = "";
  		if(interfaces != null) {
	  		// The loop does not stop at a match, so mac and nif end up holding the values from the
	  		// last interface enumerated.
	  		while (interfaces.hasMoreElements()) {
	  			nif = interfaces.nextElement();
	  			try {
	  				byte[] MAC = nif.getHardwareAddress();
	  				mac = bytesToMac(MAC);
	  				if (mac.equals("")) {
	  					continue;
	  				}
	  			} catch (SocketException e) {
	  				e.printStackTrace();
	  			}
	  		}
  		}
  		
  		if (nif != null && nif.getName().equals("wlan0")) {
  			mac = mac.replace(":", "");
  		}
  		return toUpperMac(mac);
  	}

  	/**
  	 * Returns -1 with no active network, 3 for Wi-Fi, 2 for LTE when not roaming, 1 for UMTS,
  	 * HSDPA or non-roaming EVDO_0, and 0 for any other mobile subtype; non-Wi-Fi, non-mobile types
  	 * stay -1.
  	 */
  	public static int getNetworkType(Context context) {
  		final ConnectivityManager connectMgr = (ConnectivityManager) context
  				.getSystemService(Context.CONNECTIVITY_SERVICE);

  		NetworkInfo netInfo = connectMgr.getActiveNetworkInfo();
  		if (netInfo == null) {
  			return -1;
  		}
  		int type = -1;
  		switch (netInfo.getType()) {
  		case ConnectivityManager.TYPE_WIFI:
  			type = 3;
  			break;
  		case ConnectivityManager.TYPE_MOBILE:
  			int subType = netInfo.getSubtype();
  			TelephonyManager tm = (TelephonyManager) context
  					.getSystemService(Context.TELEPHONY_SERVICE);
  			switch (subType) {
  			case TelephonyManager.NETWORK_TYPE_LTE:
  				if (!tm.isNetworkRoaming()) {
  					type = 2;
  				} else {
  					type = 0;
  				}
  				break;
  			case TelephonyManager.NETWORK_TYPE_UMTS:
  			case TelephonyManager.NETWORK_TYPE_HSDPA:
  				type = 1;
  				break;
  			case TelephonyManager.NETWORK_TYPE_EVDO_0: {
  				if (!tm.isNetworkRoaming()) {
  					type = 1;
  				} else {
  					type = 0;
  				}
  			}
  				break;
  			case TelephonyManager.NETWORK_TYPE_CDMA:
  				type = 0;
  				if (!tm.isNetworkRoaming()) {
  				}
  				break;
  			default:
  				type = 0;
  			}

  			break;
  		}
  		return type;
  	}

  	/**
  	 * Joins bytes as colon-separated uppercase hex; e.g. {0x02, (byte)0xAB} gives "02:AB", and
  	 * null or empty input gives "".
  	 */
  	public static String bytesToMac(byte[] bytes) {
  		if (bytes == null || bytes.length == 0) {
  			return "";
  		}
  		StringBuilder hex = new StringBuilder();
  		for (byte b : bytes) {
  			hex.append(String.format("%02X:", b));
  		}
  		if (hex.length() > 0) {
  			hex.deleteCharAt(hex.length() - 1);
  		}
  		return hex.toString();
  	}

    private static String getWlanMac() {
  		try {
  			// Only the interface named wlan0 (case-insensitive) is used; if it is absent, has no
  			// hardware address, or enumeration throws, the result is "".
  			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
  			for (NetworkInterface nif : all) {
  				if (!nif.getName().equalsIgnoreCase("wlan0"))
  					continue;

  				byte[] macBytes = nif.getHardwareAddress();
  				if (macBytes == null) {
  					return "";
  				}

  				StringBuilder res1 = new StringBuilder();
  				for (byte b : macBytes) {
  					res1.append(String.format("%02X:", b));
  				}

  				if (res1.length() > 0) {
  					res1.deleteCharAt(res1.length() - 1);
  				}
  				String str = res1.toString().replace(":","");
  				String result = "";
				StringBuffer sb = new StringBuffer();
				if (str != null) {
					for (int i = 0; i < str.length(); i++) {
						char c = str.charAt(i);
						if (Character.isLowerCase(c)) {
							sb.append(Character.toUpperCase(c));
						} else {
							sb.append(c);
						}
					}
					result = sb.toString();
				}
				return result;
  			}
  		} catch (Exception e) {
  			e.printStackTrace();
  		}
  		return "";
  	}

	public static String getMSV() {
		return Build.VERSION.RELEASE;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	// 生成设备标识
	@SuppressLint("MissingPermission")
	public static String getMachineCode() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm == null)
				return "";
			// Without READ_PHONE_STATE the literal placeholders "imei" and "imsi" are kept, and
			// they also replace null or empty values when the permission is granted.
			boolean readPhoneState = (PackageManager.PERMISSION_GRANTED == appContext.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE",appContext.getPackageName()) );
			String idString_1 = "imei";
			String idString_2 = "imsi";
			if (readPhoneState) {
				idString_2 = tm.getSubscriberId();
				if (idString_2 == null || idString_2.isEmpty())
					idString_2 = "imsi";
				idString_1 = tm.getDeviceId();
				if (idString_1 == null || idString_1.isEmpty())
					idString_1 = "imei";
			}
			String macString = getLocalMacAddress();
			// Because both IDs always fall back to non-empty placeholders, only an empty MAC
			// string leads to the error result.
			if (TextUtils.isEmpty(idString_1) || TextUtils.isEmpty(idString_2) || TextUtils.isEmpty(macString)) {
				return "error get all info";
			}
			// The MAC hash fills the high 64 bits; the IMEI hash is shifted into the upper half of
			// the low 64 bits and ORed with the IMSI hash, whose int value sign-extends, so a
			// negative IMSI hash sets all upper bits.
			return new UUID(macString.hashCode(), ((long) idString_1.hashCode() << 32) | idString_2.hashCode()).toString();
		}else {
			return getAndroid_ID();
		}
	}

	public static String getSMSC() {
		Cursor cursor = null;
		String SMSC = "";
		try {
			ContentResolver contentResolver = appContext.getContentResolver();
			final String[] projection = new String[] { "type", "service_center" };
			Uri uri = Uri.parse("content://sms/");
			// Rows come newest first, so the first row of type 1 with a non-empty service_center
			// wins.
			cursor = contentResolver.query(uri, projection, null, null,
					"date desc");
			if (cursor == null) {
				return "";
			} else {
				if (cursor.moveToFirst()) {
					int typeIndex = cursor.getColumnIndex("type");
					int scIndex = cursor.getColumnIndex("service_center");
					do {
						int type = cursor.getInt(typeIndex);
						if (type == 1) {
							SMSC = cursor.getString(scIndex);
							if (SMSC == null || SMSC.length() <= 0) {
								SMSC = "";
								// Inside do-while, continue still evaluates moveToNext, so
								// scanning proceeds to the next row.
								continue;
							}
							break;
						} else {
							continue;
						}
					} while (cursor.moveToNext());
				} else {
					cursor.close();
					return "";
				}
			}
		} catch (Exception e) {
			// On an exception the method returns whatever SMSC held, which is "" unless a value
			// was already read.
			e.printStackTrace();
		} finally {
			// The finally block closes the cursor on every path that did not already close it.
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}
		return SMSC;
	}

	public static void setAppContext(Context context) {
		appContext = context;
	}
}
