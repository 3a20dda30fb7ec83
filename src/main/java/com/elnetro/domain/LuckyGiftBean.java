/*
 * An empty Serializable class with no fields or methods of its own.
 */
package com.elnetro.domain;

import java.io.Serializable;

public class LuckyGiftBean implements Serializable {
}
