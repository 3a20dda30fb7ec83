package com.elnetro.activity.ipresenter;

/**
 * Provides the current room control account.
 */
interface RoomControlAccountProvider {

    String getCurRoomControlAccount();
}
