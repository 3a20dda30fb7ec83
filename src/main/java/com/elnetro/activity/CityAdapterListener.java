/*
 * Empty final class that implements the chat room adapter's item click listener interface.
 */
package com.elnetro.activity;

import com.elnetro.adapter.FullyOpenChatRoomMsgAdapter;

public final class CityAdapterListener implements FullyOpenChatRoomMsgAdapter.OnItemClickListener {}
