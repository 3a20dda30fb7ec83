/*
 * Callback interface that receives a start time and an end time.
 */
package util.callback;

public interface RangeListener {
    void onRange(long startTime, long endTime);
}
