/*
 * Maps the app's layout resources to their data binding classes. getDataBinder turns an R.layout
 * id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected "layout/<name>_0" string, and constructs the matching binding class. getLayoutId
 * goes the other way, from such a tag string back to the R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. The lookup
 * tables are static fields filled in static initializers, so all instances share them, and
 * collectDependencies adds one mapper from the androidx base adapters library.
 */
package com.galsavia.desktop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.databinding.ActivityHomeBindingImpl;
import com.galsavia.desktop.databinding.BaseItemRecyclerBindingImpl;
import com.galsavia.desktop.databinding.DialogBaseLayoutBindingImpl;
import com.galsavia.desktop.databinding.DialogDeleteContactsBindingImpl;
import com.galsavia.desktop.databinding.DialogPermissonCommentBindingImpl;
import com.galsavia.desktop.databinding.DialogSelectAvtarBindingImpl;
import com.galsavia.desktop.databinding.EmptyListLayoutBindingImpl;
import com.galsavia.desktop.databinding.FragmentAddBindingImpl;
import com.galsavia.desktop.databinding.FragmentAddContanctsBindingImpl;
import com.galsavia.desktop.databinding.FragmentAlbumBindingImpl;
import com.galsavia.desktop.databinding.FragmentDialBindingImpl;
import com.galsavia.desktop.databinding.FragmentEditBindingImpl;
import com.galsavia.desktop.databinding.FragmentEditContanctsBindingImpl;
import com.galsavia.desktop.databinding.FragmentFirstBindingImpl;
import com.galsavia.desktop.databinding.FragmentInfoMessageBindingImpl;
import com.galsavia.desktop.databinding.FragmentMediaBindingImpl;
import com.galsavia.desktop.databinding.FragmentMessageListBindingImpl;
import com.galsavia.desktop.databinding.FragmentMineBindingImpl;
import com.galsavia.desktop.databinding.FragmentPhoneListBindingImpl;
import com.galsavia.desktop.databinding.FragmentRecycleViewBindingImpl;
import com.galsavia.desktop.databinding.FragmentSecondBindingImpl;
import com.galsavia.desktop.databinding.FragmentSendMessageBindingImpl;
import com.galsavia.desktop.databinding.FragmentSoftBindingImpl;
import com.galsavia.desktop.databinding.FragmentThirdBindingImpl;
import com.galsavia.desktop.databinding.FragmentVipBindingImpl;
import com.galsavia.desktop.databinding.ItemCallInfoBindingImpl;
import com.galsavia.desktop.databinding.ItemContactInfoBindingImpl;
import com.galsavia.desktop.databinding.ItemGoodBindingImpl;
import com.galsavia.desktop.databinding.ItemMediaListBindingImpl;
import com.galsavia.desktop.databinding.ItemMessageListBindingImpl;
import com.galsavia.desktop.databinding.ItemPhoneBookBindingImpl;
import com.galsavia.desktop.databinding.ItemPhoneListBindingImpl;
import com.galsavia.desktop.databinding.ItemSoftBindingImpl;
import com.galsavia.desktop.databinding.ItemTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every overriding method in this class is final, so a subclass cannot change how layout ids, tags
 * or variable ids are resolved. The class holds no instance state: all lookups go through the
 * static tables, so creating several instances costs little and gives identical results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense from 1 to 34 and must stay above 0, because 0 is the "not found" value of
   * the lookup. Renumbering changes only the switch dispatch, since none of these values is
   * exposed.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  /**
   * The local ids follow the alphabetical order of the layout resource names, from activity_home
   * at 1 to item_test at 34. If a layout is inserted in the middle, later numbers shift. That is
   * harmless only while the static block and the switch refer to these constants by name and not
   * by literal value.
   */
  private static final int LAYOUT_BASEITEMRECYCLER = 2;

  private static final int LAYOUT_DIALOGBASELAYOUT = 3;

  private static final int LAYOUT_DIALOGDELETECONTACTS = 4;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 5;

  private static final int LAYOUT_DIALOGSELECTAVTAR = 6;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTADD = 8;

  private static final int LAYOUT_FRAGMENTADDCONTANCTS = 9;

  private static final int LAYOUT_FRAGMENTALBUM = 10;

  private static final int LAYOUT_FRAGMENTDIAL = 11;

  private static final int LAYOUT_FRAGMENTEDIT = 12;

  private static final int LAYOUT_FRAGMENTEDITCONTANCTS = 13;

  private static final int LAYOUT_FRAGMENTFIRST = 14;

  private static final int LAYOUT_FRAGMENTINFOMESSAGE = 15;

  private static final int LAYOUT_FRAGMENTMEDIA = 16;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTPHONELIST = 19;

  private static final int LAYOUT_FRAGMENTRECYCLEVIEW = 20;

  private static final int LAYOUT_FRAGMENTSECOND = 21;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 22;

  private static final int LAYOUT_FRAGMENTSOFT = 23;

  private static final int LAYOUT_FRAGMENTTHIRD = 24;

  private static final int LAYOUT_FRAGMENTVIP = 25;

  private static final int LAYOUT_ITEMCALLINFO = 26;

  private static final int LAYOUT_ITEMCONTACTINFO = 27;

  private static final int LAYOUT_ITEMGOOD = 28;

  private static final int LAYOUT_ITEMMEDIALIST = 29;

  private static final int LAYOUT_ITEMMESSAGELIST = 30;

  private static final int LAYOUT_ITEMPHONEBOOK = 31;

  private static final int LAYOUT_ITEMPHONELIST = 32;

  private static final int LAYOUT_ITEMSOFT = 33;

  /**
   * At 34 this is the highest local id, and it is equal to the number of layouts registered below.
   */
  private static final int LAYOUT_ITEMTEST = 34;

  /**
   * The capacity of 34 matches the number of layouts. It is only an initial size, so adding a
   * layout still works without changing it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put keys the table by the app's R.layout resource id, which is a large and sparse
    // integer, and stores a local id from 1 to 34. The switch in getDataBinder can then dispatch
    // on small dense values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.dialog_delete_contacts, LAYOUT_DIALOGDELETECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.dialog_select_avtar, LAYOUT_DIALOGSELECTAVTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_add, LAYOUT_FRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_add_contancts, LAYOUT_FRAGMENTADDCONTANCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_dial, LAYOUT_FRAGMENTDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_edit_contancts, LAYOUT_FRAGMENTEDITCONTANCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_info_message, LAYOUT_FRAGMENTINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_phone_list, LAYOUT_FRAGMENTPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_recycle_view, LAYOUT_FRAGMENTRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_soft, LAYOUT_FRAGMENTSOFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_call_info, LAYOUT_ITEMCALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_contact_info, LAYOUT_ITEMCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_media_list, LAYOUT_ITEMMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_phone_book, LAYOUT_ITEMPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_phone_list, LAYOUT_ITEMPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_soft, LAYOUT_ITEMSOFT);
    // This is the 34th entry. The same layout must also appear in InnerLayoutIdLookup and as a
    // case in the single-view getDataBinder, or one of the three paths will not know it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsavia.desktop.R.layout.item_test, LAYOUT_ITEMTEST);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId
   * R.layout.fragment_dial maps to local id 11. A view tagged "layout/fragment_dial_0" then yields
   * a new FragmentDialBindingImpl, while any other tag throws. A layout id missing from the table
   * returns null instead of throwing, so unknown layouts are reported as absent.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not contain, and no local id is 0. So a
    // result of 0 here means this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, and every case compares it against its own expected
      // string. This means the tag check happens only for layouts this mapper knows.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as a hard error rather than a miss. A null
      // tag therefore throws RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 34 cases ends in either a return or a throw, so control never falls through
      // from one case to the next. It also cannot leave the switch for an id found in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // The string literal is the receiver of equals, so the call cannot fail on the tag
          // itself. A tag that is not a String, or a String with a different layout name, does not
          // match and leads to the exception below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which uses its
          // toString. This shows which layout the view actually came from, for instance
          // "layout/fragment_first_0" when activity_home was expected.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONTACTS: {
          if ("layout/dialog_delete_contacts_0".equals(tag)) {
            return new DialogDeleteContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAVTAR: {
          if ("layout/dialog_select_avtar_0".equals(tag)) {
            return new DialogSelectAvtarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_avtar is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADD: {
          if ("layout/fragment_add_0".equals(tag)) {
            return new FragmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONTANCTS: {
          if ("layout/fragment_add_contancts_0".equals(tag)) {
            return new FragmentAddContanctsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_contancts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        // Worked case: the lookup returned 11 for R.layout.fragment_dial. The tag must be exactly
        // "layout/fragment_dial_0" for FragmentDialBindingImpl to be created from this view and
        // component.
        case  LAYOUT_FRAGMENTDIAL: {
          if ("layout/fragment_dial_0".equals(tag)) {
            return new FragmentDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if ("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCONTANCTS: {
          if ("layout/fragment_edit_contancts_0".equals(tag)) {
            return new FragmentEditContanctsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_contancts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOMESSAGE: {
          if ("layout/fragment_info_message_0".equals(tag)) {
            return new FragmentInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIA: {
          if ("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELIST: {
          if ("layout/fragment_phone_list_0".equals(tag)) {
            return new FragmentPhoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_list is invalid. Received: " + tag);
        }
        // The resource name fragment_recycle_view appears the same way in the constant, the tag
        // string and the error message. When a layout is renamed, all three must change together.
        case  LAYOUT_FRAGMENTRECYCLEVIEW: {
          if ("layout/fragment_recycle_view_0".equals(tag)) {
            return new FragmentRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMESSAGE: {
          if ("layout/fragment_send_message_0".equals(tag)) {
            return new FragmentSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOFT: {
          if ("layout/fragment_soft_0".equals(tag)) {
            return new FragmentSoftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soft is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // The item layouts occupy local ids 26 to 34. They follow the same check-then-construct
        // pattern as the dialog and fragment layouts above.
        case  LAYOUT_ITEMCALLINFO: {
          if ("layout/item_call_info_0".equals(tag)) {
            return new ItemCallInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTINFO: {
          if ("layout/item_contact_info_0".equals(tag)) {
            return new ItemContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALIST: {
          if ("layout/item_media_list_0".equals(tag)) {
            return new ItemMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONEBOOK: {
          if ("layout/item_phone_book_0".equals(tag)) {
            return new ItemPhoneBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHONELIST: {
          if ("layout/item_phone_list_0".equals(tag)) {
            return new ItemPhoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOFT: {
          if ("layout/item_soft_0".equals(tag)) {
            return new ItemSoftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_soft is invalid. Received: " + tag);
        }
        // This is the last case, for the highest local id, 34. A new layout needs a case of its
        // own added to this switch, or its id will be found in the table yet still fall out of the
        // switch and return null.
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
      }
    }
    // Every id in the table is matched by a case that returns or throws. Reaching this line
    // therefore means the lookup returned 0, that is, the layout id is not one of this app's bound
    // layouts.
    return null;
  }

  /**
   * This is the overload for layouts whose binding spans several root views. No layout here has
   * that form, so every known id falls out of the switch and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which prevents a
    // NullPointerException or an ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload is used, so the two methods agree on which layout
    // ids belong to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views in the array play no
      // part here.
      final Object tag = views[0].getTag();
      // Even though the switch below has no cases, a known layout id with an untagged first view
      // still throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every known id leaves the switch at once and returns null.
      switch(localizedLayoutId) {
      }
    }
    // This line is reached for an empty or null array, an unknown layout id, and also every known
    // layout id whose first view carries a tag.
    return null;
  }

  /**
   * Resolves a tag string to its R.layout id. For example, "layout/item_good_0" gives
   * R.layout.item_good, while null or any unlisted string gives 0, the same value the lookup table
   * uses for "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here triggers that nested class's static initializer the
    // first time this line runs. The HashMap is built then, not when this outer class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Testing for null before the value is unboxed to
    // int avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its property name through InnerBrLookup. For example, 5 gives
   * "goneRight" and 23 gives "viewModel". SparseArray.get returns null for a key it does not hold,
   * so 24 or a negative id returns null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * These are the mappers of the libraries whose layouts this app may bind. The list size of 1
   * equals the number of add calls below, and it is only a capacity, so adding one more still
   * works.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on each call, together with a new instance of the library mapper, so
    // callers do not share one list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the single dependency. Layouts and ids that belong to
    // that library are resolved there, not in the tables of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 23 to their property names. Id 0 is "_all", and ids 1 to 23
   * follow the alphabetical order of the names. The table is filled on first use of this nested
   * class, which happens the first time convertBrIdToString runs.
   */
  public static final class InnerBrLookup {
    /**
     * A capacity of 24 matches the 24 entries put below. SparseArray grows if more are added, so
     * the number is only a starting size.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is reserved for the name "_all". The named properties therefore start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "loadMoreState");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickCancel");
      sKeys.put(13, "onClickClose");
      sKeys.put(14, "onClickConfirm");
      sKeys.put(15, "onClickGotoComment");
      sKeys.put(16, "onClickJump");
      sKeys.put(17, "onItemClickListener");
      sKeys.put(18, "page");
      sKeys.put(19, "position");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "url");
      // At 23 this is the highest variable id, one less than the capacity of 24 given above.
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Every key follows the pattern "layout/" + resource name + "_0", and each value is the same
   * R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. The two tables must list the same 34
   * layouts.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 34 rounds its table up to 64 buckets. With the default load factor of
     * 0.75 it resizes only past 48 entries, so the 34 keys fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/" followed by the resource name and "_0". This is the same string that
      // the single-view getDataBinder compares the root view's tag against, so both directions use
      // one spelling per layout.
      sKeys.put("layout/activity_home_0", com.galsavia.desktop.R.layout.activity_home);
      sKeys.put("layout/base_item_recycler_0", com.galsavia.desktop.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.galsavia.desktop.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_delete_contacts_0", com.galsavia.desktop.R.layout.dialog_delete_contacts);
      sKeys.put("layout/dialog_permisson_comment_0", com.galsavia.desktop.R.layout.dialog_permisson_comment);
      sKeys.put("layout/dialog_select_avtar_0", com.galsavia.desktop.R.layout.dialog_select_avtar);
      sKeys.put("layout/empty_list_layout_0", com.galsavia.desktop.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_add_0", com.galsavia.desktop.R.layout.fragment_add);
      sKeys.put("layout/fragment_add_contancts_0", com.galsavia.desktop.R.layout.fragment_add_contancts);
      sKeys.put("layout/fragment_album_0", com.galsavia.desktop.R.layout.fragment_album);
      sKeys.put("layout/fragment_dial_0", com.galsavia.desktop.R.layout.fragment_dial);
      sKeys.put("layout/fragment_edit_0", com.galsavia.desktop.R.layout.fragment_edit);
      sKeys.put("layout/fragment_edit_contancts_0", com.galsavia.desktop.R.layout.fragment_edit_contancts);
      sKeys.put("layout/fragment_first_0", com.galsavia.desktop.R.layout.fragment_first);
      sKeys.put("layout/fragment_info_message_0", com.galsavia.desktop.R.layout.fragment_info_message);
      sKeys.put("layout/fragment_media_0", com.galsavia.desktop.R.layout.fragment_media);
      sKeys.put("layout/fragment_message_list_0", com.galsavia.desktop.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_mine_0", com.galsavia.desktop.R.layout.fragment_mine);
      sKeys.put("layout/fragment_phone_list_0", com.galsavia.desktop.R.layout.fragment_phone_list);
      sKeys.put("layout/fragment_recycle_view_0", com.galsavia.desktop.R.layout.fragment_recycle_view);
      sKeys.put("layout/fragment_second_0", com.galsavia.desktop.R.layout.fragment_second);
      sKeys.put("layout/fragment_send_message_0", com.galsavia.desktop.R.layout.fragment_send_message);
      sKeys.put("layout/fragment_soft_0", com.galsavia.desktop.R.layout.fragment_soft);
      sKeys.put("layout/fragment_third_0", com.galsavia.desktop.R.layout.fragment_third);
      sKeys.put("layout/fragment_vip_0", com.galsavia.desktop.R.layout.fragment_vip);
      sKeys.put("layout/item_call_info_0", com.galsavia.desktop.R.layout.item_call_info);
      sKeys.put("layout/item_contact_info_0", com.galsavia.desktop.R.layout.item_contact_info);
      sKeys.put("layout/item_good_0", com.galsavia.desktop.R.layout.item_good);
      sKeys.put("layout/item_media_list_0", com.galsavia.desktop.R.layout.item_media_list);
      sKeys.put("layout/item_message_list_0", com.galsavia.desktop.R.layout.item_message_list);
      sKeys.put("layout/item_phone_book_0", com.galsavia.desktop.R.layout.item_phone_book);
      sKeys.put("layout/item_phone_list_0", com.galsavia.desktop.R.layout.item_phone_list);
      sKeys.put("layout/item_soft_0", com.galsavia.desktop.R.layout.item_soft);
      // This is the 34th key. It matches the last entry of INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of the single-view getDataBinder, which keeps the three tables the same size.
      sKeys.put("layout/item_test_0", com.galsavia.desktop.R.layout.item_test);
    }
  }
}
