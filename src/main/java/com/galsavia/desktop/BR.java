/*
 * Gives each bindable variable and property name a fixed integer id, which setVariable and
 * notifyPropertyChanged use to tell them apart. _all is 0 and stands for every property at once;
 * the others run from 1 to 23 in name order.
 */
package com.galsavia.desktop;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int descColor = 2;

  public static final int detail = 3;

  public static final int goneImage = 4;

  public static final int goneRight = 5;

  public static final int icon = 6;

  public static final int imgRs = 7;

  public static final int isGone = 8;

  public static final int lineColor = 9;

  public static final int loadMoreState = 10;

  public static final int onClickBack = 11;

  public static final int onClickCancel = 12;

  public static final int onClickClose = 13;

  public static final int onClickConfirm = 14;

  public static final int onClickGotoComment = 15;

  public static final int onClickJump = 16;

  public static final int onItemClickListener = 17;

  public static final int page = 18;

  public static final int position = 19;

  public static final int title = 20;

  public static final int titleColor = 21;

  public static final int url = 22;

  /**
   * page and viewModel are the two ids the bindings' setVariable checks.
   */
  public static final int viewModel = 23;
}
