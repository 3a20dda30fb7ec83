/*
 * Receives an int position through two separate methods, one for a selected position and one for a
 * changed position.
 */
package ui.listener;

public interface IntCallback {
    void onPositionSelected(int position);
    void onPositionChanged(int position);
}
