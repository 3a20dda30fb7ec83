/*
 * Wraps one inflated layout whose root is a LinearLayout and gives typed, final references to it
 * and to nine required views under it: two LinearLayouts, two plain Views, three TextViews and two
 * RecyclerViews. inflate creates the tree and passes it to bind. bind does every lookup and
 * returns only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutKroomMsgPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root here too, so this is the same object getRoot
   * returns.
   */
  public final LinearLayout llMsgPageRoot;

  public final LinearLayout msgAllTabGame;

  /**
   * Typed as a plain View, so bind accepts a widget of any class under this id. msgAllTabRoomLine
   * works the same way.
   */
  public final View msgAllTabGameLine;

  public final TextView msgAllTabGameTv;

  public final LinearLayout msgAllTabRoom;

  public final View msgAllTabRoomLine;

  public final TextView msgAllTabRoomTv;

  public final RecyclerView roomGameMsgPageRoomRv;

  public final TextView roomMsgPageInput;

  public final RecyclerView roomMsgPageRoomRv;

  private LayoutKroomMsgPageBinding(LinearLayout rootView, LinearLayout llMsgPageRoot,
      LinearLayout msgAllTabGame, View msgAllTabGameLine, TextView msgAllTabGameTv,
      LinearLayout msgAllTabRoom, View msgAllTabRoomLine, TextView msgAllTabRoomTv,
      RecyclerView roomGameMsgPageRoomRv, TextView roomMsgPageInput,
      RecyclerView roomMsgPageRoomRv) {
    this.rootView = rootView;
    this.llMsgPageRoot = llMsgPageRoot;
    this.msgAllTabGame = msgAllTabGame;
    this.msgAllTabGameLine = msgAllTabGameLine;
    this.msgAllTabGameTv = msgAllTabGameTv;
    this.msgAllTabRoom = msgAllTabRoom;
    this.msgAllTabRoomLine = msgAllTabRoomLine;
    this.msgAllTabRoomTv = msgAllTabRoomTv;
    this.roomGameMsgPageRoomRv = roomGameMsgPageRoomRv;
    this.roomMsgPageInput = roomMsgPageInput;
    this.roomMsgPageRoomRv = roomMsgPageRoomRv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutKroomMsgPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutKroomMsgPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Same path as the other inflate methods here. The parent is used only for LayoutParams, the
    // root is attached by hand when asked, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_kroom_msg_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutKroomMsgPageBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any id is checked.
      LinearLayout llMsgPageRoot = (LinearLayout) rootView;

      id = R.id.msg_all_tab_game;
      LinearLayout msgAllTabGame = ViewBindings.findChildViewById(rootView, id);
      if (msgAllTabGame == null) {
        break missingId;
      }

      id = R.id.msg_all_tab_game_line;
      View msgAllTabGameLine = ViewBindings.findChildViewById(rootView, id);
      if (msgAllTabGameLine == null) {
        break missingId;
      }

      id = R.id.msg_all_tab_game_tv;
      TextView msgAllTabGameTv = ViewBindings.findChildViewById(rootView, id);
      if (msgAllTabGameTv == null) {
        break missingId;
      }

      id = R.id.msg_all_tab_room;
      LinearLayout msgAllTabRoom = ViewBindings.findChildViewById(rootView, id);
      if (msgAllTabRoom == null) {
        break missingId;
      }

      id = R.id.msg_all_tab_room_line;
      View msgAllTabRoomLine = ViewBindings.findChildViewById(rootView, id);
      if (msgAllTabRoomLine == null) {
        break missingId;
      }

      id = R.id.msg_all_tab_room_tv;
      TextView msgAllTabRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (msgAllTabRoomTv == null) {
        break missingId;
      }

      id = R.id.roomGameMsgPageRoomRv;
      RecyclerView roomGameMsgPageRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (roomGameMsgPageRoomRv == null) {
        break missingId;
      }

      // Bound as a TextView, so a view of any TextView subclass, such as an EditText, passes the
      // assignment cast.
      id = R.id.roomMsgPageInput;
      TextView roomMsgPageInput = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgPageInput == null) {
        break missingId;
      }

      id = R.id.roomMsgPageRoomRv;
      RecyclerView roomMsgPageRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgPageRoomRv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so no field of the result is null.
      return new LayoutKroomMsgPageBinding((LinearLayout) rootView, llMsgPageRoot, msgAllTabGame,
          msgAllTabGameLine, msgAllTabGameTv, msgAllTabRoom, msgAllTabRoomLine, msgAllTabRoomTv,
          roomGameMsgPageRoomRv, roomMsgPageInput, roomMsgPageRoomRv);
    }
    // id still holds the id whose lookup just failed. For example, it holds msg_all_tab_room_line
    // if that view is absent while the four before it are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
