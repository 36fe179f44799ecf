/*
 * Robolectric tests check that the installed package reports the version, label and theme given by
 * BuildConfig, and that every generated R id resolves back to itself through a name lookup.
 */
package com.norvezo.turningpoint;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void installsAsBuildConfigDescribes() throws Exception {
    var info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals("Turning Point", info.applicationInfo.loadLabel(context.getPackageManager()));
    assertEquals(R.style.AppTheme, info.applicationInfo.theme);
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // Style names with dots appear in R with underscores, so a field like AppTheme_Dark is
        // looked up as "AppTheme.Dark".
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // R fields are static ints, hence the null receiver; the name is the failure message.
        assertEquals(name, field.getInt(null),
            context.getResources().getIdentifier(name, type.getSimpleName(), context.getPackageName()));
      }
    }
  }
}
