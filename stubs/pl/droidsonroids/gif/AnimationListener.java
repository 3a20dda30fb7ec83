// Stand-in for android-gif-drawable's AnimationListener (pl.droidsonroids.gif).
package pl.droidsonroids.gif;

public interface AnimationListener {

    /**
     * One loop of the animation has ended.
     *
     * @param loopNumber the number of the loop that ended, from 0
     */
    void onAnimationCompleted(int loopNumber);
}
