/*
 * Brand picker built on BaseActivity. initView binds the layout to the MainViewModel taken from
 * the application object, registers this activity with it, and fetches the brands for the view
 * model's current type. Both outcomes of that fetch go through showBrands, which builds the
 * adapter and wires the letter bar and the search box to scrollTo. onDestroy removes the activity
 * from the view model again.
 */
package com.lantavio.dssjhutoubao.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lantavio.dssjhutoubao.APP;
import com.lantavio.dssjhutoubao.R;
import com.lantavio.dssjhutoubao.base.BaseActivity;
import com.lantavio.dssjhutoubao.databinding.ActivitySelectBrandBinding;
import com.lantavio.dssjhutoubao.ui.adapter.ListviewSelectBrandAdapter;
import com.lantavio.dssjhutoubao.utils.GetHttpDataUtil;
import com.lantavio.dssjhutoubao.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import net.irext.webapi.model.Brand;

/**
 * 功能：选择品牌页面. The brands of the chosen type come from the backend, sorted by pinyin; the
 * letter bar and the search box move the list to the first match.
 */
public class LQSelectBrandActivity extends BaseActivity {

    public ActivitySelectBrandBinding binding;
    public MainViewModel viewModel;
    public ListviewSelectBrandAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_brand;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(contentView);
        // Taken from the application object rather than created per activity, so state such as
        // getType is shared with other screens that use it.
        viewModel = APP.instance.getSharedViewModel();
        binding.setVm(viewModel);
        binding.setLifecycleOwner(this);
        // Paired with removeActivity in onDestroy.
        viewModel.addActivity(this);
        setToolbar(R.id.toolbar_brand, R.id.title_brand, getIntent().getStringExtra("name"));

        GetHttpDataUtil.INSTANCE.getBrands(viewModel.getType(), new GetHttpDataUtil.OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(Object data) {
                // Unchecked cast: the listener hands back Object, and this path assumes it is a
                // List of Brand.
                showBrands((List<Brand>) data);
            }

            @Override
            public void onFault() {
                Toast.makeText(LQSelectBrandActivity.this, R.string.brand_load_failed, Toast.LENGTH_SHORT).show();
                // A failed load falls back to an empty list, so the page still shows the animation
                // and the letter bar and search box are still wired.
                showBrands(new ArrayList<>());
            }
        });
    }

    /** An empty list shows the animation in place of the list. */
    public final void showBrands(List<Brand> brands) {
        adapter = new ListviewSelectBrandAdapter(this, viewModel.getType(), brands, this);
        binding.listBrand.setAdapter(adapter);
        binding.listBrand.setVisibility(brands.isEmpty() ? View.GONE : View.VISIBLE);
        binding.lottieanimation.setVisibility(brands.isEmpty() ? View.VISIBLE : View.GONE);
        // The lambda reads the adapter field, not a local, so the bar always uses the adapter that
        // showBrands set last.
        binding.letterSidebar.setOnLetterSelectedListener(letter -> scrollTo(adapter.findPosition(letter)));
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box does nothing; non-empty text with no match shows the not-found
                // toast. Each change searches again, so typing a then ab scrolls twice.
                if (s.length() > 0 && !scrollTo(adapter.findPositionSearch(s.toString()))) {
                    Toast.makeText(LQSelectBrandActivity.this, R.string.brand_not_found, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A negative position counts as no match: the list stays where it was and false is returned;
     * otherwise the list jumps to that row.
     */
    public final boolean scrollTo(int position) {
        if (position < 0) return false;
        binding.listBrand.setSelection(position);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.removeActivity(this);
    }
}
