/*
 * Base activity that builds its view from a ViewBinding and walks subclasses through a fixed
 * start-up order. onCreate pushes the activity onto the shared ActivityStack, registers it with
 * CoreInit and inflates the binding. It then sets up the status bar and calls the hooks onPreInit,
 * onReadArguments, onViewReady and initData in that order. onDestroy removes the activity from the
 * stack again. For analytics, the screen id is the class's canonical name, and the title and
 * screen name both come from the subclass's getPageTitle.
 */
package com.pririrex.ydl.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements ScreenAutoTracker {
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    protected final String className = this.getClass().getSimpleName();
    /**
     * 视图类 ViewBinding，用于绑定视图。
     */
    protected VB binding;

    protected AppCompatActivity getActivity() {
        return this;
    }
    @Override
    public String getScreenUrl() {
        // Java's getCanonicalName is null for anonymous and local classes, so those subclasses
        // report a null screen id.
        return getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Both properties get the same value, and getPageTitle is called once for each key.
        JSONObject properties = new JSONObject();
        properties.put("$title", getPageTitle());
        properties.put("$screen_name", getPageTitle());
        return properties;
    }

    /**
     * Each subclass supplies the page title used for analytics.
     */
    protected abstract String getPageTitle();


    /**
     * 设置状态栏与沉浸式标题栏
     */
    protected void initStatusBar() {
        /** 设置状态栏 */
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(com.hnzhiqianli.ydl.R.color.white)
                .autoDarkModeEnable(true)
                .init();
        // Reads binding, so this must run after initBinding. The title bar view with id
        // constraint_tab is optional, and layouts without it only get the status bar styling.
        ConstraintLayout constraintLayout = binding.getRoot().findViewById(com.hnzhiqianli.ydl.R.id.constraint_tab);
        if (constraintLayout != null){
            /** 设置沉浸式标题栏 */
            com.gyf.immersionbar.ImmersionBar.setTitleBar(this, constraintLayout);
        }
    }

    /**
     * 使用这个方法初始化数据
     */
    protected void initData() {

    }

    /**
     * 界面view准备好调用
     */
    protected void onViewReady() {

    }
    /**
     * 读取参数或恢复的状态
     */
    protected void onReadArguments(Bundle savedInstanceState) {

    }

    /**
     * 视图初始化之前调用
     */
    protected void onPreInit() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before any view is built, so the stack holds the activity even if later steps
        // throw.
        app.route.ActivityStack.getInstance().push(this);

        this.registerWithManager();

        // initBinding must come first because initStatusBar and the hooks rely on binding being
        // set.
        initBinding();
        initStatusBar();
        onPreInit();
        onReadArguments(savedInstanceState);
        onViewReady();
        initData();
    }

    /**
     * 销毁时从 Activity 栈中移除。
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the push in onCreate so the stack does not keep destroyed activities.
        app.route.ActivityStack.getInstance().remove(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void registerWithManager() {
        router.CoreInit.getInstance().register(this);

    }



    /**
     * Passes the runtime subclass, not VB, to ViewBindingUtils.inflate, and binding stays null
     * until this runs.
     */
    private void initBinding() {
        // 当前类，用于确定 ViewBinding 类型
        Class<?> vbClass = this.getClass();
        // 初始化视图类 ViewBinding
        binding = com.pririrex.ydl.utils.ViewBindingUtils.inflate(vbClass, LayoutInflater.from(getActivity()));
        // 设置视图内容
        setContentView(binding.getRoot());
    }

}
