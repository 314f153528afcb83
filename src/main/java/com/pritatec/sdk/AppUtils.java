/*
 * Lets game code show rewarded-video and interstitial ads through middleClass, with a toast and a
 * log line for each call. The callback form of showRewardedVideo feeds its result to an
 * IRewardCallback. The Unity form wraps that callback and sends the result back through
 * UnityPlayer.UnitySendMessage, found by reflection. Toasts need an Activity, which
 * getCurrentActivity finds by reading the framework's private ActivityThread fields.
 */
package com.pritatec.sdk;

import a.b.c.MiddleADCallBack;
import a.b.c.middleClass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class AppUtils {

    private static final String TAG = "AppUtils";
    private static final boolean DEBUG = true;

    /**
     * Joins the arguments, each followed by "-", so Log("a", 1) logs "a-1-" at error level.
     */
    public static void Log(Object... objects) {
        StringBuilder message = new StringBuilder();
        for (Object o: objects) {
            message.append(o + "-");
        }
        Log.e(TAG, message.toString());
    }

    /**
     * 显示激励视频
     * @param callback 激励结果回调
     */
    public static void showRewardedVideo(final IRewardCallback callback) {
        Log(TAG, "调用播放激励视频接口...");
        // The result reaches the caller only through ADreward, so callback must be non-null.
        middleClass.getInstance().Video(true, new MiddleADCallBack() {
            @Override
            public void ADreward(boolean isPlayFinish) {
                String message = isPlayFinish ? "激励成功" : "激励失败";
                showToast(message);
                Log(TAG, message);
                callback.callback(isPlayFinish);
            }
        });
    }

    /**
     * 显示插屏接口
     */
    public static void showInterisitial() {
        Log(TAG, "调用展示插屏接口...");
        showToast("展示插屏");
        middleClass.getInstance().InsertAD(false);
    }

    /**
     * 播放激励视频，并在激励完毕后调用Unity中的方法
     *
     * @param gameObject Unity中要执行方法的GameObject名;
     * @param function   GameObject中的脚本方法名;
     * @param message    回传消息前缀, 成功追加"_1", 失败追加"_0";
     */
    public static void showRewardedVideo(final String gameObject, final String function, final String message) {
        Log(TAG, "showRewardedVideo", gameObject, function, message);
        showRewardedVideo(new IRewardCallback() {
            @Override
            public void callback(Boolean success) {
                try {
                    // 通过类名来获取类
                    Class<?> clazz = Class.forName("com.unity3d.player.UnityPlayer");
                    // 根据函数名称和参数类型获取方法
                    Method method = clazz.getMethod("UnitySendMessage", String.class, String.class, String.class);
                    // With message "reward" a finished video sends "reward_1" and an unfinished
                    // one sends "reward_0".
                    String unityMessage = success ? message + "_1" : message + "_0";
                    // UnitySendMessage is called as a static method, so the receiver argument is
                    // ignored.
                    method.invoke(clazz, gameObject, function, unityMessage); // 执行函数
                } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                    InvocationTargetException e) {
                    // unity3d may not exists
                }
            }
        });
    }

    public static void showToast(String message) {
        Activity activity = getCurrentActivity();
        // Without an Activity there is no context for a toast; the ad call goes on without it.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    public static Activity getCurrentActivity() {
        try {
            @SuppressLint("PrivateApi") Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            // Returns the first record whose paused flag is false.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached when a reflection step throws or no record is unpaused.
        return null;
    }

}
