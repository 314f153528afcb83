/*
 * Stand-in for the ad middle layer's callback type; the real layer is not part of this project.
 */
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean isPlayFinish);
}
