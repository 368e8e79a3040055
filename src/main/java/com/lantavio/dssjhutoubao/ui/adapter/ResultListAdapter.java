/*
 * Shows twelve monthly tax rows, where row i pairs the amount taxs.get(i) with month i+1.
 */
package com.lantavio.dssjhutoubao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavio.dssjhutoubao.R;

import java.util.List;

public class ResultListAdapter extends BaseAdapter {
    public Context context;
    public List<Double> taxs;

    public ResultListAdapter(Context context, List<Double> taxs) {
        this.context = context;
        this.taxs = taxs;
    }

    @Override
    public int getCount() {
        // Always twelve, so taxs must hold at least twelve values or getView throws for the
        // missing months.
        return 12;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        View v = LayoutInflater.from(context).inflate(R.layout.result_item, viewGroup, false);
        TextView taxView = v.findViewById(R.id.textView10);
        TextView monthView = v.findViewById(R.id.textView11);

        // Example: taxs.get(0) = 125.5 shows "125.5元". The Double is printed with its default
        // string form.
        taxView.setText(taxs.get(position) +"元");
        // position+1 is summed as an int before the text is joined, so position 11 gives "12月".
        monthView.setText(position+1+"月");
        return v;
    }
}
