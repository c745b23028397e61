/*
 * Carries the deposit total and the user level, both as strings.
 */
package kr.e777.daeriya.jang1335.vo;

public class WithdrawInfoVO {
    public String total_deposit;
    public String userLevel;
}
