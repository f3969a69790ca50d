/*
 * Checks under Robolectric that the activity the package's launch intent resolves to shows the
 * app's hello string as its first content view. The class is found through the launch intent
 * rather than named directly, so the test follows whatever the manifest marks as launcher.
 */
package com.solvotro.dragonchaser;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityShowsHello() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through creation, start and resume, so the layout is
        // inflated before views are looked up.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the layout's root is the TextView itself; any other root fails the cast.
        TextView hello = (TextView) content.getChildAt(0);
        assertEquals(app.getString(R.string.hello), hello.getText().toString());
    }
}
