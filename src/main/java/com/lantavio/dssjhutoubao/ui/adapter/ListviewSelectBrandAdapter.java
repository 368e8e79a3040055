/*
 * Lists brands sorted by toneless pinyin, each row showing the brand name and its toned pinyin,
 * with a feed ad slot in the first row. The constructor fills both pinyin fields on every brand
 * and sorts the caller's list in place. findPosition and findPositionSearch look up rows by first
 * letter or by name text. A tap may show a rewarded ad; after that, a background thread fetches
 * the brand's remote indexes and, on success, opens the test screen with them.
 */
package com.lantavio.dssjhutoubao.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.stuxuhai.jpinyin.ChineseHelper;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.google.gson.Gson;
import com.lantavio.dssjhutoubao.AppConst;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.csj.AdFeedSimpleTwoUtils;
import com.lantavio.dssjhutoubao.csj.ZYMAllAdsUtils;
import com.lantavio.dssjhutoubao.ui.activity.LQRemoteTestActivity;
import com.lantavio.dssjhutoubao.utils.GetHttpDataUtil;
import com.lantavio.dssjhutoubao.utils.UserInfoModel;
import com.lantavio.dssjhutoubao.utils.lzy.TouchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.irext.webapi.model.Brand;
import net.irext.webapi.model.RemoteIndex;

public class ListviewSelectBrandAdapter extends BaseAdapter {

    public Context mContext;
    public int type;

    public List<Brand> mDatas = new ArrayList<>();
    public String TAG = "ListviewSelectBrandAdapter";

    public List<String> mPinyinData = new ArrayList<>();

    public Activity activity;

    public ListviewSelectBrandAdapter(Context context, Integer type, List<Brand> brands, Activity activity) {
        this.mContext = context;
        this.type = type;
        // The field now refers to the caller's list, so the sort below reorders that list as well.
        mDatas = brands;

        this.activity = activity;

        try {

            // Names containing Chinese get two pinyin forms: py, with tone marks, is shown in the
            // row, and py2, without tones, is used for sorting and letter lookup. Other names copy
            // the name into both fields.
            for (Brand brand : brands) {
                boolean hasChinese = ChineseHelper.containsChinese(brand.getName());
                if (hasChinese) {
                    brand.setPy(PinyinHelper.convertToPinyinString(brand.getName(), " ", PinyinFormat.WITH_TONE_MARK));
                    brand.setPy2(PinyinHelper.convertToPinyinString(brand.getName(), " ", PinyinFormat.WITHOUT_TONE));
                } else {
                    brand.setPy(brand.getName());
                    brand.setPy2(brand.getName());
                }

            }
        } catch (PinyinException e) {
            // A conversion failure aborts construction as an unchecked exception.
            throw new RuntimeException(e);
        }

        Collections.sort(mDatas, new Comparator<Brand>() {
            @Override
            public int compare(Brand o1, Brand o2) {
                // Case-insensitive comparison on py2, so brands with py2 "b" and "A" sort as A,
                // then b.
                return String.CASE_INSENSITIVE_ORDER.compare(o1.py2, o2.py2);
            }
        });


    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {

        final Brand brand = mDatas.get(position);

        // Rows are recycled, and the holder cached in the view's tag avoids repeated findViewById
        // calls.
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_select_brand, container, false);
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.name);
            holder.py = view.findViewById(R.id.py);

            holder.adv = view.findViewById(R.id.adv);
            holder.feed_container_view = view.findViewById(R.id.feed_container_view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // 广告
        if (position == 0) {
            Log.i("lzy", "show");
            holder.adv.setVisibility(View.VISIBLE);
            // An ad is requested when the check flag is off or ads are enabled. This request runs
            // again each time row 0 is bound.
            if (!UserInfoModel.getIsCheckFlag() || AppConst.INSTANCE.is_show_ad() ) {
                Log.i("lzy", "request adv");
                AdFeedSimpleTwoUtils.INSTANCE.init(activity, new AdFeedSimpleTwoUtils.GirdMenuStateListener() {
                    @Override
                    public void onSuccess() {
                        // Shows the ad in the container of the holder captured for this binding.
                        AdFeedSimpleTwoUtils.INSTANCE.showAd(holder.feed_container_view, activity);
                    }

                    @Override
                    public void onError() {

                    }
                });
                AdFeedSimpleTwoUtils.INSTANCE.initPreloading("");
            }
        } else {
            Log.i("lzy", "gone");
            holder.adv.setVisibility(View.GONE);
        }

        holder.name.setText(brand.getName());
        holder.py.setText(brand.py);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click uses the holder and brand captured at bind time.
                showJl(holder, brand);
            }
        });
        TouchUtils.onTouchISFalse(view);

        return view;
    }

    /**
     * Compares the first character of each py2 case-insensitively and returns the first matching
     * index, or -1. Example: letter "B" matches a row whose py2 starts with "b". Every py2 must be
     * non-empty, or substring throws.
     */
    public int findPosition(String letter) {
        letter = letter.toLowerCase(Locale.ENGLISH);
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).py2.substring(0, 1).toLowerCase(Locale.ENGLISH).equals(letter)) {
                return i;
            }

        }
        return -1;
    }


    /**
     * Case-sensitive substring match on the name, returning the first hit or -1. An empty text
     * matches row 0 whenever the list is non-empty.
     */
    public int findPositionSearch(String text) {

        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getName().contains(text)) {
                return i;
            }
        }
        return -1;
    }


    public static class ViewHolder {
        public TextView name;
        public TextView py;
        public RelativeLayout adv;

        public FrameLayout feed_container_view;
    }


    /**
     * With ads enabled, afterJL runs from the ad's callback; otherwise it runs straight away.
     */
    private void showJl(final ListviewSelectBrandAdapter.ViewHolder holder, final Brand brand) {
        if (AppConst.INSTANCE.is_show_ad()) {
            ZYMAllAdsUtils.INSTANCE.showAdJLTurn(activity, "", new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    afterJL(holder, brand);
                    return null;
                }
            });
        } else {
            afterJL(holder, brand);
        }
    }

    private void afterJL(final ViewHolder holder, final Brand brand) {
        // The request runs off the main thread. The success handler posts back through a row view
        // so the activity is started on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                GetHttpDataUtil.INSTANCE.getProtocols(brand.getCategoryId()
                        , brand.getId(), new GetHttpDataUtil.OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(Object protocols) {
                        // The result is cast to ArrayList<RemoteIndex>; any other type throws
                        // ClassCastException here.
                        ArrayList<RemoteIndex> remotes = (ArrayList<RemoteIndex>) protocols;
                        Gson gson = new Gson();
                        for (RemoteIndex index : remotes) {
                            Log.i("index", gson.toJson(index));
                        }
                        holder.name.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", remotes.size() + "");
                                Intent intent = new Intent(mContext, LQRemoteTestActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("name", brand.getName());
                                // The list goes in as a Serializable extra, which works only if
                                // its elements can be serialized.
                                intent.putExtra("remote", remotes);
                                mContext.startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onFault() {

                    }
                });
            }
        });
        thread.start();
    }

}
