package jp.prisatia.core.toolkit.version;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.log.EAPLogger;

public class EAPUtility {

    /**
     * The versionName of the installed app, or "" when it can't be read.
     */
    public static String getVersion() {
        Context context = EAPBaseApplication.getInstance();
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            EAPLogger.w(e);
            return "";
        }
    }

    /**
     * PNG bytes in Base64 (DEFAULT flags), which Base64.decode reads back.
     */
    public static String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }
}
