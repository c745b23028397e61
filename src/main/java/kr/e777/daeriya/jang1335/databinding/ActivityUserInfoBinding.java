/*
 * Exposes the user_info_title text view, found once in the constructor, and holds a
 * UserInfoActivity reference that the subclass stores through setActivity.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.UserInfoActivity;

public abstract class ActivityUserInfoBinding extends BindingBase {
    public final TextView userInfoTitle;
    protected UserInfoActivity mActivity;

    protected ActivityUserInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        userInfoTitle = root.findViewById(R.id.user_info_title);
    }

    public abstract void setActivity(UserInfoActivity activity);
}
