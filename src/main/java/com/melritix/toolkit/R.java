package com.melritix.toolkit;

public final class R {
	/**
	 * color
	 */
	public static final class color {

		public static final int gray_holo_light = 2131296354;
		public static final int gray_holo_dark = 2131296353;
		//灰色线条
		public static final int gray_line = 2131296355;

		public static final int refresh_ring_color = 2131296435;

	}
	/**
	 * drawable
	 */
	public static final class drawable {

		public static final int selection_divider = 2130837833;
		
		// cube custom ring refresh
		public static final int image_head_refresh = 2130837741;

		public static final int icon_refresh_arrow = 2130837700;

		public static final int sidebar_background = 2130837845;
		
		public static final int switch_bottom_icon = 2130837852;
		public static final int switch_btn_pressed_icon = 2130837853;
		public static final int switch_btn_unpressed_icon = 2130837854;
		public static final int switch_frame_icon = 2130837855;
		public static final int switch_mask_icon = 2130837856;
	}
	/**
	 * id
	 */
	public static final class id {

		public static final int customTab = 2131362157;
		public static final int tabText = 2131362158;

		public static final int datePicker = 2131362178;
		public static final int timePicker = 2131362224;

		public static final int okButton = 2131362530;
		public static final int cancelButton = 2131362528;
		public static final int buttonHorizontalDivider = 2131362527;
		public static final int buttonVerticalDivider = 2131362529;
		
		// page scroll
		public static final int slidingTabLayout = 2131362525;
		public static final int viewPager = 2131362526;
		
		// load more
		public static final int load_more_layout = 2131362468;
		public static final int load_more_progress = 2131362469;
		public static final int load_more_text = 2131362470;
		
		public static final int delete_layout = 2131362531;
		
		// tagView
		public static final int auto = 2131361812;
		public static final int tag_text = 2131362324;
		public static final int tag_delete_text = 2131362325;
		public static final int delete = 2131362532;
		
		
		//cube custom view pager refresh
		public static final int ptr_classic_header_rotate_view_header_text = 2131362146;
		public static final int ptr_classic_header_rotate_view_header_last_update = 2131362148;
		public static final int ptr_classic_header_rotate_view_header_title = 2131362147;
		
		
	}

	/**
	 * layout
	 */
	public static final class layout {
		public static final int custom_tab = 2130903119;

		public static final int fragment_date = 2130903126;
		public static final int fragment_time = 2130903137;
		public static final int slide_date_time_picker = 2130903250;
		public static final int slide_date_time_picker_view = 2130903251;
		
		// load more
		public static final int recycler_load_more_view = 2130903220;
		
		//label
		public static final int item_tag_view = 2130903174;
		
		//refresh cube custom 
		public static final int cube_ptr_classic_default_header = 2130903115;
	}

	/**
	 * string
	 */
	public static final class string {

		public static final int loading = 2131493179;
		public static final int pull_up_load = 2131493240;
		public static final int all_load_done = 2131492879;
		
		// load view
		public static final int cube_views_load_more_click_to_load_more = 2131492949;
		public static final int cube_views_load_more_error = 2131492950;
		public static final int cube_views_load_more_loaded_empty = 2131492951;
		public static final int cube_views_load_more_loaded_no_more = 2131492952;
		public static final int cube_views_load_more_loading = 2131492953;
		
		//refresh ptr cube custom
		public static final int cube_ptr_hours_ago = 2131492940;
		public static final int cube_ptr_last_update = 2131492941;
		public static final int cube_ptr_minutes_ago = 2131492942;
		public static final int cube_ptr_pull_down = 2131492943;
		public static final int cube_ptr_pull_down_to_refresh = 2131492944;
		public static final int cube_ptr_refresh_complete = 2131492945;
		public static final int cube_ptr_refreshing = 2131492946;
		public static final int cube_ptr_release_to_refresh = 2131492947;
		public static final int cube_ptr_seconds_ago = 2131492948;
	}

	/**
	 * style
	 */
	public static final class style {

		public static final int custom_dialog = 2131099664;
		public static final int dialog_alpha_anim = 2131099665;
		public static final int dialog_bottom_translate_anim = 2131099667;
		public static final int dialog_dark = 2131099668;
		public static final int dialog_light = 2131099669;

	}

	/**
	 * anim
	 */
	public static final class anim {

		public static final int alpha_enter = 2130968577;
		public static final int alpha_enter2 = 2130968578;

		public static final int alpha_exit = 2130968579;
		public static final int alpha_exit2 = 2130968580;

		public static final int bottom_enter = 2130968581;
		public static final int bottom_exit = 2130968582;

		public static final int translate_bottom_enter = 2130968594;
		public static final int translate_bottom_exit = 2130968595;

	}
	
