/*
 * Shows saved remote controls as a grid of icon-and-brand-name tiles, backed by the records list
 * passed in. A tap posts a refresh event, stores the record's category on the view model as its
 * type, and opens the remote screen with the record's name and id. A long press opens a bottom
 * popup whose confirm action deletes the record through RemoteControl, deletes its ir file from
 * the app's external files directory, and removes the record from the list. That list is shared
 * with the caller and is changed in place.
 */
package com.lantavio.dssjhutoubao.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.bean.RefreshMessageBean;
import com.lantavio.dssjhutoubao.bean.RemoteControl;
import com.lantavio.dssjhutoubao.ui.activity.LQRemoteControlActivity;
import com.lantavio.dssjhutoubao.utils.lzy.TouchUtils;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;
import com.lantavio.dssjhutoubao.widget.DelBottomPopupView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GridViewMainFragmentAdapter extends BaseAdapter  {
    public Context context;
    public List<RemoteControl> records;
    /**
     * Icons are picked by the record's category name parsed as an integer, so that value has to
     * lie in 0..5.
     */
    public int[] images = {R.mipmap.device_ac, R.mipmap.device_web, R.mipmap.device_humidifier, R.mipmap.device_light, R.mipmap.tv,
            R.mipmap.device_fan};

    public MainViewModel viewModel;

    public GridViewMainFragmentAdapter(Context context, List<RemoteControl> records, MainViewModel mainViewModel) {
        super();
        this.context = context;
        this.records = records;
        viewModel = mainViewModel;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {

        return records.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // Inflated against the parent without attaching it, so the grid's layout params apply. The
        // recycled view is not reused.
        View v = LayoutInflater.from(context).inflate(R.layout.gridmainfragmnet, viewGroup, false);
        TextView textView = v.findViewById(R.id.textView7);
        ImageView imageView = v.findViewById(R.id.iconView);
        textView.setText(records.get(position).getBrandName());

        // Example: categoryName "3" picks images[3]. A non-numeric name throws
        // NumberFormatException, and a number outside 0..5 throws ArrayIndexOutOfBoundsException.
        imageView.setImageResource(images[Integer.parseInt(records.get(position).getCategoryName())]);




        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the activity starts, and the same parsed category is
                // then stored as the view model's type.
                EventBus.getDefault().post(new RefreshMessageBean(1));
                viewModel.setType(Integer.parseInt(records.get(position).getCategoryName()));
                Intent intent = new Intent(context, LQRemoteControlActivity.class);
                // Starting an activity from a context that is not an Activity requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("name", records.get(position).getBrandName());
                intent.putExtra("id",records.get(position).getId());
                context.startActivity(intent);
            }
        });

        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The popup receives the record id, but only its confirm callback below performs
                // the deletion.
                DelBottomPopupView deletePopup = new DelBottomPopupView(context, records.get(position).getId(), new DelBottomPopupView.Listener() {
                    @Override
                    public void onClick() {

                        RemoteControl.deleteRemoteControl(records.get(position).getId());
                        // The file name is built from the record's remote map; for example, map 42
                        // gives irext_42.ir in the external files directory.
                        File rcfile = new File(context.getExternalFilesDir(null), "irext_"
                                + records.get(position).getRemoteMap() + ".ir");
                        // A failed file delete is only printed, and the record is still removed
                        // from the list.
                        if (rcfile.delete()) {
                            System.out.println("文件删除成功。");
                        } else {
                            System.out.println("文件删除失败。");
                        }

                        // Uses the position captured when this tile was bound.
                        removeItem(position);
                    }
                });
                new XPopup.Builder(context)
                        .asCustom(deletePopup)
                        .show();

                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });

        TouchUtils.onTouchISOnLong(v);
        return v;
    }




    /**
     * Removes the record from the shared list and rebinds. Records after it move down one index.
     */
    private void removeItem(int position) {
        records.remove(position);
        notifyDataSetChanged();
    }

}
