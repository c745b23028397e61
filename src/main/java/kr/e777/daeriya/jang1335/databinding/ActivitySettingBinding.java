/*
 * Exposes the setting_version text view, found once in the constructor, and holds a
 * SettingActivity reference that the subclass stores through setActivity.
 */
package kr.e777.daeriya.jang1335.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import kr.e777.daeriya.jang1335.R;
import kr.e777.daeriya.jang1335.ui.SettingActivity;

public abstract class ActivitySettingBinding extends BindingBase {
    public final TextView settingVersion;
    protected SettingActivity mActivity;

    protected ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        settingVersion = root.findViewById(R.id.setting_version);
    }

    public abstract void setActivity(SettingActivity activity);
}
