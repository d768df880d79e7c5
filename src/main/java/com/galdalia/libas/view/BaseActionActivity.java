/*
 * Serves as a base activity that forwards each lifecycle callback to an optional hook and keeps a
 * static list of every live instance. It also wraps navigation, result delivery, back-key handling
 * and runtime permission requests in callbacks. The to overloads start an activity for result and
 * queue a Result keyed by a request code from nextResultCodeTag; onActivityResult later runs the
 * general hooks and then the newest queued callback with that code. The permission overloads check
 * each permission, request only the missing ones, and register a listener that
 * onRequestPermissionsResult triggers to report per-permission and overall grants. Both paths draw
 * codes from the same per-instance counter, and every instance shares the static list and
 * lastThis.
 */
package com.galdalia.libas.view;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galdalia.libas.utils.DialogUtil;
import com.galdalia.libas.utils.WindowUtil;
import com.galdalia.libs.core.Action;
import com.galdalia.libs.core.Action1;
import com.galdalia.libs.core.Action3;
import com.galdalia.libs.core.Event;
import com.galdalia.libs.core.Func;
import com.galdalia.libs.core.Func1;
import com.galdalia.libs.utils.ReflectUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseActionActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate, so it is null until then; bind, finishAllActivityNoThis and the
     * permission calls read it.
     */
    public BaseActionActivity that;
    /**
     * Only stored and read through its accessors here; hidBar and ShowBar change the action bar
     * without touching this flag.
     */
    public boolean isShowBar = false;
    /**
     * Updated by full and noFull to mirror the last window mode they applied.
     */
    public boolean isFull = false;
    /**
     * Static, so every instance shares it: onCreate adds each activity and onDestroy removes it,
     * keeping creation order with the newest last.
     */
    private static List<BaseActionActivity> listActivity = new ArrayList<>();
    private Action1<Bundle> actOnCreate;
    private Action actOnStart;
    private Action actOnResume;
    private Action actOnPause;
    private Action actOnStop;
    private Action actOnRestart;
    private Action actOnDestroy;

    /**
     * Most recently created activity that is still alive, or the last one destroyed when none
     * remain; static, so it holds that reference across instances.
     */
    public static BaseActionActivity lastThis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // that and lastThis are set before super.onCreate, so code run from the superclass or a
        // subclass hook already sees this instance.
        that = this;
        lastThis = that;
        listActivity.add(that);
        super.onCreate(savedInstanceState);
        // The hook runs after super.onCreate; a subclass that overrides onCreate and calls super
        // first gets the hook before its own remaining code.
        if (actOnCreate != null) {
            actOnCreate.invoke(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        // Each lifecycle hook from here to onDestroy runs after the matching super call and is
        // skipped while unset.
        super.onStart();
        if (actOnStart != null) {
            actOnStart.invoke();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (actOnResume != null) {
            actOnResume.invoke();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (actOnPause != null) {
            actOnPause.invoke();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (actOnStop != null) {
            actOnStop.invoke();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (actOnRestart != null) {
            actOnRestart.invoke();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal happens here rather than in finish, so an activity stays in the list until the
        // system actually destroys it.
        listActivity.remove(this);
        // When none is left, lastThis keeps this one, so DialogUtil.show(text) still has a context.
        if (lastThis == this && !listActivity.isEmpty()) {
            // Falls back to the newest remaining activity: with A, B and C live and C destroyed,
            // lastThis becomes B.
            lastThis = listActivity.get(listActivity.size() - 1);
        }
        if (actOnDestroy != null) {
            actOnDestroy.invoke();
        }
    }

    public LayoutInflater getFrom() {
        // Each call builds an inflater for this activity's context; inflate and inflateView both
        // go through it.
        LayoutInflater from = LayoutInflater.from(this);
        return from;
    }

    public void hidBar() {
        // Does nothing when the theme provides no support action bar.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    public void ShowBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
    }

    public boolean isShowBar() {
        return isShowBar;
    }

    public void setShowBar(boolean showBar) {
        isShowBar = showBar;
    }


    /**
     * Time in milliseconds of the last back press that showed the exit prompt; 0 until then.
     */
    private long firstTime = 0;
    /**
     * Off by default, so back presses get the normal handling until openDoubleExit is called.
     */
    private boolean isDoubleExit = false;

    /**
     * 双击退出程序
     */
    @Override
    public void onBackPressed() {
        if (isDoubleExit) {
            long secondTime = System.currentTimeMillis();
            // A press more than 2000 ms after the last prompt only prompts again: presses at 10000
            // and 11500 exit on the second, while presses at 10000 and 12500 prompt twice.
            if (secondTime - firstTime > 2000) {
                DialogUtil.show("再按一次退出程序");
                firstTime = secondTime;
            } else {
                // System.exit ends the whole process, not just this activity, so the finish
                // override and the lifecycle hooks do not run.
                System.exit(0);
            }
        } else {
            // With double exit off, the superclass handles back, which normally finishes the
            // activity and so also goes through the finish override below.
            super.onBackPressed();
        }
    }

    public void openDoubleExit() {
        isDoubleExit = true;
    }

    public void closeDoubleExit() {
        isDoubleExit = false;
    }

    public <T extends ViewDataBinding> T bind(int layoutId) {
        // setContentView both inflates the layout and makes it the activity's content, so bind
        // replaces any view set before.
        T b = DataBindingUtil.setContentView(this, layoutId);

        // Looked up by name through ReflectUtil; when the binding class has no such field, the
        // step is skipped and the binding is returned as inflated.
        Field mThat = ReflectUtil.getField(b.getClass(), "mThat");
        if (mThat != null) {

            // Passes that, which onCreate sets, so bind must be called from onCreate or later for
            // the field to receive the activity.
            ReflectUtil.setFieldValue(b, mThat, that);
        }

        return b;
    }

    public <T extends ViewDataBinding> T inflate(int layoutId) {
        // No parent and attachToRoot false, so the root comes back detached and the caller must
        // add it to a view hierarchy itself.
        T b = DataBindingUtil.inflate(getFrom(), layoutId, null, false);
        return b;
    }

    public View inflateView(int layoutId) {
        // Same as inflate but without data binding: the returned view has no parent until the
        // caller attaches it.
        View inflate = getFrom().inflate(layoutId, null);
        return inflate;
    }

    /**
     * backValue
     */
    private Func1<Bundle, Bundle> funcResult;

    /**
     * finish result
     */
    @Override
    public void finish() {
        // When funcResult is set, it receives the extras this activity was started with, or an
        // empty Bundle, and its returned Bundle is merged back into that same launch intent, which
        // is sent as an OK result. Started with id=5 and a function that adds name=x, the caller
        // sees id=5 and name=x.
        if (funcResult != null) {
            Intent intent = getIntent();

            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }

            Bundle bundle1 = funcResult.invoke(bundle);

            intent.putExtras(bundle1);

            // The result is set before super.finish, since a result set after finishing is not
            // delivered to the caller.
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    public void full() {
        isFull = true;
        WindowUtil.full(this);
    }

    public void noFull() {
        isFull = false;
        WindowUtil.noFull(this);
    }

    public void steepStatusBar() {
        // Below KitKat nothing changes; from Lollipop the status bar is made transparent by color
        // rather than by the translucent flag, and both branches make the navigation bar
        // translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Window window = this.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();

                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                window.setAttributes(attributes);
                getWindow().setStatusBarColor(Color.TRANSPARENT);

            } else {
                Window window = this.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();

                attributes.flags |= (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.setAttributes(attributes);

            }
        }

    }

    public void reset() {
        // The intent is read before finish so the restart reuses it; finish may run funcResult,
        // which merges its bundle into this same intent before it is started again.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }


    public boolean isStartActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // Returns false at once when the intent resolves to no activity.
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean bIsExist = false;
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Only the first 10 tasks returned are checked, and only their base activity, so an
            // activity higher in a task's stack does not count.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    bIsExist = true;
                    break;
                }
            }
        }
        return bIsExist;
    }

    public void goActivate(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // SINGLE_TOP reuses the instance already on top of the task instead of stacking a copy;
        // otherwise a new one is started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void show(String text) {
        // Passes this activity as the context, unlike the DialogUtil.show(text) call in
        // onBackPressed.
        DialogUtil.show(this, text);
    }

    public List<BaseActionActivity> getListActivity() {
        return listActivity;
    }

    public void setListActivity(List<BaseActionActivity> listActivity) {
        // Assigns the static list through an instance, so the replacement is seen by every
        // activity and by later onCreate and onDestroy calls.
        this.listActivity = listActivity;
    }

    public void finishAllActivity() {
        List<BaseActionActivity> listActivity = getListActivity();
        // finish only schedules destruction, and removal from the list waits for onDestroy, so the
        // list does not shrink during this index loop; the calling activity is finished too.
        for (int i = 0; i < listActivity.size(); i++) {
            BaseActionActivity baseActionActivity = listActivity.get(i);
            if (baseActionActivity != null) {
                baseActionActivity.finish();
            }
        }
    }

    public void finishAllActivityNoThis() {
        List<BaseActionActivity> listActivity = getListActivity();
        for (int i = 0; i < listActivity.size(); i++) {
            BaseActionActivity baseActionActivity = listActivity.get(i);
            if (baseActionActivity != null) {
                // Compared with that, so the activity running this call stays open while every
                // other tracked one is finished.
                if (!baseActionActivity.equals(that)) {
                    baseActionActivity.finish();
                }
            }
        }
    }

    public Action1<Bundle> getActOnCreate() {
        return actOnCreate;
    }

    public void setActOnCreate(Action1<Bundle> actOnCreate) {
        this.actOnCreate = actOnCreate;
    }

    public Action getActOnStart() {
        return actOnStart;
    }

    public void setActOnStart(Action actOnStart) {
        this.actOnStart = actOnStart;
    }

    public Action getActOnResume() {
        return actOnResume;
    }

    public void setActOnResume(Action actOnResume) {
        this.actOnResume = actOnResume;
    }

    public Action getActOnPause() {
        return actOnPause;
    }

    public void setActOnPause(Action actOnPause) {
        this.actOnPause = actOnPause;
    }

    public Action getActOnStop() {
        return actOnStop;
    }

    public void setActOnStop(Action actOnStop) {
        this.actOnStop = actOnStop;
    }

    public Action getActOnRestart() {
        return actOnRestart;
    }

    public void setActOnRestart(Action actOnRestart) {
        this.actOnRestart = actOnRestart;
    }

    public Action getActOnDestroy() {
        return actOnDestroy;
    }

    public void setActOnDestroy(Action actOnDestroy) {
        this.actOnDestroy = actOnDestroy;
    }

    public void go(Class<?> cls) {
        // Starts without finishing; each goc variant calls the matching go and then finish, which
        // also applies funcResult.
        startActivity(new Intent(this, cls));
    }

    public void goc(Class<?> cls) {
        go(cls);
        finish();
    }

    public void go(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void goc(Class<?> cls, Bundle bundle) {
        go(cls, bundle);
        finish();
    }

    /**
     * 2 to 1 的映射,前者为key,后者为要传的值
     *
     * @param cls 要去的类对象
     * @param bs  传入值
     */
    public void go(Class<?> cls, String... bs) {
        // Values are read two at a time as key then value, and a trailing unpaired key is dropped:
        // ("id", "7", "name") puts only id=7, and an empty array gives an empty Bundle.
        Bundle b = new Bundle();
        for (int i = 0; i < bs.length - 1; i += 2) {
            b.putString(bs[i], bs[i + 1]);
        }
        go(cls, b);
    }

    /**
     * 2 to 1 的映射,前者为key,后者为要传的值
     *
     * @param cls 要去的类对象
     * @param bs  传入值
     */
    public void goc(Class<?> cls, String... bs) {
        go(cls, bs);
        finish();
    }

    public void go(Class activityClass, Map<String, ? extends Serializable> params) {
        Intent intent = new Intent(this, activityClass);

        Set<String> keys = params.keySet();
        for (String key : keys) {
            // Each value goes through the Serializable overload of putExtra, whatever its runtime
            // type.
            intent.putExtra(key, params.get(key));
        }

        startActivity(intent);
    }

    public void goc(Class activityClass, Map<String, ? extends Serializable> params) {
        go(activityClass, params);
        finish();
    }

    public void go(Class activityClass, String key, Serializable ser) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(key, ser);

        startActivity(intent);
    }

    public void goc(Class activityClass, String key, Serializable ser) {
        go(activityClass, key, ser);
        finish();
    }

    public Bundle getBundle() {
        // Never returns null: getExtra falls back to an empty Bundle when there is no intent or no
        // extras.
        return getExtra();
    }

    public String getBundleValue(String key) {
        // Returns null when the key is absent or its value is not stored as a string.
        return getBundle().getString(key);
    }

    private Bundle getExtra() {
        Intent intent = getIntent();
        Bundle extras = null;
        if (intent != null) {
            extras = intent.getExtras();
        }
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public <T extends Serializable> T getBundle(String key) {
        Intent intent = getIntent();

        // Unchecked cast: the caller's variable picks the type, so a stored value of another type
        // fails with ClassCastException where it is assigned; a missing key gives null.
        return (T) intent.getSerializableExtra(key);
    }

    public void getBundle(Map<String, ? super Serializable> params) {
        Intent intent = getIntent();
        Serializable serializableExtra=null;

        // Only keys already present in params are read; each one's value is replaced by the extra
        // of that name, or by null when the intent has none.
        Set<? extends Map.Entry<String, ? super Serializable>> entries = params.entrySet();
        for (Map.Entry<String, ? super Serializable> next : entries)
        {
            String k = next.getKey();
            serializableExtra = intent.getSerializableExtra(k);

            params.put(k, serializableExtra);
        }

    }

    public <T extends Serializable> T[] getBundle(String... keys) {
        Intent intent = getIntent();
        // Results follow the order of keys, with null for each key the intent lacks.
        Serializable[] ser = new Serializable[keys.length];

        for (int i = 0; i < keys.length; i++) {
            ser[i] = intent.getSerializableExtra(keys[i]);
        }
        return (T[]) ser;
    }

    public void to(Class<?> cls, Action1<Intent> actData) {
        // Each auto-code overload draws a fresh code from the counter, so successive calls get
        // distinct codes unless a caller also passes codes explicitly.
        int tag = nextResultCodeTag();
        to(cls, tag, actData);
    }

    public void to(Class<?> cls, Bundle bundle, Action1<Intent> actData) {
        int tag = nextResultCodeTag();
        to(cls, tag, bundle, actData);
    }

    public void to(Class<?> cls, Action1<Intent> actData, String... bs) {
        int tag = nextResultCodeTag();
        to(cls, tag, actData, bs);
    }

    public void to(Class cls, Map<String, ? extends Serializable> params, Action1<Intent> actData) {
        int tag = nextResultCodeTag();
        to(cls, tag, params, actData);
    }

    public void to(Class cls, String key, Serializable ser, Action1<Intent> actData) {
        int tag = nextResultCodeTag();
        to(cls, tag, key, ser, actData);
    }

    /**
     * 有返回值的跳转
     *
     * @param cls     要跳转的页面的类对象
     * @param actData 回调
     */
    public void to(Class<?> cls, int tag, Action1<Intent> actData) {
        // The Result is queued after startActivityForResult and matched by tag in
        // onActivityResult; a result other than RESULT_OK leaves it queued.
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, tag);

        Result result = new Result();
        result.setRequestCode(tag);
        result.setAction1(actData);
        eventToResult.add(result);
    }

    /**
     * 有返回值的跳转
     *
     * @param cls     要跳转的页面的类对象
     * @param actData 回调
     */
    public void to(Class<?> cls, int tag, Bundle bundle, Action1<Intent> actData) {
        Intent intent = new Intent(this, cls);
        // The bundle's entries become the started activity's extras, which it can read back
        // through getBundle or getBundleValue.
        intent.putExtras(bundle);
        startActivityForResult(intent, tag);

        Result result = new Result();
        result.setRequestCode(tag);
        result.setAction1(actData);
        eventToResult.add(result);
    }

    /**
     * 有返回值的跳转
     *
     * @param cls     要跳转的页面的类对象
     * @param actData 回调
     */
    public void to(Class<?> cls, int tag, Action1<Intent> actData, String... bs) {
        Bundle b = new Bundle();
        // Same pairing as go(Class, String...): a trailing key without a value is dropped.
        for (int i = 0; i < bs.length - 1; i += 2) {
            b.putString(bs[i], bs[i + 1]);
        }

        Intent intent = new Intent(this, cls);
        intent.putExtras(b);

        startActivityForResult(intent, tag);

        Result result = new Result();
        result.setRequestCode(tag);
        result.setAction1(actData);
        eventToResult.add(result);
    }

    /**
     * 有返回值的跳转
     *
     * @param cls     要跳转的页面的类对象
     * @param actData 回调
     */
    public void to(Class cls, int tag, Map<String, ? extends Serializable> params, Action1<Intent> actData) {
        Intent intent = new Intent(this, cls);

        Set<String> keys = params.keySet();
        for (String key : keys) {
            intent.putExtra(key, params.get(key));
        }

        startActivityForResult(intent, tag);

        Result result = new Result();
        result.setRequestCode(tag);
        result.setAction1(actData);
        eventToResult.add(result);
    }

    /**
     * 有返回值的跳转
     *
     * @param cls     要跳转的页面的类对象
     * @param actData 回调
     */
    public void to(Class cls, int tag, String key, Serializable ser, Action1<Intent> actData) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, ser);
        startActivityForResult(intent, tag);

        Result result = new Result();
        result.setRequestCode(tag);
        result.setAction1(actData);
        eventToResult.add(result);
    }

    /**
     * 自定义KeyDown，主要加判断，加入Func
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, onKeyBack runs first and cannot stop the event; then onKeyBackFunc
        // decides, and only a non-null true return consumes the key and skips super.onKeyDown.
        // Other keys go straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onKeyBack != null) {
                onKeyBack.invoke();
            }

            if (onKeyBackFunc != null) {
                Boolean invoke = onKeyBackFunc.invoke();
                if (invoke != null && invoke) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private Action onKeyBack;
    private Func<Boolean> onKeyBackFunc;

    public void openOnKeyDownBackToHome() {
        // Replaces any earlier onKeyBackFunc; back then sends the user to the home screen and
        // returns true, so this activity is not finished.
        setOnKeyBackFunc(new Func<Boolean>() {
            @Override
            public Boolean invoke() {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        });
    }

    public Action getOnKeyBack() {
        return onKeyBack;
    }

    public void setOnKeyBack(Action onKeyBack) {
        this.onKeyBack = onKeyBack;
    }

    public Func<Boolean> getOnKeyBackFunc() {
        return onKeyBackFunc;
    }

    public void setOnKeyBackFunc(Func<Boolean> onKeyBackFunc) {
        this.onKeyBackFunc = onKeyBackFunc;
    }

    private int resultCodeTag = 0;

    public int nextResultCodeTag()
    {
        // Pre-increment, so the first code is 1; the to overloads and the auto-code permission
        // overloads share this counter, so their codes do not collide within one activity.
        return ++resultCodeTag;
    }

    /**
     * Record of one pending to call; in this file only requestCode and actData are set and read,
     * and the other fields keep their defaults.
     */
    public static class Result {

        private int requestCode;
        private int resultCode;
        private Intent intent;
        private Action1<Intent> actData;
        private Bundle bundle;

        public Action1<Intent> getAction1() {
            return actData;
        }

        public void setAction1(Action1<Intent> actData) {
            this.actData = actData;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public Intent getIntent() {
            return intent;
        }

        public void setIntent(Intent intent) {
            this.intent = intent;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public void setBundle(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    /**
     * Runs in a fixed order: the detail hooks see every result, including cancelled ones; only
     * RESULT_OK results then reach toBack, the eventToBack listeners and finally the to callback
     * queued under requestCode.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (toBackDetail != null) {
            toBackDetail.invoke(requestCode, resultCode, data);
        }

        if (eventToBackDetail != null) {
            // Event.invoke is handed a callback that calls a listener with requestCode, resultCode
            // and data; the parameters are final so the anonymous class can capture them.
            eventToBackDetail.invoke(new Action1<Action3<Integer, Integer, Intent>>() {
                @Override
                public void invoke(Action3<Integer, Integer, Intent> integerIntegerIntentAction3) {
                    integerIntegerIntentAction3.invoke(requestCode, resultCode, data);
                }
            });
        }

        // A cancelled result returns here, so the matching Result stays queued and its callback
        // does not run for this result.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (toBack != null) {
            toBack.invoke(data);
        }


        // Unlike the detail events, eventToBack is used without a null check, so it must stay
        // non-null after setEventToBack.
        eventToBack.invoke(new Action1<Action1<Intent>>() {
            @Override
            public void invoke(Action1<Intent> action1) {
                action1.invoke(data);
            }
        });


        // Only the latest Result registered under the request code is invoked and removed; its
        // actData must not be null when that happens.
        for (int i = eventToResult.size() - 1; i >= 0; i--) {
            Result result = eventToResult.get(i);

            if (requestCode == result.getRequestCode()) {
                eventToResult.remove(i);

                Action1<Intent> action = result.actData;

                action.invoke(data);
                break;
            }
        }

    }

    /**
     * toBack is a single replaceable hook and eventToBack holds any number of listeners; both
     * receive OK results only.
     */
    private Action1<Intent> toBack;
    private Event<Action1<Intent>> eventToBack = new Event<>();

    /**
     * The detail variants receive every result with its request and result codes, whatever the
     * outcome.
     */
    private Action3<Integer, Integer, Intent> toBackDetail;
    private Event<Action3<Integer, Integer, Intent>> eventToBackDetail = new Event<>();

    /**
     * Pending to callbacks in registration order; searched from the end, so the newest entry for a
     * code is the one used.
     */
    private List<Result> eventToResult = new ArrayList<>();

    public Action1<Intent> getToBack() {
        return toBack;
    }

    public void setToBack(Action1<Intent> toBack) {
        this.toBack = toBack;
    }

    public Event<Action1<Intent>> getEventToBack() {
        return eventToBack;
    }

    public void setEventToBack(Event<Action1<Intent>> eventToBack) {
        this.eventToBack = eventToBack;
    }

    public void addEventToBack(Action1<Intent> act) {
        // Adds a listener; this class offers no matching removal, so it stays registered for the
        // activity's life.
        eventToBack.add(act);
    }

    public Action3<Integer, Integer, Intent> getToBackDetail() {
        return toBackDetail;
    }

    public void setToBackDetail(Action3<Integer, Integer, Intent> toBackDetail) {
        this.toBackDetail = toBackDetail;
    }

    public Event<Action3<Integer, Integer, Intent>> getEventToBackDetail() {
        return eventToBackDetail;
    }

    public void setEventToBackDetail(Event<Action3<Integer, Integer, Intent>> eventToBackDetail) {
        this.eventToBackDetail = eventToBackDetail;
    }

    public void addEventToBackDeail(Action3<Integer, Integer, Intent> eventToBackDeail) {
        eventToBackDetail.add(eventToBackDeail);
    }

    public Func1<Bundle, Bundle> getFuncResult() {
        return funcResult;
    }

    public void setFuncResult(Func1<Bundle, Bundle> funcResult) {
        this.funcResult = funcResult;
    }

    public <T> List<T> markList() {
        // Returns a new empty ArrayList on each call; the Class argument of the overload only
        // fixes T.
        List<T> list = new ArrayList<>();

        return list;
    }

    public <T> List<T> markList(Class<T> cls) {
        List<T> list = new ArrayList<>();

        return list;
    }

    /**
     * 权限部分
     */


    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Forwards every permission result, whatever its code, first to the single hook and then
        // to each listener; the listeners added by permission filter by code themselves.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (toBackPermissionsDetail != null) {
            toBackPermissionsDetail.invoke(requestCode, permissions, grantResults);
        }


        if (eventToBackPermissionsDetail != null) {
            eventToBackPermissionsDetail.invoke(new Action1<Action3<Integer, String[], int[]>>() {
                @Override
                public void invoke(Action3<Integer, String[], int[]> integerAction3) {
                    integerAction3.invoke(requestCode, permissions, grantResults);
                }
            });
        }

    }

    private Action3<Integer, String[], int[]> toBackPermissionsDetail;
    private Event<Action3<Integer, String[], int[]>> eventToBackPermissionsDetail = new Event<>();
    /**
     * Maps each request code to the Permission list of the latest permission call using it, so
     * listeners from earlier calls with that code ignore later results.
     */
    private Map<Integer, Object> latestPermissions = new HashMap<>();

    public Action3<Integer, String[], int[]> getToBackPermissionsDetail() {
        return toBackPermissionsDetail;
    }

    public void setToBackPermissionsDetail(Action3<Integer, String[], int[]> toBackPermissionsDetail) {
        this.toBackPermissionsDetail = toBackPermissionsDetail;
    }

    public Event<Action3<Integer, String[], int[]>> getEventToBackPermissionsDetail() {
        return eventToBackPermissionsDetail;
    }

    public void setEventToBackPermissionsDetail(Event<Action3<Integer, String[], int[]>> eventToBackPermissionsDetail) {
        this.eventToBackPermissionsDetail = eventToBackPermissionsDetail;
    }

    public void addEventBackPermissionsDetail(Action3<Integer, String[], int[]> eventBackPermissionsDetail) {
        eventToBackPermissionsDetail.add(eventBackPermissionsDetail);
    }

    /**
     * 权限返回
     * @param code
     * @param actionAll
     * @param action
     * @param permissions
     * @see  permission
     */
    public void permission(final int code,final Action1<Boolean> actionAll, final Action1<boolean[]> action, String... permissions) {

        // Per-call record of one permission and whether it is granted; the same instances sit in
        // list and listNoExist, so marking one in the result listener updates both.
        class Permission
        {
            private String permission;
            private boolean isExist=false;
        }

        final List<Permission> list = new ArrayList<>();
        final List<Permission> listNoExist = new ArrayList<>();

        // Every permission enters list in the given order, while only those not yet granted also
        // enter listNoExist, which sets the order of the request.
        for (int i = 0; i < permissions.length; i++) {
            Permission p = new Permission();

            String permission = permissions[i];
            p.permission = permission;

            if (ContextCompat.checkSelfPermission(that, permission) == PackageManager.PERMISSION_GRANTED) {
                p.isExist = true;

            } else {
                listNoExist.add(p);
            }
            list.add(p);

        }

        // isPer lines up with the permissions argument: isPer[i] reports permissions[i].
        final boolean[] isPer = new boolean[list.size()];
        // Registering list under code before the request lets the listener below check that it is
        // still the latest call for this code.
        latestPermissions.put(code, list);

        final Action toBack = new Action() {
            @Override
            public void invoke() {
                // With CAMERA granted and WRITE_EXTERNAL_STORAGE denied, action gets [true, false]
                // and actionAll false; for an empty permissions array sum is 0 and 0 >= 0, so
                // actionAll gets true.
                int sum=0;
                for (int i = 0; i < list.size(); i++) {


                    boolean isExist = list.get(i).isExist;
                    isPer[i] = isExist;
                    if(isExist)
                    {
                        sum++;
                    }
                }

                // action runs before actionAll on each report, so a caller sees per-permission
                // states before the overall one.
                action.invoke(isPer);
                actionAll.invoke(sum>=list.size());
            }
        };

        addEventBackPermissionsDetail(new Action3<Integer, String[], int[]>() {
            // Each call registers another listener, and it acts only on results whose request code
            // equals this call's code while no later call has taken that code. The grantResults
            // order matches ps, which was built in listNoExist order, so index i maps back to
            // listNoExist.get(i). An empty grantResults array (an interrupted request) still calls
            // toBack with the states checked before the request.
            @Override
            public void invoke(Integer integer, String[] strings, int[] ints) {
                if (integer == code && latestPermissions.get(code) == list) {
                    for (int i = 0; i < ints.length; i++) {


                        // With permissions {A, B, C} and only B missing, ps is {B}, so a granted
                        // ints[0] marks B and isPer becomes {true, true, true}.
                        if (ints[i] == PackageManager.PERMISSION_GRANTED) {
                            listNoExist.get(i).isExist=true;
                        }
                    }
                    toBack.invoke();
                }
            }
        });

        if (listNoExist.size() > 0) {
            // Before Android M no request is made, and the callbacks run at once with the states
            // checked above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                String[] ps = new String[listNoExist.size()];

                for (int i = 0; i < listNoExist.size(); i++) {
                    ps[i] = listNoExist.get(i).permission;
                }

                // The answer arrives through onRequestPermissionsResult under this code and
                // reaches the listener added above, which is in place before the request is sent.
                ActivityCompat.requestPermissions(that, ps, code);
            } else {
                toBack.invoke();
            }
        } else {
            // Nothing is missing, so the callbacks run synchronously, before permission returns.
            toBack.invoke();
        }


    }

    /**
     * 不返回总的事件
     * @param code
     * @param action
     * @param permissions
     * @see permission
     */
    public void permission(final int code, final Action1<boolean[]> action, String... permissions) {
        // Passes a no-op overall callback, so only the per-permission states reach the caller.
        permission(code,new Action1<Boolean>() {
            @Override
            public void invoke(Boolean aBoolean) {

            }
        },action,permissions);
    }

    /**
     * 自动码
     * @param actionAll
     * @param action
     * @param permissions
     * @see permission
     */
    public void permission(Action1<Boolean> actionAll,Action1<boolean[]> action, String... permissions) {
        // Draws the code from nextResultCodeTag, the same counter the to overloads use.
        permission(nextResultCodeTag(),actionAll,action,permissions);
    }

    /**
     * 自动码不返回总权限
     * @param action
     * @param permissions
     * @see permission
     */
    public void permission(Action1<boolean[]> action, String... permissions) {
        permission(nextResultCodeTag(),action,permissions);
    }


    /**
     * 自动码,单权限,总权限与权限统一
     * @param action
     * @param permissions
     * @see  permission
     */
    public void permission(final Action1<Boolean> action,String permissions) {
        // Wraps the single permission in an array, so vs has exactly one element and vs[0] is its
        // state.
        permission(nextResultCodeTag(), new Action1<boolean[]>() {
            @Override
            public void invoke(boolean[] vs) {
                action.invoke(vs[0]);
            }
        },new String[]{permissions});
    }


    /**
     * 权限封装化
     *  写
     * @param action
     */
    public void permissionSDWrite(final Action1<Boolean> action) {
        // Same single-permission path as permissionCamera, with the storage write permission.
        permission(action, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 相机权限
     * @param action
     */
    public void permissionCamera(final Action1<Boolean> action)
    {
        permission(action, Manifest.permission.CAMERA);
    }

}
