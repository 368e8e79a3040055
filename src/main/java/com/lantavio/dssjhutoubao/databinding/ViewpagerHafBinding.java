/*
 * Binds the views of the viewpager_haf layout, whose root must be a ScrollView, to typed final
 * fields. Either inflate overload inflates R.layout.viewpager_haf without letting the inflater
 * attach it, optionally adds it to the parent itself, and hands the root to bind. bind looks up
 * every required child id in a fixed order and builds an instance through the private constructor
 * only once all are found; the first missing id aborts with a NullPointerException naming that
 * resource. getRoot then returns the ScrollView held by the instance.
 */
package com.lantavio.dssjhutoubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavio.dssjhutoubao.R;

public final class ViewpagerHafBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the View passed to bind, so it is the same object the
   * caller supplied and the one getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that was checked
   * for null, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final EditText HAFAreaEditText;

  @NonNull
  public final EditText HAFAreaSumEditText;

  @NonNull
  public final LinearLayout HAFCalculationMethodLayout;

  @NonNull
  public final Spinner HAFCalculationMethodSpinner;

  @NonNull
  public final EditText HAFDiscountEditText;

  @NonNull
  public final LinearLayout HAFDynamicAreaLayout;

  @NonNull
  public final RelativeLayout HAFDynamicLayout;

  @NonNull
  public final LinearLayout HAFDynamicMortgageLayout;

  @NonNull
  public final EditText HAFFirstPayEditText;

  @NonNull
  public final Spinner HAFFirstPaySpinner;

  @NonNull
  public final LinearLayout HAFFirstTimeLayout;

  @NonNull
  public final TextView HAFFirstTimePickTextView;

  @NonNull
  public final TextView HAFFirstTimeTextView;

  @NonNull
  public final EditText HAFMortgageEditText;

  @NonNull
  public final TextView HAFMortgageTextView;

  @NonNull
  public final EditText HAFPayEditText;

  @NonNull
  public final LinearLayout HAFPaybackMethodLayout;

  @NonNull
  public final Spinner HAFPaybackMethodSpinner;

  @NonNull
  public final EditText HAFPriceEditText;

  @NonNull
  public final EditText HAFRateEditText;

  @NonNull
  public final LinearLayout HAFRateLayout;

  @NonNull
  public final LinearLayout HAFRateLayout2;

  @NonNull
  public final TextView HAFRateTextView;

  @NonNull
  public final LinearLayout HAFTimeLayout;

  @NonNull
  public final Spinner HAFTimeSpinner;

  @NonNull
  public final TextView HAFTimeTextView;

  /**
   * Private so that every instance comes from bind, which has already proved none of the arguments
   * is null; it only stores each argument in the matching field.
   */
  private ViewpagerHafBinding(@NonNull ScrollView rootView, @NonNull EditText HAFAreaEditText,
      @NonNull EditText HAFAreaSumEditText, @NonNull LinearLayout HAFCalculationMethodLayout,
      @NonNull Spinner HAFCalculationMethodSpinner, @NonNull EditText HAFDiscountEditText,
      @NonNull LinearLayout HAFDynamicAreaLayout, @NonNull RelativeLayout HAFDynamicLayout,
      @NonNull LinearLayout HAFDynamicMortgageLayout, @NonNull EditText HAFFirstPayEditText,
      @NonNull Spinner HAFFirstPaySpinner, @NonNull LinearLayout HAFFirstTimeLayout,
      @NonNull TextView HAFFirstTimePickTextView, @NonNull TextView HAFFirstTimeTextView,
      @NonNull EditText HAFMortgageEditText, @NonNull TextView HAFMortgageTextView,
      @NonNull EditText HAFPayEditText, @NonNull LinearLayout HAFPaybackMethodLayout,
      @NonNull Spinner HAFPaybackMethodSpinner, @NonNull EditText HAFPriceEditText,
      @NonNull EditText HAFRateEditText, @NonNull LinearLayout HAFRateLayout,
      @NonNull LinearLayout HAFRateLayout2, @NonNull TextView HAFRateTextView,
      @NonNull LinearLayout HAFTimeLayout, @NonNull Spinner HAFTimeSpinner,
      @NonNull TextView HAFTimeTextView) {
    this.rootView = rootView;
    this.HAFAreaEditText = HAFAreaEditText;
    this.HAFAreaSumEditText = HAFAreaSumEditText;
    this.HAFCalculationMethodLayout = HAFCalculationMethodLayout;
    this.HAFCalculationMethodSpinner = HAFCalculationMethodSpinner;
    this.HAFDiscountEditText = HAFDiscountEditText;
    this.HAFDynamicAreaLayout = HAFDynamicAreaLayout;
    this.HAFDynamicLayout = HAFDynamicLayout;
    this.HAFDynamicMortgageLayout = HAFDynamicMortgageLayout;
    this.HAFFirstPayEditText = HAFFirstPayEditText;
    this.HAFFirstPaySpinner = HAFFirstPaySpinner;
    this.HAFFirstTimeLayout = HAFFirstTimeLayout;
    this.HAFFirstTimePickTextView = HAFFirstTimePickTextView;
    this.HAFFirstTimeTextView = HAFFirstTimeTextView;
    this.HAFMortgageEditText = HAFMortgageEditText;
    this.HAFMortgageTextView = HAFMortgageTextView;
    this.HAFPayEditText = HAFPayEditText;
    this.HAFPaybackMethodLayout = HAFPaybackMethodLayout;
    this.HAFPaybackMethodSpinner = HAFPaybackMethodSpinner;
    this.HAFPriceEditText = HAFPriceEditText;
    this.HAFRateEditText = HAFRateEditText;
    this.HAFRateLayout = HAFRateLayout;
    this.HAFRateLayout2 = HAFRateLayout2;
    this.HAFRateTextView = HAFRateTextView;
    this.HAFTimeLayout = HAFTimeLayout;
    this.HAFTimeSpinner = HAFTimeSpinner;
    this.HAFTimeTextView = HAFTimeTextView;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers can use ScrollView
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the layout_ attributes of the XML root are
   * not turned into layout parameters; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewpagerHafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly in addView; a
   * parent passed with attachToParent false still lets the inflater build layout parameters for
   * the root from it.
   */
  @NonNull
  public static ViewpagerHafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself rather than the parent,
    // which is what bind needs; attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.viewpager_haf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout lacking any required id fails here
    // too.
    return bind(root);
  }

  /**
   * Works on an already inflated view tree; rootView must be a ScrollView, or the cast at the end
   * throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ViewpagerHafBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out, skipping the
    // constructor call, and control falls through to the error code after the block.
    missingId: {
      id = R.id.HAF_Area_EditText;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // there has this id; the result is assigned to the declared widget type, so a view of
      // another class under this id throws ClassCastException instead of breaking.
      EditText HAFAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFAreaEditText == null) {
        break missingId;
      }

      // Lookups run in the order shown, so when several ids are absent only the first checked is
      // reported; if both HAF_RateLayout2 and HAF_TimeSpinner are missing, the message names
      // HAF_RateLayout2.
      id = R.id.HAF_Area_Sum_EditText;
      EditText HAFAreaSumEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFAreaSumEditText == null) {
        break missingId;
      }

      id = R.id.HAF_CalculationMethod_Layout;
      LinearLayout HAFCalculationMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFCalculationMethodLayout == null) {
        break missingId;
      }

      id = R.id.HAF_CalculationMethod_Spinner;
      Spinner HAFCalculationMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (HAFCalculationMethodSpinner == null) {
        break missingId;
      }

      id = R.id.HAF_DiscountEditText;
      EditText HAFDiscountEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFDiscountEditText == null) {
        break missingId;
      }

      id = R.id.HAF_Dynamic_Area_Layout;
      LinearLayout HAFDynamicAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFDynamicAreaLayout == null) {
        break missingId;
      }

      id = R.id.HAF_Dynamic_Layout;
      RelativeLayout HAFDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFDynamicLayout == null) {
        break missingId;
      }

      id = R.id.HAF_Dynamic_Mortgage_Layout;
      LinearLayout HAFDynamicMortgageLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFDynamicMortgageLayout == null) {
        break missingId;
      }

      id = R.id.HAF_FirstPay_EditText;
      EditText HAFFirstPayEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFFirstPayEditText == null) {
        break missingId;
      }

      id = R.id.HAF_FirstPay_Spinner;
      Spinner HAFFirstPaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (HAFFirstPaySpinner == null) {
        break missingId;
      }

      id = R.id.HAF_FirstTimeLayout;
      LinearLayout HAFFirstTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFFirstTimeLayout == null) {
        break missingId;
      }

      id = R.id.HAF_FirstTimePickTextView;
      TextView HAFFirstTimePickTextView = ViewBindings.findChildViewById(rootView, id);
      if (HAFFirstTimePickTextView == null) {
        break missingId;
      }

      id = R.id.HAF_FirstTimeTextView;
      TextView HAFFirstTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (HAFFirstTimeTextView == null) {
        break missingId;
      }

      id = R.id.HAF_MortgageEditText;
      EditText HAFMortgageEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFMortgageEditText == null) {
        break missingId;
      }

      id = R.id.HAF_MortgageTextView;
      TextView HAFMortgageTextView = ViewBindings.findChildViewById(rootView, id);
      if (HAFMortgageTextView == null) {
        break missingId;
      }

      id = R.id.HAF_Pay_EditText;
      EditText HAFPayEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFPayEditText == null) {
        break missingId;
      }

      id = R.id.HAF_PaybackMethod_Layout;
      LinearLayout HAFPaybackMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFPaybackMethodLayout == null) {
        break missingId;
      }

      id = R.id.HAF_PaybackMethod_Spinner;
      Spinner HAFPaybackMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (HAFPaybackMethodSpinner == null) {
        break missingId;
      }

      id = R.id.HAF_Price_EditText;
      EditText HAFPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFPriceEditText == null) {
        break missingId;
      }

      id = R.id.HAF_RateEditText;
      EditText HAFRateEditText = ViewBindings.findChildViewById(rootView, id);
      if (HAFRateEditText == null) {
        break missingId;
      }

      id = R.id.HAF_RateLayout;
      LinearLayout HAFRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFRateLayout == null) {
        break missingId;
      }

      id = R.id.HAF_RateLayout2;
      LinearLayout HAFRateLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (HAFRateLayout2 == null) {
        break missingId;
      }

      id = R.id.HAF_RateTextView;
      TextView HAFRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (HAFRateTextView == null) {
        break missingId;
      }

      id = R.id.HAF_TimeLayout;
      LinearLayout HAFTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (HAFTimeLayout == null) {
        break missingId;
      }

      id = R.id.HAF_TimeSpinner;
      Spinner HAFTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (HAFTimeSpinner == null) {
        break missingId;
      }

      id = R.id.HAF_TimeTextView;
      TextView HAFTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (HAFTimeTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ViewpagerHafBinding((ScrollView) rootView, HAFAreaEditText, HAFAreaSumEditText,
          HAFCalculationMethodLayout, HAFCalculationMethodSpinner, HAFDiscountEditText,
          HAFDynamicAreaLayout, HAFDynamicLayout, HAFDynamicMortgageLayout, HAFFirstPayEditText,
          HAFFirstPaySpinner, HAFFirstTimeLayout, HAFFirstTimePickTextView, HAFFirstTimeTextView,
          HAFMortgageEditText, HAFMortgageTextView, HAFPayEditText, HAFPaybackMethodLayout,
          HAFPaybackMethodSpinner, HAFPriceEditText, HAFRateEditText, HAFRateLayout, HAFRateLayout2,
          HAFRateTextView, HAFTimeLayout, HAFTimeSpinner, HAFTimeTextView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so an absent
    // HAF_TimeTextView gives a name ending in id/HAF_TimeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a view is reported at bind time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
