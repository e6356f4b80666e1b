/*
 * Checks that the package's MAIN/LAUNCHER entry resolves to MainActivity, then taps every topic
 * button there and checks which screen starts. The topic list comes from TopicScreensTest.SCREENS,
 * so a topic added there is also checked here.
 */
package com.example.clinic.englishwordeasy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEveryTopic() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (Object[] screen : TopicScreensTest.SCREENS) {
            Class<?> topic = (Class<?>) screen[0];
            // Each button's id name equals the topic class's simple name, so jop.class is looked
            // up as R.id.jop.
            int button = main.getResources().getIdentifier(topic.getSimpleName(), "id", app.getPackageName());
            main.findViewById(button).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // activity started by this click.
            assertEquals(topic.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
