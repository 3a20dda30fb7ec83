/*
 * Final class that declares no fields or methods; only the implicit default constructor exists.
 */
package com.elnetro.widget;

public final class WidgetUtils {
}
