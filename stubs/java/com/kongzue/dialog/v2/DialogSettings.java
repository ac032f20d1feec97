// Stand-in for Kongzue Dialog v2's DialogSettings: the global look settings (the platform dialogs here ignore them).
package com.kongzue.dialog.v2;

public class DialogSettings {

    public static boolean use_blur;

    public static int style;

    public static int tip_theme;

    public static int dialog_theme;
}
