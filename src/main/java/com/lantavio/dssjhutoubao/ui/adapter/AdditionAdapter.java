/*
 * Shows a fixed list of six deduction categories, each row with a title, a hint and an entered
 * amount. Index i of titles, hint and data always describes the same row. Callers write amounts
 * through setData, which redraws the list, and read them all back through getData.
 */
package com.lantavio.dssjhutoubao.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavio.dssjhutoubao.R;

public class AdditionAdapter extends BaseAdapter {
    public Context context;

    public AdditionAdapter(Context context) {
        this.context = context;
    }

    public String[] titles = {"赡养老人", "租房租金", "住房贷款利息", "继续教育", "子女教育", "婴幼儿照护"};
    public String[] hint = {"60岁以上父母或祖辈", "同城，夫妻择一，不同城，分别抵扣", "本人或者夫妻双方选一人扣除", "包含职业资格教育和学历教育", "包含学历教育和学前教育", "3岁以下婴幼儿子女相关支出"};

    /**
     * Amounts start at zero, and a zero amount is shown as an empty field rather than "0元".
     */
    public int[] data = {0, 0, 0, 0, 0, 0};

    @Override
    public int getCount() {
        // Fixed at six to match the three parallel arrays, so changing their length means changing
        // this value too.
        return 6;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the recycled view passed in is ignored.
        View itemView = View.inflate(context, R.layout.addtiton_list_item, null);


        TextView titleView = itemView.findViewById(R.id.textView);
        TextView hintView = itemView.findViewById(R.id.textView5);
        TextView amountView = itemView.findViewById(R.id.textView6);

        titleView.setText(titles[i]);
        hintView.setText(hint[i]);
        // Example: data[2] = 1000 shows "1000元", and 0 clears the text.
        if (data[i] != 0) {
            amountView.setText(data[i] + "元");
        } else {
            amountView.setText("");
        }


        return itemView;
    }

    /**
     * i must be 0..5 or the array store throws. notifyDataSetChanged makes the list rebind so the
     * new amount appears.
     */
    public void setData(int i, int data) {
        this.data[i] = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the live array rather than a copy, so the caller reads the values as setData left
     * them.
     */
    public int[] getData() {
        return data;
    }
}
