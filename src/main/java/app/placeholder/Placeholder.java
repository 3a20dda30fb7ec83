/*
 * Declares an empty final class that has no members of its own.
 */
package app.placeholder;

public final class Placeholder {
}
