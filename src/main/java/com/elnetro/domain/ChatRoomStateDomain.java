/*
 * Serializable class with no fields or methods, so instances carry no state.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class ChatRoomStateDomain implements Serializable {
}
