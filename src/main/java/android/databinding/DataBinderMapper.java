/*
 * Maps this app's layouts to their binding classes and maps binding field ids to names.
 * getDataBinder takes a layout resource id and returns a binding built by that layout's binding
 * class from an already inflated view. getLayoutId turns a root view tag such as
 * "layout/activity_login_0" into a layout id, and every id it returns has a case in getDataBinder,
 * so a tag can be resolved first and its id passed on. convertBrIdToString reads a fixed name
 * table held in a nested class. No instance state is kept, so each method's result depends only on
 * its arguments and that static table.
 */
package android.databinding;

import android.view.View;

import com.galdalia.aedu.R;
import com.galdalia.aedu.databinding.ActivityAdminChangePasswordBinding;
import com.galdalia.aedu.databinding.ActivityAdminClassroomBinding;
import com.galdalia.aedu.databinding.ActivityAdminHomeBinding;
import com.galdalia.aedu.databinding.ActivityAdminLocusPasswordBinding;
import com.galdalia.aedu.databinding.ActivityAdminSignBinding;
import com.galdalia.aedu.databinding.ActivityAdminSignDetailBinding;
import com.galdalia.aedu.databinding.ActivityAdminSignDetailUserBinding;
import com.galdalia.aedu.databinding.ActivityAdminUserBinding;
import com.galdalia.aedu.databinding.ActivityChangePasswordBinding;
import com.galdalia.aedu.databinding.ActivityClassroomBinding;
import com.galdalia.aedu.databinding.ActivityClassroomDetailBinding;
import com.galdalia.aedu.databinding.ActivityClassroomPart00Binding;
import com.galdalia.aedu.databinding.ActivityClassroomPart01Binding;
import com.galdalia.aedu.databinding.ActivityClassroomPart02Binding;
import com.galdalia.aedu.databinding.ActivityClassroomPart03Binding;
import com.galdalia.aedu.databinding.ActivityClassroomPart04Binding;
import com.galdalia.aedu.databinding.ActivityForumBinding;
import com.galdalia.aedu.databinding.ActivityForumNoticeBinding;
import com.galdalia.aedu.databinding.ActivityForumNoticeDetailBinding;
import com.galdalia.aedu.databinding.ActivityHomeBinding;
import com.galdalia.aedu.databinding.ActivityLoginBinding;
import com.galdalia.aedu.databinding.ActivityPaperBinding;
import com.galdalia.aedu.databinding.ActivitySignRecordBinding;
import com.galdalia.aedu.databinding.ActivityUserBinding;
import com.galdalia.aedu.databinding.BindItemActivityClassroomDetailBinding;
import com.galdalia.aedu.databinding.BindItemActivityClassroomPart00Binding;
import com.galdalia.aedu.databinding.BindItemActivityClassroomPart01Binding;
import com.galdalia.aedu.databinding.BindItemActivityClassroomPart03Binding;
import com.galdalia.aedu.databinding.BindItemActivityClassroomPart04Binding;
import com.galdalia.aedu.databinding.BindItemActivityForumBinding;
import com.galdalia.aedu.databinding.BindItemActivityForumNoticeBinding;
import com.galdalia.aedu.databinding.BindItemActivityForumNoticeOtherBinding;
import com.galdalia.aedu.databinding.BindItemActivityHomeBinding;
import com.galdalia.aedu.databinding.BindItemActivitySignDetailBinding;
import com.galdalia.aedu.databinding.BindItemActivitySignDetailUserBinding;
import com.galdalia.aedu.databinding.BindItemActivityUserBinding;
import com.galdalia.aedu.databinding.BindItemCoreImageTitleTextRightImageBinding;
import com.galdalia.aedu.databinding.BindItemCoreImageTitleTextTopImageBinding;
import com.galdalia.aedu.databinding.BindItemCoreLeftRightBinding;
import com.galdalia.aedu.databinding.BindItemEmptyBinding;
import com.galdalia.aedu.databinding.BindItemTextBinding;
import com.galdalia.aedu.databinding.BindItemUserBinding;
import com.galdalia.aedu.databinding.IncludeBottomBinding;
import com.galdalia.aedu.databinding.IncludeTitleBackBinding;
import com.galdalia.aedu.databinding.IncludeTitleBackClassroomBinding;
import com.galdalia.aedu.databinding.IncludeTitleBackEmailBinding;
import com.galdalia.aedu.databinding.IncludeTitleBackSignBinding;
import com.galdalia.aedu.databinding.IncludeTitleBackUserBinding;
import com.galdalia.aedu.databinding.IncludeTitleBinding;
import com.galdalia.aedu.databinding.IncludeTitleUserBinding;
import com.galdalia.aedu.databinding.TestBindBinding;
import com.galdalia.aedu.databinding.TestTypeBinding;

