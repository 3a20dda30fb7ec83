/*
 * Declares no members; implementing it adds nothing but the type.
 */
package util.function;

public interface EmptyMarker {
}
