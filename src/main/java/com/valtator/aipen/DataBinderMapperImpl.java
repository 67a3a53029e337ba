/*
 * Maps layout resource ids and view tags to binding classes for 62 layouts, so the data binding
 * runtime can build a ViewDataBinding for an inflated view. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to become a local id from 1 to 62. getDataBinder then checks the root
 * view's tag and sends ids 1 to 50 to internalGetViewDataBinding0 and ids 51 to 62 to
 * internalGetViewDataBinding1. Those helpers compare the tag against the expected string and
 * construct the matching BindingImpl. Three layouts also have a landscape tag beginning with
 * "layout-land/", which selects a separate Land binding class. getLayoutId runs the reverse path
 * through InnerLayoutIdLookup, from a tag string back to an R.layout id, and convertBrIdToString
 * resolves variable ids through InnerBrLookup; all tables are static, filled once in static
 * initializers and shared by every instance.
 */
package com.valtator.aipen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtator.aipen.databinding.ActivityCalendarPageShowBindingImpl;
import com.valtator.aipen.databinding.ActivityCalendarSearchBindingImpl;
import com.valtator.aipen.databinding.ActivityClientBindingImpl;
import com.valtator.aipen.databinding.ActivityCollectBindingImpl;
import com.valtator.aipen.databinding.ActivityDeviceLinkGuideBindingImpl;
import com.valtator.aipen.databinding.ActivityDeviceLinkGuideBindingLandImpl;
import com.valtator.aipen.databinding.ActivityDeviceListBindingImpl;
import com.valtator.aipen.databinding.ActivityDrawPageBindingImpl;
import com.valtator.aipen.databinding.ActivityGuideForP20BindingImpl;
import com.valtator.aipen.databinding.ActivityHwrRecoBindingImpl;
import com.valtator.aipen.databinding.ActivityHwrTranslateBindingImpl;
import com.valtator.aipen.databinding.ActivityLabelEditBindingImpl;
import com.valtator.aipen.databinding.ActivityLabelSearchBindingImpl;
import com.valtator.aipen.databinding.ActivityLoginBindingImpl;
import com.valtator.aipen.databinding.ActivityMainBindingImpl;
import com.valtator.aipen.databinding.ActivityMigrationSelectBindingImpl;
import com.valtator.aipen.databinding.ActivityNoteSearchBindingImpl;
import com.valtator.aipen.databinding.ActivityNotebookDisplayHorizonBindingImpl;
import com.valtator.aipen.databinding.ActivityNotebookDisplayVerticalBindingImpl;
import com.valtator.aipen.databinding.ActivityOfflinePageDataDisplayBindingImpl;
import com.valtator.aipen.databinding.ActivityPageDataDisplayBindingImpl;
import com.valtator.aipen.databinding.ActivityPenSettingBindingImpl;
import com.valtator.aipen.databinding.ActivityPermissionBindingImpl;
import com.valtator.aipen.databinding.ActivityRecogLanguagesBindingImpl;
import com.valtator.aipen.databinding.ActivityRecordListBindingImpl;
import com.valtator.aipen.databinding.ActivityReplayBindingImpl;
import com.valtator.aipen.databinding.ActivityServiceBindingImpl;
import com.valtator.aipen.databinding.ActivitySettingBindingImpl;
import com.valtator.aipen.databinding.ActivityVersionBindingImpl;
import com.valtator.aipen.databinding.ActivityWebviewBindingImpl;
import com.valtator.aipen.databinding.ActivityWelcomeBindingImpl;
import com.valtator.aipen.databinding.ActivityWelcomeBindingLandImpl;
import com.valtator.aipen.databinding.BottomMenuBookBgTypeLayoutBindingImpl;
import com.valtator.aipen.databinding.BottomMenuColorsLayoutBindingImpl;
import com.valtator.aipen.databinding.BottomMenuPenSizeLayoutBindingImpl;
import com.valtator.aipen.databinding.BottomMenuRecordStatusLayoutBindingImpl;
import com.valtator.aipen.databinding.BottomMenuRecordStopLayoutBindingImpl;
import com.valtator.aipen.databinding.DialogSelectLanguageBindingImpl;
import com.valtator.aipen.databinding.DrawTopToolbarBindingImpl;
import com.valtator.aipen.databinding.DrawerBottomMenuLayoutBindingImpl;
import com.valtator.aipen.databinding.EdittextEditLayoutBindingImpl;
import com.valtator.aipen.databinding.FragmentClientBindingImpl;
import com.valtator.aipen.databinding.FragmentLogoutBindingImpl;
import com.valtator.aipen.databinding.FragmentMainBindingImpl;
import com.valtator.aipen.databinding.FragmentMainBindingLandImpl;
import com.valtator.aipen.databinding.FragmentPageDrawBindingImpl;
import com.valtator.aipen.databinding.FragmentServiceBindingImpl;
import com.valtator.aipen.databinding.FragmentServiceListBindingImpl;
import com.valtator.aipen.databinding.ItemColorSelectorBindingImpl;
import com.valtator.aipen.databinding.ItemHistoryBookBindingImpl;
import com.valtator.aipen.databinding.ItemLanguageRecogBindingImpl;
import com.valtator.aipen.databinding.ItemMigrationGetBindingImpl;
import com.valtator.aipen.databinding.ItemNotebookCollectBindingImpl;
import com.valtator.aipen.databinding.ItemNotebookSearchBindingImpl;
import com.valtator.aipen.databinding.ItemRecordHistoryBindingImpl;
import com.valtator.aipen.databinding.ItemSentDataBindingImpl;
import com.valtator.aipen.databinding.MainTopMenuLayoutBindingImpl;
import com.valtator.aipen.databinding.MainTopTipsLayoutBindingImpl;
import com.valtator.aipen.databinding.MainTopToolbarBindingImpl;
import com.valtator.aipen.databinding.RightColorSelectorBindingImpl;
import com.valtator.aipen.databinding.TplTopHeadBindingImpl;
import com.valtator.aipen.databinding.TplTopHeadWithEditBindingImpl;
import com.valtator.aipen.databinding.TplTopHeadWithRbtBindingImpl;
import com.valtator.aipen.databinding.TplTopHeadWithRightIvBindingImpl;
import com.valtator.aipen.databinding.TplTopRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's abstract DataBinderMapper. For a layout id outside its own tables,
 * getDataBinder returns null and getLayoutId returns 0 rather than throwing, so a layout this
 * class does not own gives an empty answer instead of an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 62 in the order the layouts are listed, and they must stay above zero:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any result not above
   * 0 as a layout this class does not own. Each constant is also a case label in getDataBinder and
   * in one of the two internalGetViewDataBinding helpers, so renumbering has to keep all three
   * switches in step.
   */
  private static final int LAYOUT_ACTIVITYCALENDARPAGESHOW = 1;

  private static final int LAYOUT_ACTIVITYCALENDARSEARCH = 2;

  private static final int LAYOUT_ACTIVITYCLIENT = 3;

  private static final int LAYOUT_ACTIVITYCOLLECT = 4;

  /**
   * activity_device_link_guide has two tagged variants, portrait and "layout-land/", so this one
   * local id leads to two different binding classes in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYDEVICELINKGUIDE = 5;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 6;

  private static final int LAYOUT_ACTIVITYDRAWPAGE = 7;

  private static final int LAYOUT_ACTIVITYGUIDEFORP20 = 8;

  private static final int LAYOUT_ACTIVITYHWRRECO = 9;

  private static final int LAYOUT_ACTIVITYHWRTRANSLATE = 10;

  private static final int LAYOUT_ACTIVITYLABELEDIT = 11;

  private static final int LAYOUT_ACTIVITYLABELSEARCH = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMIGRATIONSELECT = 15;

  private static final int LAYOUT_ACTIVITYNOTESEARCH = 16;

  private static final int LAYOUT_ACTIVITYNOTEBOOKDISPLAYHORIZON = 17;

  private static final int LAYOUT_ACTIVITYNOTEBOOKDISPLAYVERTICAL = 18;

  private static final int LAYOUT_ACTIVITYOFFLINEPAGEDATADISPLAY = 19;

  private static final int LAYOUT_ACTIVITYPAGEDATADISPLAY = 20;

  private static final int LAYOUT_ACTIVITYPENSETTING = 21;

  private static final int LAYOUT_ACTIVITYPERMISSION = 22;

  private static final int LAYOUT_ACTIVITYRECOGLANGUAGES = 23;

  private static final int LAYOUT_ACTIVITYRECORDLIST = 24;

  private static final int LAYOUT_ACTIVITYREPLAY = 25;

  private static final int LAYOUT_ACTIVITYSERVICE = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYVERSION = 28;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 29;

  /**
   * activity_welcome is the second layout with a landscape variant; this single local id covers
   * both of its tags.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 30;

  private static final int LAYOUT_BOTTOMMENUBOOKBGTYPELAYOUT = 31;

  private static final int LAYOUT_BOTTOMMENUCOLORSLAYOUT = 32;

  private static final int LAYOUT_BOTTOMMENUPENSIZELAYOUT = 33;

  private static final int LAYOUT_BOTTOMMENURECORDSTATUSLAYOUT = 34;

  private static final int LAYOUT_BOTTOMMENURECORDSTOPLAYOUT = 35;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 36;

  private static final int LAYOUT_DRAWTOPTOOLBAR = 37;

  private static final int LAYOUT_DRAWERBOTTOMMENULAYOUT = 38;

  private static final int LAYOUT_EDITTEXTEDITLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTCLIENT = 40;

  private static final int LAYOUT_FRAGMENTLOGOUT = 41;

  /**
   * fragment_main is the third layout with a landscape variant, again sharing one local id between
   * its portrait and landscape tags.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 42;

  private static final int LAYOUT_FRAGMENTPAGEDRAW = 43;

  private static final int LAYOUT_FRAGMENTSERVICE = 44;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 45;

  private static final int LAYOUT_ITEMCOLORSELECTOR = 46;

  private static final int LAYOUT_ITEMHISTORYBOOK = 47;

  private static final int LAYOUT_ITEMLANGUAGERECOG = 48;

  private static final int LAYOUT_ITEMMIGRATIONGET = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0; from 51 upward the ids go to
   * internalGetViewDataBinding1, and the two case lists in getDataBinder split exactly at this
   * boundary.
   */
  private static final int LAYOUT_ITEMNOTEBOOKCOLLECT = 50;

  private static final int LAYOUT_ITEMNOTEBOOKSEARCH = 51;

  private static final int LAYOUT_ITEMRECORDHISTORY = 52;

  private static final int LAYOUT_ITEMSENTDATA = 53;

  private static final int LAYOUT_MAINTOPMENULAYOUT = 54;

  private static final int LAYOUT_MAINTOPTIPSLAYOUT = 55;

  private static final int LAYOUT_MAINTOPTOOLBAR = 56;

  private static final int LAYOUT_RIGHTCOLORSELECTOR = 57;

  private static final int LAYOUT_TPLTOPHEAD = 58;

  private static final int LAYOUT_TPLTOPHEADWITHEDIT = 59;

  private static final int LAYOUT_TPLTOPHEADWITHRBT = 60;

  private static final int LAYOUT_TPLTOPHEADWITHRIGHTIV = 61;

  /**
   * 62 is the highest local id and equals both the number of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TPLTOPRECORD = 62;

  /**
   * Translates an R.layout id into the local constants above. The capacity of 62 matches the put
   * calls below, one per layout. A landscape variant shares its layout's resource id, as
   * InnerLayoutIdLookup shows, so it needs no entry of its own here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it.
    // Example: R.layout.activity_main is stored with value 14, so a lookup for that resource id
    // yields LAYOUT_ACTIVITYMAIN and routes to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_page_show, LAYOUT_ACTIVITYCALENDARPAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_search, LAYOUT_ACTIVITYCALENDARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client, LAYOUT_ACTIVITYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_link_guide, LAYOUT_ACTIVITYDEVICELINKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_page, LAYOUT_ACTIVITYDRAWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_for_p20, LAYOUT_ACTIVITYGUIDEFORP20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hwr_reco, LAYOUT_ACTIVITYHWRRECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hwr_translate, LAYOUT_ACTIVITYHWRTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_edit, LAYOUT_ACTIVITYLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_search, LAYOUT_ACTIVITYLABELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_migration_select, LAYOUT_ACTIVITYMIGRATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_search, LAYOUT_ACTIVITYNOTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_display_horizon, LAYOUT_ACTIVITYNOTEBOOKDISPLAYHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notebook_display_vertical, LAYOUT_ACTIVITYNOTEBOOKDISPLAYVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_page_data_display, LAYOUT_ACTIVITYOFFLINEPAGEDATADISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_page_data_display, LAYOUT_ACTIVITYPAGEDATADISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pen_setting, LAYOUT_ACTIVITYPENSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recog_languages, LAYOUT_ACTIVITYRECOGLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_list, LAYOUT_ACTIVITYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay, LAYOUT_ACTIVITYREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_book_bg_type_layout, LAYOUT_BOTTOMMENUBOOKBGTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_colors_layout, LAYOUT_BOTTOMMENUCOLORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_pen_size_layout, LAYOUT_BOTTOMMENUPENSIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_record_status_layout, LAYOUT_BOTTOMMENURECORDSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_record_stop_layout, LAYOUT_BOTTOMMENURECORDSTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draw_top_toolbar, LAYOUT_DRAWTOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_bottom_menu_layout, LAYOUT_DRAWERBOTTOMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edittext_edit_layout, LAYOUT_EDITTEXTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client, LAYOUT_FRAGMENTCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_draw, LAYOUT_FRAGMENTPAGEDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selector, LAYOUT_ITEMCOLORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_book, LAYOUT_ITEMHISTORYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_recog, LAYOUT_ITEMLANGUAGERECOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_migration_get, LAYOUT_ITEMMIGRATIONGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notebook_collect, LAYOUT_ITEMNOTEBOOKCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notebook_search, LAYOUT_ITEMNOTEBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_history, LAYOUT_ITEMRECORDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sent_data, LAYOUT_ITEMSENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_top_menu_layout, LAYOUT_MAINTOPMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_top_tips_layout, LAYOUT_MAINTOPTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_top_toolbar, LAYOUT_MAINTOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_color_selector, LAYOUT_RIGHTCOLORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tpl_top_head, LAYOUT_TPLTOPHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tpl_top_head_with_edit, LAYOUT_TPLTOPHEADWITHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tpl_top_head_with_rbt, LAYOUT_TPLTOPHEADWITHRBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tpl_top_head_with_right_iv, LAYOUT_TPLTOPHEADWITHRIGHTIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tpl_top_record, LAYOUT_TPLTOPRECORD);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the view's tag by equals against
   * its layout's exact tag string or strings, then constructs that layout's BindingImpl from the
   * given component and view. A tag that matches none throws IllegalArgumentException naming the
   * layout and the received tag. getDataBinder has already rejected a null tag before calling. An
   * id outside 1 to 50 matches no case and falls through to the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCALENDARPAGESHOW: {
        // The string literal is the receiver of equals, so a tag that is not a String simply fails
        // the match and ends in the exception below rather than in a ClassCastException.
        if ("layout/activity_calendar_page_show_0".equals(tag)) {
          return new ActivityCalendarPageShowBindingImpl(component, view);
        }
        // Reached when the view maps to this layout but carries some other non-null tag; the
        // message appends the received value so the mismatch is visible.
        throw new IllegalArgumentException("The tag for activity_calendar_page_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARSEARCH: {
        if ("layout/activity_calendar_search_0".equals(tag)) {
          return new ActivityCalendarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLIENT: {
        if ("layout/activity_client_0".equals(tag)) {
          return new ActivityClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELINKGUIDE: {
        // The landscape tag is tested first, but each test is an exact match, so the order does
        // not change the result. A tag of "layout-land/activity_device_link_guide_0" builds the
        // Land class, "layout/activity_device_link_guide_0" builds the portrait class, and
        // anything else throws.
        if ("layout-land/activity_device_link_guide_0".equals(tag)) {
          return new ActivityDeviceLinkGuideBindingLandImpl(component, view);
        }
        else if ("layout/activity_device_link_guide_0".equals(tag)) {
          return new ActivityDeviceLinkGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_link_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_device_list_0".equals(tag)) {
          return new ActivityDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWPAGE: {
        if ("layout/activity_draw_page_0".equals(tag)) {
          return new ActivityDrawPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEFORP20: {
        if ("layout/activity_guide_for_p20_0".equals(tag)) {
          return new ActivityGuideForP20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_for_p20 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHWRRECO: {
        if ("layout/activity_hwr_reco_0".equals(tag)) {
          return new ActivityHwrRecoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hwr_reco is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHWRTRANSLATE: {
        if ("layout/activity_hwr_translate_0".equals(tag)) {
          return new ActivityHwrTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hwr_translate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABELEDIT: {
        if ("layout/activity_label_edit_0".equals(tag)) {
          return new ActivityLabelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABELSEARCH: {
        if ("layout/activity_label_search_0".equals(tag)) {
          return new ActivityLabelSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIGRATIONSELECT: {
        if ("layout/activity_migration_select_0".equals(tag)) {
          return new ActivityMigrationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_migration_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESEARCH: {
        if ("layout/activity_note_search_0".equals(tag)) {
          return new ActivityNoteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEBOOKDISPLAYHORIZON: {
        if ("layout/activity_notebook_display_horizon_0".equals(tag)) {
          return new ActivityNotebookDisplayHorizonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notebook_display_horizon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEBOOKDISPLAYVERTICAL: {
        if ("layout/activity_notebook_display_vertical_0".equals(tag)) {
          return new ActivityNotebookDisplayVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notebook_display_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINEPAGEDATADISPLAY: {
        if ("layout/activity_offline_page_data_display_0".equals(tag)) {
          return new ActivityOfflinePageDataDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_page_data_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGEDATADISPLAY: {
        if ("layout/activity_page_data_display_0".equals(tag)) {
          return new ActivityPageDataDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_page_data_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENSETTING: {
        if ("layout/activity_pen_setting_0".equals(tag)) {
          return new ActivityPenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pen_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOGLANGUAGES: {
        if ("layout/activity_recog_languages_0".equals(tag)) {
          return new ActivityRecogLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recog_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDLIST: {
        if ("layout/activity_record_list_0".equals(tag)) {
          return new ActivityRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLAY: {
        if ("layout/activity_replay_0".equals(tag)) {
          return new ActivityReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSION: {
        if ("layout/activity_version_0".equals(tag)) {
          return new ActivityVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        // Same two-way split as activity_device_link_guide: the landscape tag selects
        // ActivityWelcomeBindingLandImpl, the portrait tag selects ActivityWelcomeBindingImpl, and
        // any other tag reaches the exception.
        if ("layout-land/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingLandImpl(component, view);
        }
        else if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMENUBOOKBGTYPELAYOUT: {
        if ("layout/bottom_menu_book_bg_type_layout_0".equals(tag)) {
          return new BottomMenuBookBgTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_book_bg_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMENUCOLORSLAYOUT: {
        if ("layout/bottom_menu_colors_layout_0".equals(tag)) {
          return new BottomMenuColorsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_colors_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMENUPENSIZELAYOUT: {
        if ("layout/bottom_menu_pen_size_layout_0".equals(tag)) {
          return new BottomMenuPenSizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_pen_size_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMENURECORDSTATUSLAYOUT: {
        if ("layout/bottom_menu_record_status_layout_0".equals(tag)) {
          return new BottomMenuRecordStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_record_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMMENURECORDSTOPLAYOUT: {
        if ("layout/bottom_menu_record_stop_layout_0".equals(tag)) {
          return new BottomMenuRecordStopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_record_stop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLANGUAGE: {
        if ("layout/dialog_select_language_0".equals(tag)) {
          return new DialogSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWTOPTOOLBAR: {
        if ("layout/draw_top_toolbar_0".equals(tag)) {
          return new DrawTopToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_top_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERBOTTOMMENULAYOUT: {
        if ("layout/drawer_bottom_menu_layout_0".equals(tag)) {
          return new DrawerBottomMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_bottom_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITTEXTEDITLAYOUT: {
        if ("layout/edittext_edit_layout_0".equals(tag)) {
          return new EdittextEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edittext_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENT: {
        if ("layout/fragment_client_0".equals(tag)) {
          return new FragmentClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUT: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new FragmentLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        // Here the portrait tag is checked before the landscape one, the reverse of the other two
        // split layouts; because matching is exact, the order has no effect.
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        else if ("layout-land/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGEDRAW: {
        if ("layout/fragment_page_draw_0".equals(tag)) {
          return new FragmentPageDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELIST: {
        if ("layout/fragment_service_list_0".equals(tag)) {
          return new FragmentServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORSELECTOR: {
        if ("layout/item_color_selector_0".equals(tag)) {
          return new ItemColorSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYBOOK: {
        if ("layout/item_history_book_0".equals(tag)) {
          return new ItemHistoryBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGERECOG: {
        if ("layout/item_language_recog_0".equals(tag)) {
          return new ItemLanguageRecogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_recog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIGRATIONGET: {
        if ("layout/item_migration_get_0".equals(tag)) {
          return new ItemMigrationGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_migration_get is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEBOOKCOLLECT: {
        if ("layout/item_notebook_collect_0".equals(tag)) {
          return new ItemNotebookCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notebook_collect is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, such as 55. getDataBinder routes ids 51 to 62 to
    // the other helper, so the split between the two helpers and getDataBinder's case lists must
    // agree.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for local ids 51 to 62: an exact tag match,
   * construction of the matching BindingImpl, and IllegalArgumentException for any other tag. None
   * of these layouts has a landscape variant, so each case tests a single tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMNOTEBOOKSEARCH: {
        // Example: a view mapped to item_notebook_search with tag "layout/item_notebook_search_0"
        // gets an ItemNotebookSearchBindingImpl. A tag of "layout/item_record_history_0" on the
        // same id throws, because each case checks only its own layout's tag.
        if ("layout/item_notebook_search_0".equals(tag)) {
          return new ItemNotebookSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notebook_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDHISTORY: {
        if ("layout/item_record_history_0".equals(tag)) {
          return new ItemRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENTDATA: {
        if ("layout/item_sent_data_0".equals(tag)) {
          return new ItemSentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sent_data is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOPMENULAYOUT: {
        if ("layout/main_top_menu_layout_0".equals(tag)) {
          return new MainTopMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_top_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOPTIPSLAYOUT: {
        if ("layout/main_top_tips_layout_0".equals(tag)) {
          return new MainTopTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_top_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOPTOOLBAR: {
        if ("layout/main_top_toolbar_0".equals(tag)) {
          return new MainTopToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_top_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTCOLORSELECTOR: {
        if ("layout/right_color_selector_0".equals(tag)) {
          return new RightColorSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_color_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLTOPHEAD: {
        if ("layout/tpl_top_head_0".equals(tag)) {
          return new TplTopHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpl_top_head is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLTOPHEADWITHEDIT: {
        if ("layout/tpl_top_head_with_edit_0".equals(tag)) {
          return new TplTopHeadWithEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpl_top_head_with_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLTOPHEADWITHRBT: {
        if ("layout/tpl_top_head_with_rbt_0".equals(tag)) {
          return new TplTopHeadWithRbtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpl_top_head_with_rbt is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLTOPHEADWITHRIGHTIV: {
        if ("layout/tpl_top_head_with_right_iv_0".equals(tag)) {
          return new TplTopHeadWithRightIvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpl_top_head_with_right_iv is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLTOPRECORD: {
        if ("layout/tpl_top_record_0".equals(tag)) {
          return new TplTopRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpl_top_record is invalid. Received: " + tag);
      }
    }
    // Returned for any id without a case here, for instance ids 1 to 50, which getDataBinder sends
    // to the other helper.
    return null;
  }

  /**
   * Returns a new list with three freshly built mapper instances on each call: the base adapters
   * mapper from the data binding library, a new instance of this class, and the mapper in the pen
   * SDK package named in full. The capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtator.aipen.DataBinderMapperImpl());
    result.add(new com.nq.edusaas.pensdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one root view. The resource id becomes a local id, and a result of 0
   * (no entry) skips everything and returns null, so an unknown layout gives null rather than an
   * exception. For a known layout the view's tag is required, and the local id then decides which
   * helper builds the binding. Example: R.layout.tpl_top_head maps to 58, which falls in the
   * second case list and goes to internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no local id uses 0
    // and why the test below is > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected here with a RuntimeException before either helper runs. The helpers
      // therefore never see null, and their IllegalArgumentException covers only a non-null tag
      // that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The two case lists below must together cover every local id exactly once. An id listed
      // under the wrong helper would reach that helper's final return null instead of building a
      // binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDARPAGESHOW:
        case  LAYOUT_ACTIVITYCALENDARSEARCH:
        case  LAYOUT_ACTIVITYCLIENT:
        case  LAYOUT_ACTIVITYCOLLECT:
        case  LAYOUT_ACTIVITYDEVICELINKGUIDE:
        case  LAYOUT_ACTIVITYDEVICELIST:
        case  LAYOUT_ACTIVITYDRAWPAGE:
        case  LAYOUT_ACTIVITYGUIDEFORP20:
        case  LAYOUT_ACTIVITYHWRRECO:
        case  LAYOUT_ACTIVITYHWRTRANSLATE:
        case  LAYOUT_ACTIVITYLABELEDIT:
        case  LAYOUT_ACTIVITYLABELSEARCH:
        case  LAYOUT_ACTIVITYLOGIN:
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_ACTIVITYMIGRATIONSELECT:
        case  LAYOUT_ACTIVITYNOTESEARCH:
        case  LAYOUT_ACTIVITYNOTEBOOKDISPLAYHORIZON:
        case  LAYOUT_ACTIVITYNOTEBOOKDISPLAYVERTICAL:
        case  LAYOUT_ACTIVITYOFFLINEPAGEDATADISPLAY:
        case  LAYOUT_ACTIVITYPAGEDATADISPLAY:
        case  LAYOUT_ACTIVITYPENSETTING:
        case  LAYOUT_ACTIVITYPERMISSION:
        case  LAYOUT_ACTIVITYRECOGLANGUAGES:
        case  LAYOUT_ACTIVITYRECORDLIST:
        case  LAYOUT_ACTIVITYREPLAY:
        case  LAYOUT_ACTIVITYSERVICE:
        case  LAYOUT_ACTIVITYSETTING:
        case  LAYOUT_ACTIVITYVERSION:
        case  LAYOUT_ACTIVITYWEBVIEW:
        case  LAYOUT_ACTIVITYWELCOME:
        case  LAYOUT_BOTTOMMENUBOOKBGTYPELAYOUT:
        case  LAYOUT_BOTTOMMENUCOLORSLAYOUT:
        case  LAYOUT_BOTTOMMENUPENSIZELAYOUT:
        case  LAYOUT_BOTTOMMENURECORDSTATUSLAYOUT:
        case  LAYOUT_BOTTOMMENURECORDSTOPLAYOUT:
        case  LAYOUT_DIALOGSELECTLANGUAGE:
        case  LAYOUT_DRAWTOPTOOLBAR:
        case  LAYOUT_DRAWERBOTTOMMENULAYOUT:
        case  LAYOUT_EDITTEXTEDITLAYOUT:
        case  LAYOUT_FRAGMENTCLIENT:
        case  LAYOUT_FRAGMENTLOGOUT:
        case  LAYOUT_FRAGMENTMAIN:
        case  LAYOUT_FRAGMENTPAGEDRAW:
        case  LAYOUT_FRAGMENTSERVICE:
        case  LAYOUT_FRAGMENTSERVICELIST:
        case  LAYOUT_ITEMCOLORSELECTOR:
        case  LAYOUT_ITEMHISTORYBOOK:
        case  LAYOUT_ITEMLANGUAGERECOG:
        case  LAYOUT_ITEMMIGRATIONGET:
        case  LAYOUT_ITEMNOTEBOOKCOLLECT: {
          // The tag already read above is passed along, so the helper compares the same value that
          // passed the null check.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_ITEMNOTEBOOKSEARCH:
        case  LAYOUT_ITEMRECORDHISTORY:
        case  LAYOUT_ITEMSENTDATA:
        case  LAYOUT_MAINTOPMENULAYOUT:
        case  LAYOUT_MAINTOPTIPSLAYOUT:
        case  LAYOUT_MAINTOPTOOLBAR:
        case  LAYOUT_RIGHTCOLORSELECTOR:
        case  LAYOUT_TPLTOPHEAD:
        case  LAYOUT_TPLTOPHEADWITHEDIT:
        case  LAYOUT_TPLTOPHEADWITHRBT:
        case  LAYOUT_TPLTOPHEADWITHRIGHTIV:
        case  LAYOUT_TPLTOPRECORD: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id has no local id, and also when a local id matches no case in the
    // switch above.
    return null;
  }

  /**
   * Reverse lookup from a view tag to an R.layout id. Both tags of a split layout give the same
   * id: "layout-land/fragment_main_0" and "layout/fragment_main_0" each return
   * R.layout.fragment_main. A null tag, or one not in the table, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never triggers initialization of InnerLayoutIdLookup.
    // HashMap.get(null) would also find nothing here, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built
    // only when a tag lookup is first needed. The Integer is unboxed on return, and the null test
    // beside it prevents a NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose content is several root views. A null or empty array returns null
   * at once. For a layout this class owns, the first view must carry a tag, and a missing tag
   * throws the same RuntimeException as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read below, so the null and length checks have to come first to avoid a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
       return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Only id 0 has an entry, named
   * "_all". SparseArray.get returns null for any other id, so callers get null for ids this class
   * does not know.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeping the names in a nested class means the array is built on the first call to
   * convertBrIdToString rather than when the mapper loads. It holds a single mapping, so a
   * capacity of 1 is exact.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 65 equals the number of put calls: 62 layouts plus the three
     * landscape tags for activity_device_link_guide, activity_welcome and fragment_main. HashMap
     * rounds 65 up to a table of 128 with a resize threshold of 96, so all entries fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Keys are the exact tag strings the binding helpers compare against, and values are
      // R.layout ids. These entries must stay in step with both the helpers' literals and
      // INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder will disagree about a layout.
      sKeys.put("layout/activity_calendar_page_show_0", R.layout.activity_calendar_page_show);
      sKeys.put("layout/activity_calendar_search_0", R.layout.activity_calendar_search);
      sKeys.put("layout/activity_client_0", R.layout.activity_client);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      // Two keys map to one resource id here: the landscape and portrait tags of
      // activity_device_link_guide both return R.layout.activity_device_link_guide. The reverse
      // lookup therefore drops the variant, and getDataBinder recovers it later from the tag
      // itself.
      sKeys.put("layout-land/activity_device_link_guide_0", R.layout.activity_device_link_guide);
      sKeys.put("layout/activity_device_link_guide_0", R.layout.activity_device_link_guide);
      sKeys.put("layout/activity_device_list_0", R.layout.activity_device_list);
      sKeys.put("layout/activity_draw_page_0", R.layout.activity_draw_page);
      sKeys.put("layout/activity_guide_for_p20_0", R.layout.activity_guide_for_p20);
      sKeys.put("layout/activity_hwr_reco_0", R.layout.activity_hwr_reco);
      sKeys.put("layout/activity_hwr_translate_0", R.layout.activity_hwr_translate);
      sKeys.put("layout/activity_label_edit_0", R.layout.activity_label_edit);
      sKeys.put("layout/activity_label_search_0", R.layout.activity_label_search);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_migration_select_0", R.layout.activity_migration_select);
      sKeys.put("layout/activity_note_search_0", R.layout.activity_note_search);
      sKeys.put("layout/activity_notebook_display_horizon_0", R.layout.activity_notebook_display_horizon);
      sKeys.put("layout/activity_notebook_display_vertical_0", R.layout.activity_notebook_display_vertical);
      sKeys.put("layout/activity_offline_page_data_display_0", R.layout.activity_offline_page_data_display);
      sKeys.put("layout/activity_page_data_display_0", R.layout.activity_page_data_display);
      sKeys.put("layout/activity_pen_setting_0", R.layout.activity_pen_setting);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_recog_languages_0", R.layout.activity_recog_languages);
      sKeys.put("layout/activity_record_list_0", R.layout.activity_record_list);
      sKeys.put("layout/activity_replay_0", R.layout.activity_replay);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout-land/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/bottom_menu_book_bg_type_layout_0", R.layout.bottom_menu_book_bg_type_layout);
      sKeys.put("layout/bottom_menu_colors_layout_0", R.layout.bottom_menu_colors_layout);
      sKeys.put("layout/bottom_menu_pen_size_layout_0", R.layout.bottom_menu_pen_size_layout);
      sKeys.put("layout/bottom_menu_record_status_layout_0", R.layout.bottom_menu_record_status_layout);
      sKeys.put("layout/bottom_menu_record_stop_layout_0", R.layout.bottom_menu_record_stop_layout);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/draw_top_toolbar_0", R.layout.draw_top_toolbar);
      sKeys.put("layout/drawer_bottom_menu_layout_0", R.layout.drawer_bottom_menu_layout);
      sKeys.put("layout/edittext_edit_layout_0", R.layout.edittext_edit_layout);
      sKeys.put("layout/fragment_client_0", R.layout.fragment_client);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      // Landscape key for fragment_main, added after its portrait key; in a HashMap the insertion
      // order has no effect on lookups.
      sKeys.put("layout-land/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_page_draw_0", R.layout.fragment_page_draw);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_service_list_0", R.layout.fragment_service_list);
      sKeys.put("layout/item_color_selector_0", R.layout.item_color_selector);
      sKeys.put("layout/item_history_book_0", R.layout.item_history_book);
      sKeys.put("layout/item_language_recog_0", R.layout.item_language_recog);
      sKeys.put("layout/item_migration_get_0", R.layout.item_migration_get);
      sKeys.put("layout/item_notebook_collect_0", R.layout.item_notebook_collect);
      // From here on the layouts fall in the second helper's range, 51 to 62, although the map
      // itself has no such split and looks up every tag the same way.
      sKeys.put("layout/item_notebook_search_0", R.layout.item_notebook_search);
      sKeys.put("layout/item_record_history_0", R.layout.item_record_history);
      sKeys.put("layout/item_sent_data_0", R.layout.item_sent_data);
      sKeys.put("layout/main_top_menu_layout_0", R.layout.main_top_menu_layout);
      sKeys.put("layout/main_top_tips_layout_0", R.layout.main_top_tips_layout);
      sKeys.put("layout/main_top_toolbar_0", R.layout.main_top_toolbar);
      sKeys.put("layout/right_color_selector_0", R.layout.right_color_selector);
      sKeys.put("layout/tpl_top_head_0", R.layout.tpl_top_head);
      sKeys.put("layout/tpl_top_head_with_edit_0", R.layout.tpl_top_head_with_edit);
      sKeys.put("layout/tpl_top_head_with_rbt_0", R.layout.tpl_top_head_with_rbt);
      sKeys.put("layout/tpl_top_head_with_right_iv_0", R.layout.tpl_top_head_with_right_iv);
      sKeys.put("layout/tpl_top_record_0", R.layout.tpl_top_record);
    }
  }
}
