/*
 * Keeps an app-wide ordered stack of BaseActivity instances, with the newest at the end, and
 * finishes or queries them by simple class name. Activities are expected to register through
 * addActivity and leave through removeActivity. The finish helpers walk the list from the top
 * down. goActivity and clearLoginActivity also remove what they finish. finishActivity,
 * finishRecent and finishAll only call finish and leave the list unchanged. A separate open-main
 * flag is toggled by openMain and closeMain and read by isOpenMain.
 */
package com.galtavia.libbase.utils.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.libbase.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    /**
     * Stack order is registration order, so the last element is treated as the topmost page by
     * getLastActivity and isCurrentActivity.
     */
    private final ArrayList<BaseActivity> mActivities = new ArrayList<>();

    private boolean openMain;

    /**
     * Set by openMain, cleared by closeMain and read by isOpenMain; nothing else in this class
     * uses it.
     */
    private boolean mIsOpenMain;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance. The volatile field makes the finished object
     * visible to other threads.
     */
    public static ActivityCollector get() {
        if (instance == null) {
            synchronized (ActivityCollector.class) {
                if (instance == null) {
                    instance = new ActivityCollector();
                }
            }
        }
        return instance;
    }

    private static volatile ActivityCollector instance;

    private ActivityCollector() {
    }

    /**
     * 是否属于过滤的 activity
     */
    private boolean isFilters(BaseActivity activity, BaseActivity[] mFilters, int mCount) {
        if (activity == null) {
            return false;
        }

        for (int i = 0; i < mCount; i++) {
            BaseActivity tempActivity = mFilters[i];
            if (tempActivity == null) {
                continue;
            }

            if (activity.hashCode() == tempActivity.hashCode()) {
                if (i < mCount - 1) {
                    mFilters[i] = mFilters[mCount - 1];
                    mFilters[mCount - 1] = null;
                }
                return true;
            }
        }
        return false;
    }

    public void addActivity(BaseActivity activity) {
        mActivities.add(activity);
    }

    /**
     * Pops only a contiguous run of login-flow pages from the top. Scanning stops at the first
     * other page, so a login page lying below a non-login page is kept. The run is collected first
     * and removed afterwards, so the list is not modified while the index loop walks it.
     */
    public void clearLoginActivity() {
        List<BaseActivity> holder = new ArrayList<>();
        for (int a = mActivities.size() - 1; a >= 0; a--) {
            BaseActivity curAct = mActivities.get(a);
            if (TextUtils.equals(curAct.getClass().getSimpleName(),
                    "BindThirdActivity")
                    || TextUtils.equals(curAct.getClass()
                    .getSimpleName(), "LoginNewActivity")
                    || TextUtils.equals(curAct.getClass()
                    .getSimpleName(), "RegisterNewActivity")) {
                holder.add(curAct);
            } else {
                break;
            }
        }
        if (holder.size() > 0) {
            for (int j = holder.size() - 1; j >= 0; j--) {
                holder.get(j).finish();
                mActivities.remove(holder.get(j));
            }
        }
    }

    public void closeMain() {
        mIsOpenMain = false;
    }

    public boolean containsActivity(String className) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            BaseActivity temp = mActivities.get(i);
            if (TextUtils.equals(temp.getClass().getSimpleName(), className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes only the topmost instance with that simple name. The entry stays in the list until
     * removeActivity is called for it.
     */
    public void finishActivity(String className) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            BaseActivity temp = mActivities.get(i);
            if (TextUtils.equals(temp.getClass().getSimpleName(), className)) {
                temp.finish();
                return;
            }
        }
    }

    /**
     * A bare null,null call builds a two-element array of nulls with count 2. isFilters skips the
     * null slots and never matches, so every activity is finished.
     */
    public void finishAll() {
        finishAll(null, null);
    }

    /**
     * 关闭最近的一个页面
     */
    public void finishRecent(String recentName) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            BaseActivity temp = mActivities.get(i);
            String mActivityName = temp.getClass().getSimpleName();
            if (TextUtils.equals(mActivityName, recentName)) {
                temp.finish();
                return;
            }
        }
    }

    /**
     * 获取 集合的副本
     */
    public ArrayList<BaseActivity> getActivities() {
        return new ArrayList<>(mActivities);
    }

    @Nullable
    public BaseActivity getLastActivity() {
        if (mActivities.isEmpty()) {
            return null;
        }
        return mActivities.get(mActivities.size() - 1);
    }

    /**
     * Returns the index counted from the bottom of the stack, or -1 when no element has the same
     * hashCode.
     */
    public int getPosition(BaseActivity activity) {
        for (int index = 0; index < mActivities.size(); index++) {
            BaseActivity temp = mActivities.get(index);
            if (temp.hashCode() == activity.hashCode()) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Unwinds the stack down to the nearest acName page or MainActivity, whichever is higher. For
     * example, [Main, A, B, C] with acName "B" finishes only C. The same stack with acName "X"
     * finishes C, B and A and stops at Main. If Main is then on top and was not itself the target,
     * routePath is opened with ARouter so the requested page appears above it.
     */
    public void goActivity(String acName, String routePath) {
        List<BaseActivity> holder = new ArrayList<>();
        for (int a = mActivities.size() - 1; a >= 0; a--) {
            BaseActivity curAct = mActivities.get(a);
            if (TextUtils.equals(curAct.getClass().getSimpleName(), acName)) {
                break;
            } else if (TextUtils.equals(curAct.getClass().getSimpleName(),
                    "MainActivity")) {
                break;
            } else {
                holder.add(curAct);
            }
        }
        if (holder.size() > 0) {
            for (int j = holder.size() - 1; j >= 0; j--) {
                holder.get(j).finish();
                mActivities.remove(holder.get(j));
            }
        }
        BaseActivity mActivity = getLastActivity();
        if (mActivity != null
                && TextUtils.equals(mActivity.getClass().getSimpleName(), "MainActivity") && !TextUtils.equals(acName, "MainActivity")) {
            ARouter.getInstance().build(routePath).navigation();
        }
    }

    /**
     * 是否在最顶部
     */
    public boolean isCurrentActivity(BaseActivity activity) {
        // Compares hashCodes, like getPosition. An empty stack returns false.
        return !mActivities.isEmpty()
                && mActivities.get(mActivities.size() - 1).hashCode() == activity.hashCode();
    }

    public boolean isOpenMain() {
        return mIsOpenMain;
    }

    public void openMain() {
        mIsOpenMain = true;
    }

    public void removeActivity(BaseActivity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every registered activity except those passed as filters. count shrinks on each
     * match, so once all filters are used the filter check is skipped. Activities that are already
     * finishing are not finished again.
     */
    public void finishAll(BaseActivity... filters) {
        int count = 0;
        if (filters != null) {
            count = filters.length;
        }

        for (BaseActivity activity : mActivities) {
            if ((filters != null) && (count != 0)) {
                if (isFilters(activity, filters, count)) {
                    count--;
                    continue;
                }
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }




}
