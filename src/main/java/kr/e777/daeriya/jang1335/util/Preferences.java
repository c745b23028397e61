/*
 * Wraps the app's private "pref" SharedPreferences with typed getters and setters, one per key.
 * Every setter goes through put, which picks the stored type from the value's runtime class. Every
 * getter returns its built-in default while the key is absent. A key must be read with the same
 * type it was written with, because SharedPreferences throws ClassCastException otherwise; this is
 * why doubles are read back from strings.
 */
package kr.e777.daeriya.jang1335.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    private final SharedPreferences sp;

    public Preferences(Context context) {
        sp = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /**
     * Booleans and Integers keep their type, and everything else, Double included, is stored as
     * String.valueOf(value), so a null becomes the text null. apply updates the in-memory values
     * at once and writes to disk in the background.
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    //서버 주소 설정
    public String getServerUrl() { return sp.getString("server_url", "https://api.example/"); }
    /**
     * These four endpoint keys have no setter here. Each getter returns its literal default until
     * something writes the same key with the same type, and the port must be written as an int.
     */
    public String getGpsUrl() { return sp.getString("gps_url", "http://gps-api.example/api/cust_gps/"); }
    public String getDispatchHost() { return sp.getString("dispatch_host", "203.0.113.10"); }
    public int getDispatchPort() { return sp.getInt("dispatch_port", 41511); }

    public boolean isNoticeState() { return sp.getBoolean("notice_state", false); }
    public void setNoticeState(boolean value) { put("notice_state", value); }

    public String getNoticeContent() { return sp.getString("notice_content", ""); }
    public void setNoticeContent(String value) { put("notice_content", value); }

    public int getNoticeVer() { return sp.getInt("notice_ver", 0); }
    public void setNoticeVer(int value) { put("notice_ver", value); }

    /**
     * Returns -1 while the key is unset; MainScreenTest writes -1 back to return to that state.
     */
    public int getDaeriCall() { return sp.getInt("daeri_call", -1); }
    public void setDaeriCall(int value) { put("daeri_call", value); }

    public String getKakaotalkMessage() { return sp.getString("kakaotalk_message", ""); }
    public void setKakaotalkMessage(String value) { put("kakaotalk_message", value); }

    public String getSecurityKey() { return sp.getString("security_key", ""); }
    public void setSecurityKey(String value) { put("security_key", value); }

    public void setDaeriCallId(String value) { put("daeri_call_id", value); }
    public void setDaeriCallNumber(String value) { put("daeri_call_number", value); }

    /**
     * setLocationLat(37.4979) stores the string 37.4979, which this line parses back. A stored
     * value that is not a number throws NumberFormatException.
     */
    public double getLocationLat() { return Double.parseDouble(sp.getString("location_lat", "37.566535")); }
    public void setLocationLat(double value) { put("location_lat", value); }

    public double getLocationLon() { return Double.parseDouble(sp.getString("location_lon", "126.9779692")); }
    public void setLocationLon(double value) { put("location_lon", value); }

    /**
     * Reads true until written; AppTestBase.start writes false before it opens IntroActivity.
     */
    public boolean isAuthority() { return sp.getBoolean("authority", true); }
    public void setAuthority(boolean value) { put("authority", value); }

    public String getUserToken() { return sp.getString("user_token", ""); }
    public void setUserToken(String value) { put("user_token", value); }

    public boolean hasDaeriCallId() { return sp.getBoolean("has_daeri_call_id", false); }
    public void setHasDaeriCallId(boolean value) { put("has_daeri_call_id", value); }

    public int getDirectVer() { return sp.getInt("direct_ver", 0); }
    public void setDirectVer(int value) { put("direct_ver", value); }

    public void setBanner(String value) { put("banner", value); }

    public String getBannerUrl() { return sp.getString("banner_url", ""); }
    public void setBannerUrl(String value) { put("banner_url", value); }

    public String getStoreVersion() { return sp.getString("store_version", ""); }
    public void setStoreVersion(String value) { put("store_version", value); }

    public String getNotiUrl() { return sp.getString("noti_url", ""); }
    public void setNotiUrl(String value) { put("noti_url", value); }

    public boolean isJoined() { return sp.getBoolean("joined", false); }
    public void setJoined(boolean value) { put("joined", value); }
}
