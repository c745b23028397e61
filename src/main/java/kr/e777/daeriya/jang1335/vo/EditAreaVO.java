/*
 * Response holding a code and a message, both as strings.
 */
package kr.e777.daeriya.jang1335.vo;

public class EditAreaVO {
    public String code;
    public String msg;
}
