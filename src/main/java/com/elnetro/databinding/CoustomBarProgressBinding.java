/*
 * Wraps the coustom_bar_progress layout, a FrameLayout holding one ProgressBar. inflate ends in
 * bind, which looks up game_level_value and either returns the binding or throws
 * NullPointerException naming that id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class CoustomBarProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The single child reference; it is never null because bind throws before construction when
     * the id is absent.
     */
    @NonNull
    public final ProgressBar gameLevelValue;

    private CoustomBarProgressBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar gameLevelValue) {
        this.rootView = rootView;
        this.gameLevelValue = gameLevelValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoustomBarProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoustomBarProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches only through addView, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.coustom_bar_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoustomBarProgressBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, any failure always reports game_level_value.
        missingId: {
            id = R.id.game_level_value;
            ProgressBar gameLevelValue = ViewBindings.findChildViewById(rootView, R.id.game_level_value);
            if (gameLevelValue == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException after the child was
            // found.
            return new CoustomBarProgressBinding((FrameLayout) rootView, gameLevelValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
