/*
 * Response holding a code and a message, both as strings.
 */
package kr.e777.daeriya.jang1335.vo;

public class LocationVO {
    public String code;
    public String msg;
}
