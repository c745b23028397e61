/*
 * Init response: the direct_call entries sit alongside version, notice, banner and join fields.
 * direct_ver is an int, while noti_ver is a string.
 */
package kr.e777.daeriya.jang1335.vo;

import java.util.ArrayList;

public class InitVO {
    public ArrayList<DirectCall> direct_call;
    public int direct_ver;
    public String noti_ver;
    public Noti noti;
    public String kakao_msg;
    public String banner;
    public String homepage;
    public String apk_version;
    public String notipage;
    public boolean is_join;
    public ArrayList<BannerList> banner_list;

    /**
     * Its field names match DBHelper.COLUMNS, so each entry maps onto one stored row.
     */
    public static class DirectCall {
        public String id;
        public String phone;
        public String name;
        public String service_type;
        public String lat_lon;
        public String icon_security_key;
    }

    public static class Noti {
        public String text;
    }

    public static class BannerList {
        public String title;
        public String link;
    }
}
