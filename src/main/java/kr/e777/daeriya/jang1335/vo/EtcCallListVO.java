/*
 * One titled phone entry, with both values kept as strings.
 */
package kr.e777.daeriya.jang1335.vo;

public class EtcCallListVO {
    public String title;
    public String tel;
}
