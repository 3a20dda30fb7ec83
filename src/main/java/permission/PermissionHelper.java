package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import callback.PermissionCallback;

/**
 * Requests runtime permissions and reports the outcome to a {@link PermissionCallback}:
 * <pre>
 * PermissionHelper.with(activity).permissions(list).request(callback);
 * PermissionHelper.with(activity).request(list).callback(callback);
 * </pre>
 * Permissions already granted are not asked again; when all are granted the callback runs at once.
 * Otherwise the system dialog asks for the missing ones, through an invisible fragment added to
 * the activity, and the callback runs with its answer.
 */
public final class PermissionHelper {

    private static final String FRAGMENT_TAG = "permission.PermissionHelper";

    private PermissionHelper() {
    }

    public static Request with(FragmentActivity activity) {
        return new Request(activity, activity.getSupportFragmentManager());
    }

    public static Request with(Fragment fragment) {
        return new Request(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    /** Same as {@link #with(FragmentActivity)}. */
    public static Request init(FragmentActivity activity) {
        return with(activity);
    }

    /** One request: the permissions to ask for, then the callback that starts it. */
    public static final class Request {
        private final Context context;
        private final FragmentManager fragmentManager;
        private final List<String> permissions = new ArrayList<>();

        Request(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Request permissions(List<String> permissions) {
            this.permissions.addAll(permissions);
            return this;
        }

        public Request permissions(String... permissions) {
            return permissions(Arrays.asList(permissions));
        }

        /** Same as {@link #permissions(List)}; start the request with {@link #callback}. */
        public Request request(List<String> permissions) {
            return permissions(permissions);
        }

        /** Starts the request. */
        public void request(PermissionCallback callback) {
            List<String> granted = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                callback.onResult(true, granted, new ArrayList<>());
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.granted = granted;
            fragment.missing = missing;
            fragment.callback = callback;
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
            fragment.launcher.launch(missing.toArray(new String[0]));
        }

        /** Same as {@link #request(PermissionCallback)}. */
        public void callback(PermissionCallback callback) {
            request(callback);
        }
    }

    /** Asks the system for the missing permissions, reports the answer and removes itself. */
    public static final class RequestFragment extends Fragment {
        List<String> granted;
        List<String> missing;
        PermissionCallback callback;

        final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

        private void onAnswer(Map<String, Boolean> answer) {
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> denied = new ArrayList<>();
            for (String permission : missing) {
                if (Boolean.TRUE.equals(answer.get(permission))) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
