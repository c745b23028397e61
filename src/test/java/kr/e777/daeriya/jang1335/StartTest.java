package kr.e777.daeriya.jang1335;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;

import kr.e777.daeriya.jang1335.ui.MainActivity;
import kr.e777.daeriya.jang1335.util.DBHelper;

public class StartTest extends AppTestBase {

    @Test
    public void memberStartSavesInitAndOpensMain() {
        Activity next = start();

        assertTrue(next instanceof MainActivity);
        assertEquals(25, new DBHelper(app).getCountOfRecords());
        SharedPreferences pref = app.getSharedPreferences("pref", Context.MODE_PRIVATE);
        assertTrue(pref.getString("notice_content", "").startsWith("서비스 점검"));
        assertTrue(pref.getBoolean("notice_state", false));
        assertEquals("1.0.0", pref.getString("store_version", ""));
        assertEquals(api.member(PHONE, "token"), pref.getString("user_token", ""));
    }
}
