/*
 * Holds integer identifiers as public static final int fields, so other code can refer to a view
 * or option by name instead of by number. Nothing is computed at runtime: most fields get their
 * value at declaration, and four blank finals are filled in by the static initializer when the
 * class is first initialized. Checked field by field, the values are all distinct and rise in
 * declaration order, the four late ones included, which fit the gaps between their neighbours.
 */
package app.ui.common;

/**
 * Holds only constants, and final so it cannot be extended; with no constructor declared the
 * compiler supplies a public no-argument one, though an instance carries no state.
 */
public final class ResourceIds {
    /**
     * The uppercase names come first and carry the lowest values; from here on each field's value
     * is larger than the one above it, so no two fields share a number.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361802;
    public static final int FUNCTION = 2131361810;
    public static final int META = 2131361817;
    public static final int SHIFT = 2131361914;
    public static final int SYM = 2131361915;
    /**
     * A field initialized with a literal like this is a compile-time constant, so the compiler
     * copies its number into each class that reads it; a changed value here reaches those classes
     * only once they are recompiled.
     */
    public static final int action0 = 2131361988;
    public static final int action_bar = 2131361989;
    public static final int action_bar_activity_content = 2131361990;
    public static final int action_bar_container = 2131361991;
    public static final int action_bar_root = 2131361992;
    public static final int action_bar_spinner = 2131361993;
    public static final int action_bar_subtitle = 2131361994;
    public static final int action_bar_title = 2131361995;
    public static final int action_container = 2131361996;
    public static final int action_context_bar = 2131361997;
    public static final int action_divider = 2131361998;
    public static final int action_image = 2131361999;
    public static final int action_menu_divider = 2131362000;
    public static final int action_menu_presenter = 2131362001;
    public static final int action_mode_bar = 2131362002;
    public static final int action_mode_bar_stub = 2131362003;
    public static final int action_mode_close_button = 2131362004;
    public static final int action_text = 2131362005;
    public static final int actions = 2131362006;
    public static final int activity_chooser_view_content = 2131362007;
    public static final int add = 2131362008;
    public static final int alertTitle = 2131362011;
    public static final int always = 2131362013;
    public static final int async = 2131362016;
    public static final int beginning = 2131362020;
    public static final int blocking = 2131362023;
    public static final int bottom = 2131362024;
    public static final int buttonPanel = 2131362026;
    public static final int cancel_action = 2131362031;
    /**
     * center and start here are plain int fields with no link to the Alignment enum constants;
     * nothing in this class maps one to the other.
     */
    public static final int center = 2131362032;
    public static final int checkbox = 2131362036;
    public static final int chronometer = 2131362038;
    public static final int circular = 2131362039;
    public static final int collapseActionView = 2131362043;
    public static final int contentPanel = 2131362048;
    public static final int custom = 2131362051;
    public static final int customPanel = 2131362052;
    public static final int decor_content_parent = 2131362054;
    public static final int default_activity_button = 2131362055;
    public static final int disableHome = 2131362064;
    public static final int dynamic = 2131362065;
    public static final int edit_query = 2131362066;
    public static final int end = 2131362067;
    public static final int end_padder = 2131362068;
    public static final int expand_activities_button = 2131362072;
    public static final int expanded_menu = 2131362073;
    public static final int forever = 2131362079;
    public static final int home = 2131362087;
    public static final int homeAsUp = 2131362088;
    public static final int horizontal = 2131362089;
    public static final int icon = 2131362090;
    public static final int icon_group = 2131362091;
    public static final int ifRoom = 2131362093;
    public static final int image = 2131362094;
    public static final int info = 2131362096;
    public static final int italic = 2131362098;
    public static final int item_touch_helper_previous_elevation = 2131362099;
    public static final int line1 = 2131362104;
    public static final int line3 = 2131362105;
    public static final int listMode = 2131362108;
    public static final int list_item = 2131362109;
    /**
     * Declared without an initializer, these blank finals are not compile-time constants: readers
     * fetch the value at runtime after the static block has run, and unlike the fields around them
     * they cannot serve as case labels in a switch statement.
     */
    public static final int md_buttonDefaultNegative;
    public static final int md_buttonDefaultNeutral;
    public static final int md_buttonDefaultPositive;
    /**
     * The literal-initialized run resumes here; the three blank finals above take the three values
     * just below this one, in the order Negative, Neutral, Positive.
     */
    public static final int md_content = 2131362116;
    public static final int md_contentListViewFrame = 2131362117;
    public static final int md_contentRecyclerView = 2131362118;
    public static final int md_contentScrollView = 2131362119;
    public static final int md_control = 2131362120;
    public static final int md_customViewFrame = 2131362121;
    public static final int md_icon = 2131362122;
    public static final int md_label = 2131362123;
    public static final int md_minMax = 2131362124;
    public static final int md_promptCheckbox = 2131362125;
    public static final int md_root = 2131362126;
    public static final int md_title = 2131362127;
    /**
     * Assigned in the static block to the value between md_title and media_actions, so the
     * ascending sequence has no hole here.
     */
    public static final int md_titleFrame;
    public static final int media_actions = 2131362129;
    public static final int message = 2131362130;
    public static final int middle = 2131362131;
    public static final int multiply = 2131362136;
    public static final int never = 2131362138;
    public static final int none = 2131362139;
    public static final int normal = 2131362140;
    public static final int notification_background = 2131362141;
    public static final int notification_main_column = 2131362142;
    public static final int notification_main_column_container = 2131362143;
    public static final int parentPanel = 2131362150;
    public static final int progress_circular = 2131362157;
    public static final int progress_horizontal = 2131362158;
    public static final int radio = 2131362159;
    public static final int right_icon = 2131362166;
    public static final int right_side = 2131362167;
    public static final int screen = 2131362171;
    public static final int scrollIndicatorDown = 2131362173;
    public static final int scrollIndicatorUp = 2131362174;
    public static final int scrollView = 2131362175;
    public static final int search_badge = 2131362179;
    public static final int search_bar = 2131362180;
    public static final int search_button = 2131362181;
    public static final int search_close_btn = 2131362182;
    public static final int search_edit_frame = 2131362183;
    public static final int search_go_btn = 2131362184;
    public static final int search_mag_icon = 2131362185;
    public static final int search_plate = 2131362186;
    public static final int search_src_text = 2131362187;
    public static final int search_voice_btn = 2131362188;
    public static final int select_dialog_listview = 2131362189;
    public static final int shortcut = 2131362191;
    public static final int showCustom = 2131362192;
    public static final int showHome = 2131362193;
    public static final int showTitle = 2131362194;
    public static final int spacer = 2131362201;
    public static final int split_action_bar = 2131362204;
    public static final int src_atop = 2131362207;
    public static final int src_in = 2131362208;
    public static final int src_over = 2131362209;
    public static final int start = 2131362211;
    public static final int status_bar_latest_event_content = 2131362212;
    public static final int submenuarrow = 2131362214;
    public static final int submit_area = 2131362215;
    public static final int tabMode = 2131362216;
    public static final int tag_transition_group = 2131362222;
    public static final int text = 2131362225;
    public static final int text2 = 2131362227;
    public static final int textSpacerNoButtons = 2131362228;
    public static final int textSpacerNoTitle = 2131362229;
    public static final int time = 2131362238;
    public static final int title = 2131362239;
    public static final int titleDividerNoCustom = 2131362240;
    public static final int title_template = 2131362241;
    public static final int top = 2131362242;
    public static final int topPanel = 2131362243;
    public static final int uniform = 2131362253;
    public static final int up = 2131362255;
    public static final int useLogo = 2131362256;
    public static final int withText = 2131362260;
    /**
     * Holds the highest value in the class.
     */
    public static final int wrap_content = 2131362262;

    static {
        // Java requires each blank static final to be assigned exactly once before initialization
        // completes, so dropping a line here fails to compile; the order of the four assignments
        // does not matter, as none reads another.
        md_titleFrame = 2131362128;
        md_buttonDefaultNegative = 2131362113;
        md_buttonDefaultPositive = 2131362115;
        md_buttonDefaultNeutral = 2131362114;
    }
}
