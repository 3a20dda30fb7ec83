/*
 * Robolectric tests of PermissionHelper on a FragmentActivity. Each test starts with only the
 * camera permission granted. The tests read the system request from the shadow activity and answer
 * it through onRequestPermissionsResult. They then check the (all, granted, denied) callback and
 * that the helper's fragment, tagged "permission.PermissionHelper", is gone afterward.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionHelperTest {

    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private final List<String> results = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only CAMERA is granted, so AUDIO and STORAGE start out ungranted.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
    }

    /**
     * Writes each callback as one string; the lists print through List.toString as "[a, b]", so
     * the tests can compare whole results at once.
     */
    private void request(String... permissions) {
        PermissionHelper.with(activity).permissions(permissions)
                .request((all, granted, denied) -> results.add(all + " " + granted + " " + denied));
    }

    @Test
    public void grantedPermissionsAreNotAskedAgain() {
        request(CAMERA);

        assertEquals(List.of("true [" + CAMERA + "] []"), results);
        // A null value means no system request was made, because every requested permission was
        // already held.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void theAnswerSplitsGrantedFromDenied() {
        request(CAMERA, AUDIO, STORAGE);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only the ungranted permissions are asked for, in the order they were passed in.
        assertEquals(List.of(AUDIO, STORAGE), List.of(asked.requestedPermissions));

        // The result codes line up with the asked order: AUDIO is granted and STORAGE is denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Lets any result handling posted to the main looper run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // The granted list keeps the already-held CAMERA first, and "all" is false because STORAGE
        // was denied.
        assertEquals(List.of("false [" + CAMERA + ", " + AUDIO + "] [" + STORAGE + "]"), results);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission.PermissionHelper"));
    }

    @Test
    public void anAnswerAfterTheScreenIsRebuiltClosesTheRequest() {
        // Builds its own controller so that the activity can be recreated; the activity from setUp
        // is replaced.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        request(AUDIO);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();

        // the phone is turned while the system asks
        FragmentActivity rebuilt = controller.recreate().get();
        // recreate destroys the activity and builds a new one, as a rotation does, so the answer
        // arrives at the rebuilt activity rather than at the one that asked.
        rebuilt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag("permission.PermissionHelper"));
    }
}
