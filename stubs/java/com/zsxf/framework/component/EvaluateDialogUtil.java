// Stand-in for the maker's rating dialog: asks the user to rate the app in the app market.
package com.zsxf.framework.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class EvaluateDialogUtil {

    public static void showEvaluateDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("给个好评")
                .setMessage("喜欢这个应用吗？去应用市场给我们打个分吧！")
                .setPositiveButton("去评分", (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "未找到应用市场", Toast.LENGTH_SHORT).show();
                    }
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
