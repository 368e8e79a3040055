/*
 * Shows the device types the user can add as icon-and-name tiles. Tapping one may first show an
 * ad, then opens the brand picker for that type. The chosen type code is written to the shared
 * MainViewModel before the brand screen starts.
 */
package com.lantavio.dssjhutoubao.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavio.dssjhutoubao.AppConst;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.csj.ZYMAllAdsUtils;
import com.lantavio.dssjhutoubao.ui.activity.LQSelectBrandActivity;
import com.lantavio.dssjhutoubao.utils.lzy.TouchUtils;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only one entry is shown because getCount uses name's length; image and types have six entries, so
 * adding a name uses the next icon and type code at the same index.
 */
public class GridViewSelectTypeAdapter extends BaseAdapter {
    public String[] name = {"空调"};
    public int[] image = {R.mipmap.device_ac, R.mipmap.device_web, R.mipmap.device_humidifier, R.mipmap.device_light, R.mipmap.tv,
            R.mipmap.device_fan};
    /**
     * Type codes handed to the view model; for example, tapping index 0 ("空调") sets type 1. These
     * codes differ from the tile indexes.
     */
    public int[] types = {1, 4, 13, 10, 2 ,7};
    public Context context;
    public MainViewModel mainViewModel;
    public String TAG = "GridViewSelectTypeAdapter";

    /**
     * May be null, in which case showJl skips the ad and continues at once.
     */
    public Activity activity;

    public GridViewSelectTypeAdapter(Context context, MainViewModel mainViewModel, Activity activity) {
        this.context = context;
        this.mainViewModel = mainViewModel;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return name.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        View v = LayoutInflater.from(context).inflate(R.layout.gridview_select_type, viewGroup, false);
        ImageView imageView = v.findViewById(R.id.imageView);
        TextView textView = v.findViewById(R.id.textName);
        imageView.setImageResource(image[i]);
        textView.setText(name[i]);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is final, so the listener uses the index this tile was bound with.
                showJl(i);
            }
        });
        TouchUtils.onTouch(v);
        return v;
    }

    /**
     * The ad is shown only when the app flag allows it and an activity is available. In that case
     * afterJL runs from the ad callback, and the early return keeps it from also running directly.
     */
    private void showJl(final int i) {
        if (AppConst.INSTANCE.is_show_ad()) {
            if (activity != null) {
                ZYMAllAdsUtils.INSTANCE.showAdJLTurn(activity, "doDialog", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        afterJL(i);
                        return null;
                    }
                });
                return;
            }
        }
        afterJL(i);
    }

    /**
     * Reached either after the ad or directly. Stores types[i] on the view model, then starts the
     * brand list in a new task because context may not be an Activity.
     */
    private void afterJL(int i) {
        Intent intent = new Intent(context, LQSelectBrandActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", name[i]);
        mainViewModel.setType(types[i]);
        context.startActivity(intent);
    }

}
