/*
 * Wraps one Gift for data binding, turning its costs into display strings, picking the old-cost
 * text color and deciding whether the discount label shows. Two static helpers set a
 * strike-through flag on a TextView and write a discount percentage onto a TriangleLabelView.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.TriangleLabelView;

public class GiftVM extends BaseObservable {

  private Gift gift;
  /**
   * Category id of the list this GiftVM belongs to, or -1 when it is not shown in a category list.
   */
  private int categoryId;

  public GiftVM(Gift gift) {
    this.gift = gift;
    // -1 marks a gift shown outside a category list.
    this.categoryId = -1;
  }

  public GiftVM(Gift gift, int categoryId) {
    this.gift = gift;
    this.categoryId = categoryId;
  }

  public Gift getData() {
    return gift;
  }

  @Bindable
  public String getPrettyCost() {
    // Costs with a fractional part use balance_f; whole costs use balance_d with the integer
    // value.
    return Utils.roundDown_2f(gift.getCostNominal() % 1) > 0f
            ? Utils.format(R.string.balance_f, Utils.roundDown_2f(gift.getCostNominal()))
            : Utils.format(R.string.balance_d, gift.getIntCost());
  }
  @Bindable
  public String getPrettySaleCost() {
    return Utils.roundDown_2f(gift.getCostActual() % 1) > 0f
            ? Utils.format(R.string.balance_f, Utils.roundDown_2f(gift.getCostActual()))
            : Utils.format(R.string.balance_d, (int) gift.getCostActual());
  }

  @Bindable public int getOldCostTextColor(){
    return gift.isSaleExist()
      ? R.color.secondaryTextGrey
      : R.color.primaryTextBlack;
  }

  // strikes through the old cost text
  public static void setBackground(TextView view, boolean flag){
    if (flag){
      // Only the strike-through bit is set or cleared; other paint flags are kept.
      view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else{
      view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }

  // shows the discount percentage on the label
  public static void setBackground(TriangleLabelView view, Gift gift){
    if (gift == null){
      return;
    }
    // Percent off is 100 minus actual as a share of nominal; e.g. if both costs come through
    // roundDown_2f unchanged, actual 80 and nominal 100 give 100 - 80 = 20, shown as "20%".
    view.setPrimaryText(String.format("%d%%", 100 - (int) (Utils.roundDown_2f(gift.getCostActual()) * 100f / Utils.roundDown_2f(gift.getCostNominal()))));
  }

  @Bindable
  public boolean getDiscountVisibility(){
    // True when the gift has a nonzero discount, or when it sits in a category list and a sale
    // exists.
    return gift.getDiscount() != 0 || (categoryId != -1 && gift.isSaleExist());
  }

}
