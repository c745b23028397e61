package kr.e777.daeriya.jang1335;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int dialog = 2;
    public static final int listVO = 3;
}
