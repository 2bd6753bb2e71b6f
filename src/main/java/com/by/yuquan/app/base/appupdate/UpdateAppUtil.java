/*
 * Fetches the server's version record, compares its version with this app's version name part by
 * part, and reports the outcome through a Handler, optionally opening the download address. Each
 * getInstance call builds a new object holding the application context, so no activity is kept
 * alive while the request runs.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the newest app version. The handler gets 0 when it is newer than this app
 * and 201 when it is not; with download set, a newer version's url is opened.
 */
public class UpdateAppUtil {
    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean download, final Handler handler) {
        MySelfService.getInstance(context).app_version(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                // A reply without data ends here, and a failed request ends in the empty fail. In
                // both cases the handler gets no message.
                if (data == null) return;
                if (compareVersion(String.valueOf(data.get("version")), AppUtils.getVerName(context)) > 0) {
                    if (handler != null) handler.sendEmptyMessage(0);
                    if (download) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("url"))));
                        // The application context is not an activity, so starting an activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if (handler != null) {
                    handler.sendEmptyMessage(201);
                }
            }

            @Override
            public void fail(HashMap result) {
            }
        });
    }

    /**
     * Compares two versions number by number: positive when the first is newer.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        // Missing parts count as 0. So "1.2.3" against "1.2" compares 3 with 0 and gives 1, and
        // "2.0" against "2" gives 0. "1.10" against "1.9" gives 1 because 10 and 9 are compared as
        // numbers.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            // Non-digits are dropped first, so "3-beta" reads as 3. A part left empty, or too
            // large for an int, throws and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
