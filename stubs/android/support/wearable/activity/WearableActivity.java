/*
 * Stand-in for WearableActivity of Google's wearable support library, which the registries here do
 * not serve: a plain android.app.Activity, so that MainActivity runs under Robolectric. It adds
 * none of the library's ambient-mode behaviour.
 */
package android.support.wearable.activity;

import android.app.Activity;

public class WearableActivity extends Activity {
}
