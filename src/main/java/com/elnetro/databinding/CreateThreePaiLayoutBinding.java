/*
 * Gives typed access to the seven child views of the create_three_pai_layout layout under a
 * RelativeLayout root: three Buttons, two ImageViews, a TextView and a RecyclerView. inflate
 * inflates the tree and always passes it to bind, which checks the ids in alphabetical order and
 * builds the instance only when every one is found. The class sets no text, listeners or adapters;
 * code that owns the binding attaches all behaviour, including whatever the price buttons and the
 * list do.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class CreateThreePaiLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * addGamePrice and subGamePrice are both Buttons and differ only by their layout ids, so
     * swapping ids in the layout would silently swap which field each button fills.
     */
    @NonNull
    public final Button addGamePrice;

    @NonNull
    public final ImageView closeGame;

    @NonNull
    public final Button createPokeGame;

    @NonNull
    public final TextView gamePriceTv;

    @NonNull
    public final ImageView helpBtn;

    /**
     * A RecyclerView with no adapter or layout manager set here; the caller must provide both
     * before items show.
     */
    @NonNull
    public final RecyclerView joinGameUserList;

    @NonNull
    public final Button subGamePrice;

    private CreateThreePaiLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button addGamePrice, @NonNull ImageView closeGame,
            @NonNull Button createPokeGame, @NonNull TextView gamePriceTv,
            @NonNull ImageView helpBtn, @NonNull RecyclerView joinGameUserList,
            @NonNull Button subGamePrice) {
        this.rootView = rootView;
        this.addGamePrice = addGamePrice;
        this.closeGame = closeGame;
        this.createPokeGame = createPokeGame;
        this.gamePriceTv = gamePriceTv;
        this.helpBtn = helpBtn;
        this.joinGameUserList = joinGameUserList;
        this.subGamePrice = subGamePrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateThreePaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; the caller adds getRoot() to a container to display it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateThreePaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only reads layout params from parent; the one attach path is addView, which
        // fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.create_three_pai_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateThreePaiLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups stop at the first miss: if createPokeGame is absent, the message names it
        // and gamePriceTv, helpBtn, joinGameUserList and subGamePrice are never searched.
        missingId: {
            id = R.id.addGamePrice;
            Button addGamePrice = ViewBindings.findChildViewById(rootView, R.id.addGamePrice);
            if (addGamePrice == null) {
                break missingId;
            }

            id = R.id.closeGame;
            ImageView closeGame = ViewBindings.findChildViewById(rootView, R.id.closeGame);
            if (closeGame == null) {
                break missingId;
            }

            id = R.id.createPokeGame;
            Button createPokeGame = ViewBindings.findChildViewById(rootView, R.id.createPokeGame);
            if (createPokeGame == null) {
                break missingId;
            }

            id = R.id.gamePriceTv;
            TextView gamePriceTv = ViewBindings.findChildViewById(rootView, R.id.gamePriceTv);
            if (gamePriceTv == null) {
                break missingId;
            }

            id = R.id.helpBtn;
            ImageView helpBtn = ViewBindings.findChildViewById(rootView, R.id.helpBtn);
            if (helpBtn == null) {
                break missingId;
            }

            id = R.id.joinGameUserList;
            RecyclerView joinGameUserList = ViewBindings.findChildViewById(rootView, R.id.joinGameUserList);
            if (joinGameUserList == null) {
                break missingId;
            }

            id = R.id.subGamePrice;
            Button subGamePrice = ViewBindings.findChildViewById(rootView, R.id.subGamePrice);
            if (subGamePrice == null) {
                break missingId;
            }

            // A root other than RelativeLayout throws ClassCastException once all seven children
            // were found.
            return new CreateThreePaiLayoutBinding((RelativeLayout) rootView, addGamePrice,
                    closeGame, createPokeGame, gamePriceTv, helpBtn, joinGameUserList,
                    subGamePrice);
        }
        // id still holds the failing lookup, converted by getResourceName into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
