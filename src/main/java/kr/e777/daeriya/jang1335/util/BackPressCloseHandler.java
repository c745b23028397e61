/*
 * Closes every activity in the task on a second back press within 2000 ms; otherwise it shows a
 * toast and restarts the window.
 */
package kr.e777.daeriya.jang1335.util;

import android.app.Activity;

import kr.e777.daeriya.jang1335.R;

//뒤로가기 두 번에 종료
public class BackPressCloseHandler {

    private final Activity activity;
    /**
     * Starts at 0, so the first press always shows the toast. Presses at 10000 and then 11500 ms
     * close the app, while presses at 10000 and then 12500 ms only show the toast again.
     */
    private long backKeyPressedTime = 0;

    public BackPressCloseHandler(Activity activity) {
        this.activity = activity;
    }

    public void onAllBackPressed() {
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Utils.toastShowing(activity, activity.getString(R.string.back_press_close));
        } else {
            activity.finishAffinity();
        }
    }
}
