// Stand-in for TedPermission 2.x (com.gun0912.tedpermission), which no registry here serves:
// check() looks each permission up and reports granted, or the denied ones (after the denied message,
// when one is set, is closed).
package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {

    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];
    private String deniedMessage;

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setRationaleMessage(String message) {
        // The rationale text is ignored in this stub, while TedPermission shows it in a dialog
        // before asking.
        return this;
    }

    public TedPermission setDeniedMessage(String message) {
        this.deniedMessage = message;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * This stub only reads the current grants and never asks the user, unlike TedPermission, which
     * requests the missing permissions first.
     */
    public void check() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else if (deniedMessage == null) {
            listener.onPermissionDenied(denied);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage(deniedMessage)
                    .setCancelable(false)
                    .setPositiveButton("닫기", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onPermissionDenied(denied);
                        }
                    })
                    .show();
        }
    }
}
