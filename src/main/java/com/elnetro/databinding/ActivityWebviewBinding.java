/*
 * Binds the activity_webview layout to typed view references. Both inflate methods build the
 * layout and pass its root to bind. bind finds each of the ten required children by id, in a fixed
 * order, and hands them to the private constructor. A missing child stops the lookup at once and
 * throws with that child's resource name, so any binding that is returned holds ten non-null
 * views. The root must be a LinearLayout because bind casts it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.MyWebView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtWebShare;

  @NonNull
  public final LinearLayout llVoiceAbout;

  @NonNull
  public final LinearLayout llVoiceQq;

  @NonNull
  public final LinearLayout llVoiceWxfriend;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvReidentify;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtBack,
      @NonNull ImageButton ibtWebShare, @NonNull LinearLayout llVoiceAbout,
      @NonNull LinearLayout llVoiceQq, @NonNull LinearLayout llVoiceWxfriend,
      @NonNull TextView tvHelp, @NonNull TextView tvReidentify, @NonNull TextView tvSaveImage,
      @NonNull TextView tvTitle, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.ibtBack = ibtBack;
    this.ibtWebShare = ibtWebShare;
    this.llVoiceAbout = llVoiceAbout;
    this.llVoiceQq = llVoiceQq;
    this.llVoiceWxfriend = llVoiceWxfriend;
    this.tvHelp = tvHelp;
    this.tvReidentify = tvReidentify;
    this.tvSaveImage = tvSaveImage;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment is forced to
    // false and done by addView below. This keeps the returned view the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and in that case parent must be non-null for this
      // call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it still names the view that was
      // absent. For example, if ibt_back is found but ibt_web_share is not, id ends as
      // R.id.ibt_web_share.
      id = R.id.ibt_back;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.ibt_web_share;
      ImageButton ibtWebShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtWebShare == null) {
        break missingId;
      }

      id = R.id.ll_voice_about;
      LinearLayout llVoiceAbout = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceAbout == null) {
        break missingId;
      }

      id = R.id.ll_voice_qq;
      LinearLayout llVoiceQq = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceQq == null) {
        break missingId;
      }

      id = R.id.ll_voice_wxfriend;
      LinearLayout llVoiceWxfriend = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceWxfriend == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_reidentify;
      TextView tvReidentify = ViewBindings.findChildViewById(rootView, id);
      if (tvReidentify == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, ibtBack, ibtWebShare,
          llVoiceAbout, llVoiceQq, llVoiceWxfriend, tvHelp, tvReidentify, tvSaveImage, tvTitle,
          webView);
    }
    // Turns the numeric id into its package:type/entry name so the exception message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
