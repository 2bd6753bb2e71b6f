/*
 * Clicks each row of MainActivity in turn, builds the activity that click starts and checks that
 * it is shown. When the row opens MainActivity again, it also checks that the hosted fragment has
 * a view.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.by.yuquan.base.Url;

import org.junit.Test;

public class MainActivityTest extends AppTestCase {

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        ListView rows = main.findViewById(R.id.main_listview);
        // The number of rows must equal the number of ROW_NAMES.
        assertEquals(MainActivity.ROW_NAMES.length, rows.getAdapter().getCount());
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            rows.performItemClick(null, i, i);
            Intent intent = nextStarted(main);
            Activity screen = start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            if (screen instanceof MainActivity) {
                assertNotNull(((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.main_container).getView());
            }
            assertTrue(screen.getWindow().getDecorView().isShown());
        }
        // Confirms that visiting every screen left the shared base address on the local test
        // server.
        assertTrue(Url.getInstance().BASEURL.startsWith("http://127.0.0.1:"));
    }
}
