/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.elnetro.widget;

public final class Placeholder {
}
