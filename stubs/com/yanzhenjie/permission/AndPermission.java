// Stand-in for AndPermission (com.yanzhenjie.permission): requests runtime permissions and reports granted or denied.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * {@link #with(Activity)} starts a request: with every permission already granted, the
 * granted action runs; else the rationale (when set) may continue or cancel, and the system asks
 * the user through a hidden fragment of the activity. The actions run on the main thread with the
 * permissions concerned.
 */
public final class AndPermission {

    /** Shown before asking; call {@link RequestExecutor#execute()} to ask, cancel() to give up. */
    public interface Rationale {
        void showRationale(Context context, List<String> permissions, RequestExecutor executor);
    }

    public interface Action {
        void onAction(List<String> permissions);
    }

    public interface RequestExecutor {
        void execute();

        void cancel();
    }

    private AndPermission() {
    }

    /** A request from {@code activity}. */
    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /**
     * Whether some of the permissions are denied for good: denied, and the system would not ask
     * again ("don't ask again").
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static final class Request {
        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();
        private Rationale rationale;
        private Action granted;
        private Action denied;

        Request(Activity activity) {
            this.activity = activity;
        }

        /** The permissions to request. */
        public Request permission(String... permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        /** The rationale. */
        public Request rationale(Rationale rationale) {
            this.rationale = rationale;
            return this;
        }

        /** The action when all are granted. */
        public Request onGranted(Action granted) {
            this.granted = granted;
            return this;
        }

        /** The action when some are denied; it gets the denied ones. */
        public Request onDenied(Action denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            final List<String> missing = missing();
            if (missing.isEmpty()) {
                deliver(granted, new ArrayList<>(permissions));
                return;
            }
            boolean explain = false;
            for (String permission : missing) {
                explain |= activity.shouldShowRequestPermissionRationale(permission);
            }
            if (rationale != null && explain) {
                rationale.showRationale(activity, missing, new RequestExecutor() {
                    @Override
                    public void execute() {
                        ask(missing);
                    }

                    @Override
                    public void cancel() {
                        deliver(denied, missing);
                    }
                });
            } else {
                ask(missing);
            }
        }

        private List<String> missing() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }

        private void ask(List<String> missing) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.request = this;
            fragment.asked = missing.toArray(new String[0]);
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
        }

        void onResult() {
            List<String> stillMissing = missing();
            if (stillMissing.isEmpty()) {
                deliver(granted, new ArrayList<>(permissions));
            } else {
                deliver(denied, stillMissing);
            }
        }

        private void deliver(final Action action, final List<String> list) {
            if (action == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    action.onAction(list);
                }
            });
        }
    }

    /** Asks the system for the permissions and removes itself when the answer comes. */
    public static final class PermissionFragment extends Fragment {
        static final String TAG = "AndPermission.PermissionFragment";
        Request request;
        String[] asked;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.onResult();
        }
    }
}