/**
 * Package-private, so only classes in the android.databinding package can reach it, even though
 * every binding it returns lives in the app's own databinding package.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Each case passes the view and the component unchanged to the static bind method of the binding
   * class for that layout. The declared return type is the ViewDataBinding supertype, so a caller
   * that needs fields of a specific layout must cast the result. Any id without a case falls out
   * of the switch and gets null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A switch needs compile-time constant labels, so this only compiles while the R.layout fields
    // are constant ints. Two layouts sharing one id value would be a duplicate label and fail the
    // build rather than bind the wrong class.
    switch(layoutId) {
        // Cases are in alphabetical layout-name order. That order has no effect on the result
        // because each label is distinct, so a new layout can be added anywhere as long as
        // getLayoutId gets a matching case.
        case  R.layout.activity_admin_change_password:
          return ActivityAdminChangePasswordBinding.bind(view, bindingComponent);
        case  R.layout.activity_admin_classroom:
          return ActivityAdminClassroomBinding.bind(view, bindingComponent);
        case  R.layout.activity_admin_home:
          return ActivityAdminHomeBinding.bind(view, bindingComponent);
        case  R.layout.activity_admin_locus_password:
          return ActivityAdminLocusPasswordBinding.bind(view, bindingComponent);
        case  R.layout.activity_admin_sign:
          return ActivityAdminSignBinding.bind(view, bindingComponent);
        case  R.layout.activity_admin_sign_detail:
          return ActivityAdminSignDetailBinding.bind(view, bindingComponent);
        case  R.layout.activity_admin_sign_detail_user:
          return ActivityAdminSignDetailUserBinding.bind(view, bindingComponent);
        case  R.layout.activity_admin_user:
          return ActivityAdminUserBinding.bind(view, bindingComponent);
        case  R.layout.activity_change_password:
          return ActivityChangePasswordBinding.bind(view, bindingComponent);
        case  R.layout.activity_classroom:
          return ActivityClassroomBinding.bind(view, bindingComponent);
        case  R.layout.activity_classroom_detail:
          return ActivityClassroomDetailBinding.bind(view, bindingComponent);
        case  R.layout.activity_classroom_part00:
          return ActivityClassroomPart00Binding.bind(view, bindingComponent);
        case  R.layout.activity_classroom_part01:
          return ActivityClassroomPart01Binding.bind(view, bindingComponent);
        case  R.layout.activity_classroom_part02:
          return ActivityClassroomPart02Binding.bind(view, bindingComponent);
        case  R.layout.activity_classroom_part03:
          return ActivityClassroomPart03Binding.bind(view, bindingComponent);
        case  R.layout.activity_classroom_part04:
          return ActivityClassroomPart04Binding.bind(view, bindingComponent);
        case  R.layout.activity_forum:
          return ActivityForumBinding.bind(view, bindingComponent);
        case  R.layout.activity_forum_notice:
          return ActivityForumNoticeBinding.bind(view, bindingComponent);
        case  R.layout.activity_forum_notice_detail:
          return ActivityForumNoticeDetailBinding.bind(view, bindingComponent);
        case  R.layout.activity_home:
          return ActivityHomeBinding.bind(view, bindingComponent);
        case  R.layout.activity_login:
          return ActivityLoginBinding.bind(view, bindingComponent);
        case  R.layout.activity_paper:
          return ActivityPaperBinding.bind(view, bindingComponent);
        case  R.layout.activity_sign_record:
          return ActivitySignRecordBinding.bind(view, bindingComponent);
        case  R.layout.activity_user:
          return ActivityUserBinding.bind(view, bindingComponent);
        // The bind_item cases follow. The classroom part numbers here go 00, 01, 03, 04, so a
        // part_02 item layout would need a case in this switch and another in getLayoutId before
        // either method recognises it.
        case  R.layout.bind_item_activity_classroom_detail:
          return BindItemActivityClassroomDetailBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_classroom_part_00:
          return BindItemActivityClassroomPart00Binding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_classroom_part_01:
          return BindItemActivityClassroomPart01Binding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_classroom_part_03:
          return BindItemActivityClassroomPart03Binding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_classroom_part_04:
          return BindItemActivityClassroomPart04Binding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_forum:
          return BindItemActivityForumBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_forum_notice:
          return BindItemActivityForumNoticeBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_forum_notice_other:
          return BindItemActivityForumNoticeOtherBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_home:
          return BindItemActivityHomeBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_sign_detail:
          return BindItemActivitySignDetailBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_sign_detail_user:
          return BindItemActivitySignDetailUserBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_activity_user:
          return BindItemActivityUserBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_core_image_title_text_right_image:
          return BindItemCoreImageTitleTextRightImageBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_core_image_title_text_top_image:
          return BindItemCoreImageTitleTextTopImageBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_core_left_right:
          return BindItemCoreLeftRightBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_empty:
          return BindItemEmptyBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_text:
          return BindItemTextBinding.bind(view, bindingComponent);
        case  R.layout.bind_item_user:
          return BindItemUserBinding.bind(view, bindingComponent);
        // Include layouts are dispatched exactly like full screens. The binding class is chosen by
        // layout id alone, not by how the view was inflated.
        case  R.layout.include_bottom:
          return IncludeBottomBinding.bind(view, bindingComponent);
        case  R.layout.include_title:
          return IncludeTitleBinding.bind(view, bindingComponent);
        case  R.layout.include_title_back:
          return IncludeTitleBackBinding.bind(view, bindingComponent);
        case  R.layout.include_title_back_classroom:
          return IncludeTitleBackClassroomBinding.bind(view, bindingComponent);
        case  R.layout.include_title_back_email:
          return IncludeTitleBackEmailBinding.bind(view, bindingComponent);
        case  R.layout.include_title_back_sign:
          return IncludeTitleBackSignBinding.bind(view, bindingComponent);
        case  R.layout.include_title_back_user:
          return IncludeTitleBackUserBinding.bind(view, bindingComponent);
        case  R.layout.include_title_user:
          return IncludeTitleUserBinding.bind(view, bindingComponent);
        case  R.layout.test_bind:
          return TestBindBinding.bind(view, bindingComponent);
        case  R.layout.test_type:
          return TestTypeBinding.bind(view, bindingComponent);
    }
    // Reached for every id without a case, including 0 as returned by getLayoutId on a failed
    // lookup, so callers must handle null.
    return null;
  }
  /**
   * Overload for a binding that spans several root views. It ignores its arguments and returns
   * null for every layout id, so any layout bound through this path gets no binding from this
   * mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Gets its result by switching on tag.hashCode() and then confirming the match with equals.
   * Returns 0 for a null tag, for any tag not listed, and for a different string that happens to
   * share a listed hash.
   */
  int getLayoutId(String tag) {
    // This check has to come before hashCode is called, because calling it on a null tag would
    // throw NullPointerException instead of returning 0.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once. The int switch then selects at most one candidate tag, so each
    // lookup does at most one string comparison instead of one per listed layout.
    final int code = tag.hashCode();
    // Case labels are the String.hashCode values of the tags they test, listed in ascending order.
    // If a tag is renamed, its label must be recomputed from the new string, or the equals check
    // below will never run for that tag.
    switch(code) {
      // Example: "layout/include_title_0" hashes to a value that selects the case testing that
      // tag, equals succeeds, and the method returns R.layout.include_title.
      case -1993753703: {
        // equals guards against hash collisions. Another string with this same hash reaches this
        // case, fails the comparison, and falls through to the 0 at the end.
        if(tag.equals("layout/bind_item_activity_forum_notice_other_0")) {
              return R.layout.bind_item_activity_forum_notice_other;
        }
        // Each break leaves the switch after a failed comparison. Without it, control would fall
        // into the next case and compare the tag against that case's string as well. That would
        // still fail, but it would add needless comparisons.
        break;
      }
      case -1910868864: {
        if(tag.equals("layout/activity_forum_notice_detail_0")) {
              return R.layout.activity_forum_notice_detail;
        }
        break;
      }
      case -1840687471: {
        if(tag.equals("layout/bind_item_activity_forum_0")) {
              return R.layout.bind_item_activity_forum;
        }
        break;
      }
      case -1762791795: {
        if(tag.equals("layout/include_title_0")) {
              return R.layout.include_title;
        }
        break;
      }
      case -1697258416: {
        if(tag.equals("layout/activity_change_password_0")) {
              return R.layout.activity_change_password;
        }
        break;
      }
      case -1654796906: {
        if(tag.equals("layout/test_bind_0")) {
              return R.layout.test_bind;
        }
        break;
      }
      case -1431017041: {
        if(tag.equals("layout/bind_item_empty_0")) {
              return R.layout.bind_item_empty;
        }
        break;
      }
      case -1374796462: {
        if(tag.equals("layout/activity_paper_0")) {
              return R.layout.activity_paper;
        }
        break;
      }
      case -1361962376: {
        if(tag.equals("layout/include_title_back_email_0")) {
              return R.layout.include_title_back_email;
        }
        break;
      }
      case -1301341902: {
        if(tag.equals("layout/activity_forum_notice_0")) {
              return R.layout.activity_forum_notice;
        }
        break;
      }
      case -1256771673: {
        if(tag.equals("layout/activity_forum_0")) {
              return R.layout.activity_forum;
        }
        break;
      }
      case -1160314421: {
        if(tag.equals("layout/activity_admin_home_0")) {
              return R.layout.activity_admin_home;
        }
        break;
      }
      case -1147895923: {
        if(tag.equals("layout/bind_item_text_0")) {
              return R.layout.bind_item_text;
        }
        break;
      }
      case -1124635309: {
        if(tag.equals("layout/test_type_0")) {
              return R.layout.test_type;
        }
        break;
      }
      case -1106905429: {
        if(tag.equals("layout/bind_item_user_0")) {
              return R.layout.bind_item_user;
        }
        break;
      }
      case -884174141: {
        if(tag.equals("layout/bind_item_activity_sign_detail_0")) {
              return R.layout.bind_item_activity_sign_detail;
        }
        break;
      }
      case -851104983: {
        if(tag.equals("layout/activity_admin_sign_0")) {
              return R.layout.activity_admin_sign;
        }
        break;
      }
      case -784667209: {
        if(tag.equals("layout/activity_admin_user_0")) {
              return R.layout.activity_admin_user;
        }
        break;
      }
      case -659765789: {
        if(tag.equals("layout/activity_admin_sign_detail_user_0")) {
              return R.layout.activity_admin_sign_detail_user;
        }
        break;
      }
      case -457077079: {
        if(tag.equals("layout/activity_admin_sign_detail_0")) {
              return R.layout.activity_admin_sign_detail;
        }
        break;
      }
      case -279378191: {
        if(tag.equals("layout/bind_item_activity_home_0")) {
              return R.layout.bind_item_activity_home;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
              return R.layout.activity_login;
        }
        break;
      }
      case -236151313: {
        if(tag.equals("layout/include_title_back_classroom_0")) {
              return R.layout.include_title_back_classroom;
        }
        break;
      }
      case 76268195: {
        if(tag.equals("layout/include_title_back_sign_0")) {
              return R.layout.include_title_back_sign;
        }
        break;
      }
      case 96269021: {
        if(tag.equals("layout/bind_item_activity_user_0")) {
              return R.layout.bind_item_activity_user;
        }
        break;
      }
      case 142705969: {
        if(tag.equals("layout/include_title_back_user_0")) {
              return R.layout.include_title_back_user;
        }
        break;
      }
      case 247347673: {
        if(tag.equals("layout/activity_classroom_0")) {
              return R.layout.activity_classroom;
        }
        break;
      }
      case 293443881: {
        if(tag.equals("layout/activity_admin_classroom_0")) {
              return R.layout.activity_admin_classroom;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
              return R.layout.activity_home;
        }
        break;
      }
      case 571078299: {
        if(tag.equals("layout/include_title_back_0")) {
              return R.layout.include_title_back;
        }
        break;
      }
      case 645142361: {
        if(tag.equals("layout/activity_sign_record_0")) {
              return R.layout.activity_sign_record;
        }
        break;
      }
      case 669294343: {
        if(tag.equals("layout/activity_user_0")) {
              return R.layout.activity_user;
        }
        break;
      }
      case 685033416: {
        if(tag.equals("layout/activity_admin_locus_password_0")) {
              return R.layout.activity_admin_locus_password;
        }
        break;
      }
      case 719772879: {
        if(tag.equals("layout/bind_item_activity_classroom_detail_0")) {
              return R.layout.bind_item_activity_classroom_detail;
        }
        break;
      }
      case 919970072: {
        if(tag.equals("layout/include_bottom_0")) {
              return R.layout.include_bottom;
        }
        break;
      }
      // Neighbouring labels in this group differ by 961. These tags differ only in the digit three
      // characters from the end, and String.hashCode weights that character by 31 squared, which
      // is 961. So part_00 to part_01 adds 961 (1000079120 to 1000080081), and part_01 to part_03
      // adds 2 × 961 = 1922 (up to 1000082003).
      case 1000079120: {
        if(tag.equals("layout/bind_item_activity_classroom_part_00_0")) {
              return R.layout.bind_item_activity_classroom_part_00;
        }
        break;
      }
      case 1000080081: {
        if(tag.equals("layout/bind_item_activity_classroom_part_01_0")) {
              return R.layout.bind_item_activity_classroom_part_01;
        }
        break;
      }
      case 1000082003: {
        if(tag.equals("layout/bind_item_activity_classroom_part_03_0")) {
              return R.layout.bind_item_activity_classroom_part_03;
        }
        break;
      }
      case 1000082964: {
        if(tag.equals("layout/bind_item_activity_classroom_part_04_0")) {
              return R.layout.bind_item_activity_classroom_part_04;
        }
        break;
      }
      case 1131721855: {
        if(tag.equals("layout/include_title_user_0")) {
              return R.layout.include_title_user;
        }
        break;
      }
      case 1246005152: {
        if(tag.equals("layout/activity_admin_change_password_0")) {
              return R.layout.activity_admin_change_password;
        }
        break;
      }
      case 1344571475: {
        if(tag.equals("layout/bind_item_core_image_title_text_right_image_0")) {
              return R.layout.bind_item_core_image_title_text_right_image;
        }
        break;
      }
      case 1354908169: {
        if(tag.equals("layout/bind_item_activity_sign_detail_user_0")) {
              return R.layout.bind_item_activity_sign_detail_user;
        }
        break;
      }
      case 1468694796: {
        if(tag.equals("layout/bind_item_core_image_title_text_top_image_0")) {
              return R.layout.bind_item_core_image_title_text_top_image;
        }
        break;
      }
      case 1501116168: {
        if(tag.equals("layout/bind_item_activity_forum_notice_0")) {
              return R.layout.bind_item_activity_forum_notice;
        }
        break;
      }
      case 1599592934: {
        if(tag.equals("layout/bind_item_core_left_right_0")) {
              return R.layout.bind_item_core_left_right;
        }
        break;
      }
      case 1953208825: {
        if(tag.equals("layout/activity_classroom_detail_0")) {
              return R.layout.activity_classroom_detail;
        }
        break;
      }
      // The same step of 961 applies to the activity_classroom part tags. For example, 2095581787
      // + 961 = 2095582748, which takes part00 to part01, and each later part adds another 961 up
      // to part04 at 2095585631.
      case 2095581787: {
        if(tag.equals("layout/activity_classroom_part00_0")) {
              return R.layout.activity_classroom_part00;
        }
        break;
      }
      case 2095582748: {
        if(tag.equals("layout/activity_classroom_part01_0")) {
              return R.layout.activity_classroom_part01;
        }
        break;
      }
      case 2095583709: {
        if(tag.equals("layout/activity_classroom_part02_0")) {
              return R.layout.activity_classroom_part02;
        }
        break;
      }
      case 2095584670: {
        if(tag.equals("layout/activity_classroom_part03_0")) {
              return R.layout.activity_classroom_part03;
        }
        break;
      }
      case 2095585631: {
        if(tag.equals("layout/activity_classroom_part04_0")) {
              return R.layout.activity_classroom_part04;
        }
        break;
      }
    }
    // Reached for an unknown tag or a hash collision. Only tags ending in "_0" are listed, so the
    // same layout name with any other suffix also yields 0.
    return 0;
  }
  /**
   * Returns the name stored at index id in the static table. For example, id 0 gives "_all", 1
   * gives "againPwd" and 31 gives "titleMin", while 32 or -1 give null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked, so an out-of-range id yields null rather than an
    // ArrayIndexOutOfBoundsException. The upper bound reads the array's length, so adding names
    // needs no change here.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holding the table in a nested class means it is built only when InnerBrLookup is first
   * accessed, which per Java class initialisation is the first call to convertBrIdToString that
   * passes a negative id or reaches the length check.
   */
  private static class InnerBrLookup {
    /**
     * The 32 entries are sorted by character code, with "_all" first because '_' sorts before
     * lowercase letters. An entry's position is its id, so inserting a name shifts every later id
     * by one. "tiitle" at index 28 and "title" at index 30 are separate names with separate ids.
     */
    static String[] sKeys = new String[]{
      "_all",
      "againPwd",
      "array",
      "arrayKey",
      "commit_type",
      "error",
      "id",
      "imageUrl",
      "left",
      "leftFontSize",
      "list",
      "listKey",
      "map",
      "mapKey",
      "model",
      "name",
      "newPwd",
      "num",
      "oldPwd",
      "progress",
      "right",
      "rightFontSize",
      "search",
      "showTag",
      "status",
      "str",
      "text",
      "that",
      "tiitle",
      "time",
      "title",
      "titleMin"};
  }
}
