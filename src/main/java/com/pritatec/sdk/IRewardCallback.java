package com.pritatec.sdk;

/**
 * 激励结果回调, handed in by the game: success is true when the video was watched to the end.
 */
public interface IRewardCallback {
    void callback(Boolean success);
}
