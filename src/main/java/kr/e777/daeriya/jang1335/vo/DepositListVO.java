/*
 * Deposit list response: the counts and the total are strings, and each entry's fields, TIME and
 * status included, are unparsed strings.
 */
package kr.e777.daeriya.jang1335.vo;

import java.util.ArrayList;

public class DepositListVO {
    public String total_cnt;
    public String complet_cnt;
    public String total_deposit;
    public ArrayList<ListVO> list;

    public static class ListVO {
        public String TIME;
        public String amount;
        public String recomm_phone;
        public String recomm_phone2;
        public String start;
        public String stop;
        public String service_type;
        public String status;
    }
}
