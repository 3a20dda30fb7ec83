/*
 * Gives typed access to the download_dialog layout: a FrameLayout root with a ProgressBar and
 * three TextViews. inflate produces the tree and hands it to bind. bind looks up the four children
 * in a fixed order and calls the private constructor only once all are found, so every field of a
 * returned binding is set. A layout lacking any of them yields a NullPointerException naming the
 * first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ProgressBar downloadprogress;

  @NonNull
  public final TextView downloadtitle;

  @NonNull
  public final TextView downprogress;

  /**
   * Reached only from bind, after every lookup has passed.
   */
  private DownloadDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ProgressBar downloadprogress, @NonNull TextView downloadtitle,
      @NonNull TextView downprogress) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.downloadprogress = downloadprogress;
    this.downloadtitle = downloadtitle;
    this.downprogress = downprogress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; the optional parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Example: if cancel exists but downloadprogress does not, id equals R.id.downloadprogress
      // at the break and the message names it.
      id = R.id.downloadprogress;
      ProgressBar downloadprogress = ViewBindings.findChildViewById(rootView, id);
      if (downloadprogress == null) {
        break missingId;
      }

      id = R.id.downloadtitle;
      TextView downloadtitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadtitle == null) {
        break missingId;
      }

      id = R.id.downprogress;
      TextView downprogress = ViewBindings.findChildViewById(rootView, id);
      if (downprogress == null) {
        break missingId;
      }

      return new DownloadDialogBinding((FrameLayout) rootView, cancel, downloadprogress,
          downloadtitle, downprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