	public static final class attr {

		// coverflow
		public static final int actionDistance = 2130772041;
		public static final int maxRotation = 2130772039;
		public static final int scaleDownGravity = 2130772040;
		public static final int unselectedAlpha = 2130772036;
		public static final int unselectedSaturation = 2130772037;
		public static final int unselectedScale = 2130772038;
		
		// page scroll
		public static final int headId = 2130772053;
		public static final int scroll_margin_top = 2130772056;
		public static final int tabId = 2130772054;
		public static final int viewPagerId = 2130772055;
		
		// cube custom header
		public static final int ptr_rotate_ani_time=2130772070;
		//cube custom ptr
		public static final int ptr_content=2130772072;
		public static final int ptr_resistance=2130772073;
		public static final int ptr_ratio_of_header_height_to_refresh=2130772074;
		public static final int ptr_duration_to_close = 2130772075;
		public static final int ptr_header = 2130772071;
		public static final int ptr_duration_to_close_header = 2130772076;
		public static final int ptr_pull_to_fresh = 2130772077;
		public static final int ptr_keep_header_when_refresh = 2130772078;
		
		// tagView
		public static final int lineMargin=2130772079;
		public static final int tagMargin=2130772080;
		public static final int textPaddingLeft=2130772081;
		public static final int textPaddingRight=2130772082;
		public static final int textPaddingTop=2130772083;
		public static final int textPaddingBottom=2130772084;
		
		public static final int SwipeFlingStyle=2130771972;
		public static final int rotation_degrees=2130771973;
		public static final int min_adapter_stack=2130771974;
		public static final int max_visible=2130771975;
	}

	
	/************* R.styleable ************/
	
	public static final class styleable {
		public static final int[] CardFlingView = {
				R.attr.SwipeFlingStyle, R.attr.rotation_degrees,
				R.attr.min_adapter_stack, R.attr.max_visible };
		public static final int[] FancyCoverFlow = {
				R.attr.unselectedAlpha, R.attr.unselectedSaturation,
				R.attr.unselectedScale, R.attr.maxRotation,
				R.attr.scaleDownGravity, R.attr.actionDistance };
		public static final int[] HeadScrollContainer = {
				R.attr.headId, R.attr.tabId, R.attr.viewPagerId,
				R.attr.scroll_margin_top };
		public static final int[] PtrClassicHeader = {
            R.attr.ptr_rotate_ani_time
			};
		public static final int[] PtrFrameLayout={
				  	R.attr.ptr_header, R.attr.ptr_content, R.attr.ptr_resistance, 
					R.attr.ptr_ratio_of_header_height_to_refresh, R.attr.ptr_duration_to_close, 
					R.attr.ptr_duration_to_close_header, R.attr.ptr_pull_to_fresh, R.attr.ptr_keep_header_when_refresh};
		public static final int[] TagView={
				R.attr.lineMargin, R.attr.tagMargin, R.attr.textPaddingLeft, 
				R.attr.textPaddingRight, R.attr.textPaddingTop,R.attr.textPaddingBottom};
		
		// cards
		public static final int CardFlingView_SwipeFlingStyle = 0;
		public static final int CardFlingView_rotation_degrees = 1;
		public static final int CardFlingView_min_adapter_stack = 2;
		public static final int CardFlingView_max_visible = 3;

		// coverflow
		public static final int FancyCoverFlow_unselectedAlpha = 0;
		public static final int FancyCoverFlow_unselectedSaturation = 1;
		public static final int FancyCoverFlow_unselectedScale = 2;
		public static final int FancyCoverFlow_maxRotation = 3;
		public static final int FancyCoverFlow_scaleDownGravity = 4;
		public static final int FancyCoverFlow_actionDistance = 5;

		// content in scroll 
		public static final int HeadScrollContainer_headId = 0;
		public static final int HeadScrollContainer_tabId = 1;
		public static final int HeadScrollContainer_viewPagerId = 2;
		public static final int HeadScrollContainer_scroll_margin_top = 3;
		
		// cube custom refresh attr
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
		public static final int PtrFrameLayout_ptr_header = 0;
		public static final int PtrFrameLayout_ptr_content = 1;
		public static final int PtrFrameLayout_ptr_resistance = 2;
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
		public static final int PtrFrameLayout_ptr_duration_to_close = 4;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
		

		//tagView
		public static final int TagView_lineMargin = 0;
		public static final int TagView_tagMargin = 1;
		public static final int TagView_textPaddingLeft = 2;
		public static final int TagView_textPaddingRight = 3;
		public static final int TagView_textPaddingTop = 4;
		public static final int TagView_textPaddingBottom = 5;
		
	};

}
