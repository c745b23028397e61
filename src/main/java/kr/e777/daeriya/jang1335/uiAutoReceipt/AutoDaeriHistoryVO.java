/*
 * Holds a parsed history response: a numeric code plus a list of order entries, with every entry
 * field kept as a string. Only getters exist, so nothing in these classes assigns the fields, and
 * list stays null until something outside sets it.
 */
package kr.e777.daeriya.jang1335.uiAutoReceipt;

import java.util.ArrayList;

public class AutoDaeriHistoryVO {
    private int code;
    private ArrayList<HistoryVO> list;

    public int getCode() {
        return code;
    }

    public ArrayList<HistoryVO> getList() {
        return list;
    }

    /**
     * One order entry, with its date and pay kept as raw, unparsed strings.
     */
    public static class HistoryVO {
        private String ord_no;
        private String ord_sendstnm;
        private String ord_date;
        private String ord_start;
        private String ord_local;
        private String ord_pay;

        public String getOrd_no() {
            return ord_no;
        }

        public String getOrd_sendstnm() {
            return ord_sendstnm;
        }

        public String getOrd_date() {
            return ord_date;
        }

        public String getOrd_start() {
            return ord_start;
        }

        public String getOrd_local() {
            return ord_local;
        }

        public String getOrd_pay() {
            return ord_pay;
        }
    }
}
